/*
 * Declares the data operations on Amount rows: insert, update, delete, fetch all, and fetch
 * between a start and an end date. Each method takes a Continuation that receives its result, and
 * for insert that result is a Long.
 */
package evroza.com.br.bancodehoras.core.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import evroza.com.br.bancodehoras.feature.timeline.model.Amount;

public interface AmountDao {
   Object insertAmount(Amount amount, Continuation<? super Long> continuation);

   Object updateAmount(Amount amount, Continuation<? super Unit> continuation);

   Object deleteAmount(Amount amount, Continuation<? super Unit> continuation);

   Object getAllAmounts(Continuation<? super List<Amount>> continuation);

   Object getAmountsBetween(Long startDate, Long endDate, Continuation<? super List<Amount>> continuation);
}
