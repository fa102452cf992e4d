/*
 * Stand-in for the app store's in-app updates (AppUpdateManager). By default the store has no update. Like a store's test double, its state is set through the
 * static setters: setUpdateAvailability makes an update available; startUpdateFlowForResult then
 * starts the flow (install status PENDING); setInstallState moves it on (DOWNLOADING with byte
 * counts, DOWNLOADED), telling the registered listeners on the main looper; completeUpdate installs a
 * downloaded update (INSTALLING, then INSTALLED) and the store has no update again.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int updatePriority;
    private static InstallState installState = new InstallState(InstallStatus.UNKNOWN, 0, 0);
    private static boolean updateFlowStarted;

    AppUpdateManager() {
    }

    /** Sets whether the store has an update for the app (an UpdateAvailability value) and its priority. */
    public static synchronized void setUpdateAvailability(int availability, int priority) {
        updateAvailability = availability;
        updatePriority = priority;
    }

    /** Sets the install state (an InstallStatus value) and tells each registered listener on the main looper. */
    public static synchronized void setInstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        final InstallState state = new InstallState(installStatus, bytesDownloaded, totalBytesToDownload);
        installState = state;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (final InstallStateUpdatedListener listener : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(listener)) {
                        listener.onStateUpdate(state);
                    }
                }
            });
        }
    }

    /** Whether startUpdateFlowForResult has started an update flow that is not installed yet. */
    public static synchronized boolean isUpdateFlowStarted() {
        return updateFlowStarted;
    }

    private static synchronized boolean isRegistered(InstallStateUpdatedListener listener) {
        return listeners.contains(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        synchronized (AppUpdateManager.class) {
            return new Task<>(Tasks.forResult(new AppUpdateInfo(updateAvailability, installState.installStatus(), updatePriority)));
        }
    }

    /** Starts the flow when the info offers an update of that type and none is started yet. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        synchronized (AppUpdateManager.class) {
            if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo.isUpdateTypeAllowed(appUpdateType) || updateFlowStarted) {
                return false;
            }
            updateFlowStarted = true;
            setInstallState(InstallStatus.PENDING, 0, 0);
            return true;
        }
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        synchronized (AppUpdateManager.class) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        synchronized (AppUpdateManager.class) {
            listeners.remove(listener);
        }
    }

    /** Installs a downloaded update; does nothing otherwise. */
    public void completeUpdate() {
        synchronized (AppUpdateManager.class) {
            if (installState.installStatus() != InstallStatus.DOWNLOADED) {
                return;
            }
            long total = installState.totalBytesToDownload();
            setInstallState(InstallStatus.INSTALLING, total, total);
            setInstallState(InstallStatus.INSTALLED, total, total);
            updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
            updateFlowStarted = false;
        }
    }
}
