package evroza.com.br.bancodehoras.core.dao;

import b.x;

import java.util.List;

import evroza.com.br.bancodehoras.feature.timeline.model.Amount;

/**
 * Each method takes a continuation and returns Object, the coroutine form of a suspending call.
 */
public interface AmountDao {
   Object insertAmount(Amount amount, b.c.d_2<? super Long> continuation);

   Object updateAmount(Amount amount, b.c.d_2<? super x> continuation);

   Object deleteAmount(Amount amount, b.c.d_2<? super x> continuation);

   Object getAllAmounts(b.c.d_2<? super List<Amount>> continuation);

   Object getAmountsBetween(Long startDate, Long endDate, b.c.d_2<? super List<Amount>> continuation);
}
