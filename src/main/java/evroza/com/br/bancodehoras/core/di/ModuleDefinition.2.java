package evroza.com.br.bancodehoras.core.di;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;
import b.x;

import java.util.List;

import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel;
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupViewModel;
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

import org.a.c.c.e;
import org.a.c.c.f;

/**
 * Singleton callback that CoreModule passes in to fill its module with the view model entries
 * below.
 */
final class ModuleDefinition extends i implements b.f.a.b_2 {
   public static final ModuleDefinition INSTANCE;

   @Override
   public Object a(Object module) {
      // The argument is cast without a check, so anything other than an org.a.c.g.a_2 throws
      // ClassCastException here.
      this.defineModule((org.a.c.g.a_2)module);
      return x.a;
   }

   // Registers every view model of the module as a factory definition
   public final void defineModule(org.a.c.g.a_2 module) {
      h.c(module, "$receiver");
      m timelineDefinition = (m)TimelineViewModelDefinition.INSTANCE;
      // This one null qualifier is passed for all five view models, so each entry differs only by
      // class and definition.
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      f timelineOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 timelineDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 timelineScopeName = module.a();
      List timelineSecondaryTypes = b.a.h.a();
      // Every entry gets the module's scope name, a fresh options object, an empty secondary-type
      // list and e.Factory.
      org.a.c.c.a_2 timelineBean = new org.a.c.c.a_2<>(timelineScopeName, k.a(TimelineViewModel.class), qualifier, timelineDefinition, e.Factory, timelineSecondaryTypes, timelineOptions, null, 128, (Object)null);
      // Each entry is handed to module.d() first and then to org.a.b.b.a.a_2.a; the other four
      // blocks keep the same order.
      org.a.c.g.b_2.a(module.d(), timelineBean);
      org.a.b.b.a.a_2.a(timelineBean);
      // To add a view model, copy one block: new options, the class given to k.a, its definition
      // INSTANCE, then both registration calls.
      m backupDefinition = (m)BackupViewModelDefinition.INSTANCE;
      f backupOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 backupDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 backupScopeName = module.a();
      List backupSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 backupBean = new org.a.c.c.a_2<>(backupScopeName, k.a(BackupViewModel.class), qualifier, backupDefinition, e.Factory, backupSecondaryTypes, backupOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), backupBean);
      org.a.b.b.a.a_2.a(backupBean);
      m settingsDefinition = (m)SettingsViewModelDefinition.INSTANCE;
      f settingsOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 settingsDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 settingsScopeName = module.a();
      List settingsSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 settingsBean = new org.a.c.c.a_2<>(settingsScopeName, k.a(SettingsViewModel.class), qualifier, settingsDefinition, e.Factory, settingsSecondaryTypes, settingsOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), settingsBean);
      org.a.b.b.a.a_2.a(settingsBean);
      m editAppointmentDefinition = (m)EditAppointmentViewModelDefinition.INSTANCE;
      f editAppointmentOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 editAppointmentDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 editAppointmentScopeName = module.a();
      List editAppointmentSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 editAppointmentBean = new org.a.c.c.a_2<>(editAppointmentScopeName, k.a(EditAppointmentViewModel.class), qualifier, editAppointmentDefinition, e.Factory, editAppointmentSecondaryTypes, editAppointmentOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), editAppointmentBean);
      org.a.b.b.a.a_2.a(editAppointmentBean);
      m amountDefinition = (m)AmountViewModelDefinition.INSTANCE;
      f amountOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 amountDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 amountScopeName = module.a();
      List amountSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 amountBean = new org.a.c.c.a_2<>(amountScopeName, k.a(AmountViewModel.class), qualifier, amountDefinition, e.Factory, amountSecondaryTypes, amountOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), amountBean);
      org.a.b.b.a.a_2.a(amountBean);
   }

   static {
      // Created eagerly so INSTANCE is set before CoreModule reads it while initialising its own
      // static field.
      ModuleDefinition instance = new ModuleDefinition();
      INSTANCE = instance;
   }

   ModuleDefinition() {
      super(1);
   }
}
