/*
 * Stand-in for the app store's InstallState: a() = installStatus(), b() = bytesDownloaded(),
 * c() = totalBytesToDownload().
 */
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    /** installStatus() */
    public int a() {
        return installStatus;
    }

    /** bytesDownloaded() */
    public long b() {
        return bytesDownloaded;
    }

    /** totalBytesToDownload() */
    public long c() {
        return totalBytesToDownload;
    }
}
