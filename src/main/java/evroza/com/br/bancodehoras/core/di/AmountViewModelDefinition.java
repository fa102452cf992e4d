package evroza.com.br.bancodehoras.core.di;

import android.app.Application;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;

import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel;

/**
 * Builds an AmountViewModel from the Application and the TimelineRepository resolved from the
 * scope; the parameters argument is not read beyond the h.c call.
 */
final class AmountViewModelDefinition extends i<AmountViewModel>
      implements m<org.a.c.k.b_2, org.a.c.h.a_2, AmountViewModel> {
   public static final AmountViewModelDefinition INSTANCE;

   @Override
   public final AmountViewModel a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
      h.c(scope, "$receiver");
      h.c(parameters, "it");
      Application app = org.a.a.b.b.b_2.a(scope);
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      b.f.a.a_2 parametersFactory = (b.f.a.a_2)null;
      Object paramTimelineRepository = scope.b(k.a(TimelineRepository.class), qualifier, parametersFactory);
      return new AmountViewModel(app, (TimelineRepository)paramTimelineRepository);
   }

   static {
      AmountViewModelDefinition instance = new AmountViewModelDefinition();
      INSTANCE = instance;
   }

   AmountViewModelDefinition() {
      super(2);
   }
}
