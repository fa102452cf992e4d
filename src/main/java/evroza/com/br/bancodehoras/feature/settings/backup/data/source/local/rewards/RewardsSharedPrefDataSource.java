package evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards;

import android.content.SharedPreferences;

import b.c.b.a.b_2;
import kotlin.coroutines.Continuation;
import app.collections.h;
import b.x;
import kotlin.Unit;

public final class RewardsSharedPrefDataSource implements RewardsDataSource {
   private final SharedPreferences sharedPrefs;

   public RewardsSharedPrefDataSource(SharedPreferences sharedPrefs) {
      h.c(sharedPrefs, "sharedPrefs");
      this.sharedPrefs = sharedPrefs;
   }

   @Override
   public Object clearRewardsCount(Continuation<? super Unit> continuation) {
      // Removing the key makes getRewardsCount fall back to 0.
      this.sharedPrefs.edit().remove("REWARDS_QTD_KEY").apply();
      return x.a;
   }

   @Override
   public Object getRewardsCount(Continuation<? super Integer> continuation) {
      // All three methods use the key "REWARDS_QTD_KEY". They finish without suspending, so the
      // result is returned directly.
      return b_2.a(this.sharedPrefs.getInt("REWARDS_QTD_KEY", 0));
   }

   @Override
   public Object saveRewardsCount(int count, Continuation<? super Unit> continuation) {
      // No range check: negative values are stored as given.
      this.sharedPrefs.edit().putInt("REWARDS_QTD_KEY", count).apply();
      return x.a;
   }
}
