/*
 * Keeps the rewards count as an int under a single preferences key; every method finishes at once
 * and returns its value directly without suspending.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsSharedPrefDataSource implements RewardsDataSource {
   private final SharedPreferences sharedPrefs;

   public RewardsSharedPrefDataSource(SharedPreferences sharedPrefs) {
      Intrinsics.checkParameterIsNotNull(sharedPrefs, "sharedPrefs");
      this.sharedPrefs = sharedPrefs;
   }

   @Override
   public Object clearRewardsCount(Continuation<? super Unit> continuation) {
      this.sharedPrefs.edit().remove("REWARDS_QTD_KEY").apply();
      return Unit.INSTANCE;
   }

   @Override
   public Object getRewardsCount(Continuation<? super Integer> continuation) {
      // Returns 0 when nothing is stored, for example after clearRewardsCount has removed the key.
      return Boxing.boxInt(this.sharedPrefs.getInt("REWARDS_QTD_KEY", 0));
   }

   @Override
   public Object saveRewardsCount(int count, Continuation<? super Unit> continuation) {
      // Overwrites any earlier count; the value is stored exactly as given.
      this.sharedPrefs.edit().putInt("REWARDS_QTD_KEY", count).apply();
      return Unit.INSTANCE;
   }
}
