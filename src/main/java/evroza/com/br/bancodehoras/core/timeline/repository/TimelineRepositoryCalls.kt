/*
 * Each function passes the calling coroutine's continuation as the last argument of the matching
 * TimelineRepository method and returns that method's result. A suspended call resumes when the
 * repository resumes that continuation, and an immediate result comes straight back. All other
 * arguments pass through unchanged.
 */
package evroza.com.br.bancodehoras.core.timeline.repository

import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// TimelineRepository is Java; these let Kotlin callers use its methods as suspending functions.

suspend fun TimelineRepository.clearSyncState(): Unit =
    suspendCoroutineUninterceptedOrReturn { clearSyncState(it) }

suspend fun TimelineRepository.getPendingCount(): Int =
    suspendCoroutineUninterceptedOrReturn { getPendingCount(it) }

suspend fun TimelineRepository.getTimeline(): List<BaseModel> =
    suspendCoroutineUninterceptedOrReturn { getTimeline(it) }

/**
 * Both bounds are forwarded as given; FilterTest expects a null from or to to yield an empty list.
 */
suspend fun TimelineRepository.getTimelineBetween(from: Date?, to: Date?): List<BaseModel> =
    suspendCoroutineUninterceptedOrReturn { getTimelineBetween(from, to, it) }

suspend fun TimelineRepository.isFirstTime(): Boolean =
    suspendCoroutineUninterceptedOrReturn { isFirstTime(it) }

suspend fun TimelineRepository.isSyncEnabled(): Boolean =
    suspendCoroutineUninterceptedOrReturn { isSyncEnabled(it) }

suspend fun TimelineRepository.markSynced(): Unit =
    suspendCoroutineUninterceptedOrReturn { markSynced(it) }

suspend fun TimelineRepository.resetSync(): Unit =
    suspendCoroutineUninterceptedOrReturn { resetSync(it) }

/**
 * The model goes to the repository as is; AmountViewModel.save posts its Empty event only after
 * this returns.
 */
suspend fun TimelineRepository.saveTimelineItem(model: BaseModel): Unit =
    suspendCoroutineUninterceptedOrReturn { saveTimelineItem(model, it) }

suspend fun TimelineRepository.setSyncEnabled(enabled: Boolean): Unit =
    suspendCoroutineUninterceptedOrReturn { setSyncEnabled(enabled, it) }
