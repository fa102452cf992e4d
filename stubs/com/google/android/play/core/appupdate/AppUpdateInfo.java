/*
 * Stand-in for the app store's AppUpdateInfo (also written com.google.android.play.core.a.a_2,
 * an alias of this type), under the names the app calls: c() = updateAvailability(),
 * d() = installStatus(), a(int) = isUpdateTypeAllowed(int), f() = updatePriority().
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final int updatePriority;

    AppUpdateInfo(int updateAvailability, int installStatus, int updatePriority) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updatePriority = updatePriority;
    }

    /** isUpdateTypeAllowed(int): every update type is allowed while an update is available. */
    public boolean a(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    /** updateAvailability() */
    public int c() {
        return updateAvailability;
    }

    /** installStatus() */
    public int d() {
        return installStatus;
    }

    /** updatePriority() */
    public int f() {
        return updatePriority;
    }

    @Override
    public String toString() {
        return "AppUpdateInfo{updateAvailability=" + updateAvailability + ", installStatus=" + installStatus
                + ", updatePriority=" + updatePriority + "}";
    }
}
