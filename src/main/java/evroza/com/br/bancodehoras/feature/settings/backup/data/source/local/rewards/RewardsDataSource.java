/*
 * Suspending contract for reading, saving and clearing a stored rewards count.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface RewardsDataSource {
   Object clearRewardsCount(Continuation<? super Unit> continuation);

   Object getRewardsCount(Continuation<? super Integer> continuation);

   Object saveRewardsCount(int count, Continuation<? super Unit> continuation);
}
