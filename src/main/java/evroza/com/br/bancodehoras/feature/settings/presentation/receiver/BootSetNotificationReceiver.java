/*
 * Re-applies the stored backup setting once the device finishes booting. A SettingsViewModel is
 * pulled lazily from Koin. On the boot-completed broadcast, the receiver reads the backup flag and
 * passes it straight back to its setter, so whatever that setter does with the value runs again
 * after a restart.
 */
package evroza.com.br.bancodehoras.feature.settings.presentation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;

public final class BootSetNotificationReceiver extends BroadcastReceiver implements KoinComponent {

    /**
     * Set by the constructor; the SYNCHRONIZED lazy resolves the view model only once, even if
     * first read from several threads.
     */
    private final Lazy settings;

    public BootSetNotificationReceiver() {
        Qualifier qualifier = null;
        Function0 parameters = null;
        // Resolves the view model from the Koin container on first access
        settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), qualifier, parameters));
    }

    private final SettingsViewModel getSettings() {
        return (SettingsViewModel) settings.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action falls through and does nothing.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent != null ? intent.getAction() : null)) {
            getSettings().setBackupEnabled(getSettings().isBackupEnabled());
        }
    }

}
