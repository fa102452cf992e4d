package org.a.b.b;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Adapter for org.koin.androidx.viewmodel.ViewModelOwner under its shortened name: holds a real
 * ViewModelOwner, built by its Companion (field a, type a_3).
 */
public final class a_2 {
    /** ViewModelOwner.Companion. */
    public static final a_3 a = new a_3();

    public final ViewModelOwner owner;

    private a_2(ViewModelOwner owner) {
        this.owner = owner;
    }

    /** ViewModelOwner.Companion. */
    public static final class a_3 {
        private a_3() {
        }

        /** from(ViewModelStoreOwner, SavedStateRegistryOwner). */
        public a_2 a(ViewModelStoreOwner storeOwner, SavedStateRegistryOwner stateRegistry) {
            return new a_2(ViewModelOwner.Companion.from(storeOwner, stateRegistry));
        }
    }
}
