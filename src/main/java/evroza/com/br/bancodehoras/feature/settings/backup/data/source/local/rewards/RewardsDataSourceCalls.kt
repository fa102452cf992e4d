package evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// RewardsDataSource is Java; these let Kotlin callers use its methods as suspending functions.

suspend fun RewardsDataSource.clearRewardsCount(): Unit =
    suspendCoroutineUninterceptedOrReturn { clearRewardsCount(it) }

suspend fun RewardsDataSource.getRewardsCount(): Int =
    suspendCoroutineUninterceptedOrReturn { getRewardsCount(it) }

suspend fun RewardsDataSource.saveRewardsCount(count: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { saveRewardsCount(count, it) }
