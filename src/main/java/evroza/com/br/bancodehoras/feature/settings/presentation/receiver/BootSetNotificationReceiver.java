package evroza.com.br.bancodehoras.feature.settings.presentation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.collections.k;
import b.h_2;
import b.i_2;
import b.m_2;

import org.a.c.a.a_2;

import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;

/**
 * Receiver that acts only on the boot-completed broadcast. Its view model is resolved lazily, so
 * construction does no lookup.
 */
public final class BootSetNotificationReceiver extends BroadcastReceiver implements a_2 {

    private final h_2 settings;

    public BootSetNotificationReceiver() {
        org.a.c.i.a_2 qualifier = null;
        b.f.a.a_2 parameters = null;
        // Resolves the view model from the Koin container on first access
        settings = i_2.a(m_2.SYNCHRONIZED,
                (b.f.a.a_2) () -> a().a().a().b(k.a(SettingsViewModel.class), qualifier, parameters));
    }

    private final SettingsViewModel getSettings() {
        return (SettingsViewModel) settings.b();
    }

    @Override
    public org.a.c.a_2 a() {
        return a_2.a_3.a(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null-safe action check also covers a null intent; any other broadcast is ignored.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent != null ? intent.getAction() : null)) {
            // Writes the stored backup flag back unchanged, so setBackupEnabled runs again after
            // each reboot with the same value.
            getSettings().setBackupEnabled(getSettings().isBackupEnabled());
        }
    }

}
