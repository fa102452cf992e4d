/*
 * Gives callers one entry point over two sources: timeline lists come from the local data source,
 * and every flag or counter goes through the shared-preferences source, whose method names differ
 * from the ones exposed here. Every method is a suspending call that takes a Continuation and
 * returns either the result or the suspension marker.
 */
package evroza.com.br.bancodehoras.core.timeline.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import evroza.com.br.bancodehoras.core.timeline.source.TimelineLocalDataSource;
import evroza.com.br.bancodehoras.core.timeline.source.TimelineSharedPrefDataSource;
import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel;

/**
 * Joins timeline entries from the local database with flags kept in shared preferences. Reads
 * return the source's result unchanged. Writes return Unit.INSTANCE in place of the source's value, except
 * when the source returned IntrinsicsKt.getCOROUTINE_SUSPENDED(), which is passed back as is.
 */
public final class TimelineRepository {
   /**
    * Holds timeline entries; saveTimelineItem is the only write made to it here.
    */
   private final TimelineLocalDataSource databaseDataSource;
   private final TimelineSharedPrefDataSource sharedPrefDataSource;

   public TimelineRepository(TimelineLocalDataSource timelineDatabaseDataSource, TimelineSharedPrefDataSource timelineSharedPrefDataSource) {
      Intrinsics.checkParameterIsNotNull(timelineDatabaseDataSource, "timelineDatabaseDataSource");
      Intrinsics.checkParameterIsNotNull(timelineSharedPrefDataSource, "timelineSharedPrefDataSource");
      this.databaseDataSource = timelineDatabaseDataSource;
      this.sharedPrefDataSource = timelineSharedPrefDataSource;
   }

   public final Object clearSyncState(Continuation<? super Unit> continuation) {
      // Delegates to addAdsCount on the preferences source.
      Object result = this.sharedPrefDataSource.addAdsCount(continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object getPendingCount(Continuation<? super Integer> continuation) {
      // Returns whatever getAdsCount on the preferences source yields.
      return this.sharedPrefDataSource.getAdsCount(continuation);
   }

   public final Object getTimeline(Continuation<? super List<? extends BaseModel>> continuation) {
      return this.databaseDataSource.getTimeline(continuation);
   }

   public final Object getTimelineBetween(Date from, Date to, Continuation<? super List<? extends BaseModel>> continuation) {
      // from and to go to filterTimeLinePerDate in that order; whether the bounds are inclusive is
      // decided by that source.
      return this.databaseDataSource.filterTimeLinePerDate(from, to, continuation);
   }

   public final Object isFirstTime(Continuation<? super Boolean> continuation) {
      // Answers from backupIsViewed, the flag that markSynced sets to true.
      return this.sharedPrefDataSource.backupIsViewed(continuation);
   }

   public final Object isSyncEnabled(Continuation<? super Boolean> continuation) {
      // Answers from the source's isFirstTime, the flag that resetSync sets to false.
      return this.sharedPrefDataSource.isFirstTime(continuation);
   }

   public final Object markSynced(Continuation<? super Unit> continuation) {
      Object result = this.sharedPrefDataSource.setBackUpIsViewed(true, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object resetSync(Continuation<? super Unit> continuation) {
      Object result = this.sharedPrefDataSource.setFirstTime(false, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object saveTimelineItem(BaseModel model, Continuation<? super Unit> continuation) {
      // The model goes to saveItem as given; no validation happens here.
      Object result = this.databaseDataSource.saveItem(model, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object setSyncEnabled(boolean enabled, Continuation<? super Unit> continuation) {
      // Writes the given value through setInAppReviewIsViewed.
      Object result = this.sharedPrefDataSource.setInAppReviewIsViewed(enabled, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
