/*
 * Stands for the app store's AppUpdateInfo under its shortened name: the same type.
 */
package com.google.android.play.core.a

typealias a_2 = com.google.android.play.core.appupdate.AppUpdateInfo
