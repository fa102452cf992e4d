package evroza.com.br.bancodehoras.core.user.data

import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// AuthDataSource is Java; this lets Kotlin callers use its method as a suspending function.
suspend fun AuthDataSource.getCurrentUser(): FirebaseUser? =
    suspendCoroutineUninterceptedOrReturn { getCurrentUser(it) }
