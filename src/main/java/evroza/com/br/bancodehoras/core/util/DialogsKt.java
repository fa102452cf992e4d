package evroza.com.br.bancodehoras.core.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.collections.h;
import kotlin.Unit;
import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment;
import evroza.com.br.bancodehoras.feature.timeline.datepicker.TimePickerFragment;

public final class DialogsKt {
   /**
    * The listener is set before the dialog is shown so the picker has it when a date is chosen.
    */
   public static final void showDateDialog(DatePickerFragment datePicker, FragmentManager manager,
         Function3<? super Integer, ? super Integer, ? super Integer, Unit> listener) {
      h.c(datePicker, "$this$showDateDialog");
      h.c(manager, "manager");
      h.c(listener, "listener");
      // Set before the show transaction is committed.
      datePicker.setListener(listener);
      FragmentsKt.safeShow((DialogFragment)datePicker, manager, "DatePickerDialogCustom");
   }

   public static final void showTimeDialog(TimePickerFragment timePicker, FragmentManager manager, String title,
         Function2<? super Integer, ? super Integer, Unit> listener) {
      h.c(timePicker, "$this$showTimeDialog");
      h.c(manager, "manager");
      h.c(title, "title");
      h.c(listener, "listener");
      // Title and listener are both set before showing; the fixed tag is used to add the fragment.
      timePicker.setTitle(title);
      timePicker.setListener(listener);
      FragmentsKt.safeShow((DialogFragment)timePicker, manager, "TimePickerDialogCustom");
   }
}
