package org.a.b.b.b.a;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.parameter.DefinitionParameters;

/** Adapter for org.koin.androidx.viewmodel.ext.android.FragmentExtKt under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * getViewModel(Fragment, Qualifier, Function0, Function0, KClass, Function0). The owner
     * producer yields the ViewModelOwner adapter; Koin gets the real owner it holds.
     */
    public static <T extends ViewModel> T a(Fragment fragment, org.a.c.i.a_2 qualifier,
            Function0<Bundle> state, final Function0<org.a.b.b.a_2> owner, KClass<T> type,
            Function0<? extends DefinitionParameters> parameters) {
        return FragmentExtKt.getViewModel(fragment, org.a.c.i.a_2.real(qualifier), state,
                () -> owner.invoke().owner, type, parameters);
    }
}
