package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository;

public final class BackUpCountUseCase {
   private final BackUpRepository repository;

   public BackUpCountUseCase(BackUpRepository backUpRepository) {
      Intrinsics.checkParameterIsNotNull(backUpRepository, "backUpRepository");
      this.repository = backUpRepository;
   }

   /**
    * Reads the rewards count through the repository call that takes no userId, so no user scope
    * is applied here.
    */
   public final Object getBackUpCount(Continuation<? super Integer> continuation) {
      return this.repository.getRewardsCount(continuation);
   }
}
