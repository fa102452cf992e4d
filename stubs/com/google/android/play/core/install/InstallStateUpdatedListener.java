/*
 * Stand-in for the app store's InstallStateUpdatedListener: told of each new install state.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
