package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// BackUpCountUseCase is Java; this lets Kotlin callers use its method as a suspending function.
suspend fun BackUpCountUseCase.getBackUpCount(): Int =
    suspendCoroutineUninterceptedOrReturn { getBackUpCount(it) }
