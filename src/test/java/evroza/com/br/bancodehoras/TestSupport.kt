package evroza.com.br.bancodehoras

import android.os.Looper
import com.google.android.play.core.install.InstallState
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [condition] holds; fails after [seconds]. */
fun waitFor(seconds: Long = 10, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in ${seconds}s")
        Thread.sleep(20)
    }
}

/** Puts the stand-ins' static state (stubs/) back as on a new install: no user, no documents, no update;
 * also Material's snackbar queue. */
fun resetStandIns() {
    listOf(
        "com.google.firebase.auth.FirebaseAuth", "com.google.firebase.crashlytics.FirebaseCrashlytics",
        "com.google.firebase.firestore.FirebaseFirestore", "com.google.firebase.analytics.FirebaseAnalytics"
    ).forEach { setStatic(it, "instance", null) }
    val store = "com.google.android.play.core.appupdate.AppUpdateManager"
    setStatic(store, "updateAvailability", 1)
    setStatic(store, "updatePriority", 0)
    setStatic(store, "installState", InstallState(0, 0, 0))
    setStatic(store, "updateFlowStarted", false)
    (getStatic(store, "listeners") as MutableList<*>).clear()
    // Material queues snackbars in a static manager; one left by an earlier test would hold back the next.
    setStatic("com.google.android.material.snackbar.SnackbarManager", "snackbarManager", null)
}

private fun field(className: String, name: String) =
    Class.forName(className).getDeclaredField(name).apply { isAccessible = true }

private fun setStatic(className: String, name: String, value: Any?) = field(className, name).set(null, value)

private fun getStatic(className: String, name: String): Any? = field(className, name).get(null)
