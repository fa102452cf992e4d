package evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards;

import b.c.d_2;
import b.x;

/**
 * A count that was never saved and a cleared count both read as 0 in the shared-preferences
 * implementation.
 */
public interface RewardsDataSource {
   Object clearRewardsCount(d_2<? super x> continuation);

   Object getRewardsCount(d_2<? super Integer> continuation);

   Object saveRewardsCount(int count, d_2<? super x> continuation);
}
