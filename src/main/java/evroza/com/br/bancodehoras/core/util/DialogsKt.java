/*
 * Shows the custom date and time picker dialogs. Each method sets the listener, and for time also
 * the title, on the given fragment before passing it to FragmentsKt.safeShow under a fixed tag.
 */
package evroza.com.br.bancodehoras.core.util;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment;
import evroza.com.br.bancodehoras.feature.timeline.datepicker.TimePickerFragment;

public final class DialogsKt {
   public static final void showDateDialog(DatePickerFragment datePicker, FragmentManager manager,
         Function3<? super Integer, ? super Integer, ? super Integer, Unit> listener) {
      // Each null check throws at once on a null argument, before the fragment is touched.
      Intrinsics.checkParameterIsNotNull(datePicker, "$this$showDateDialog");
      Intrinsics.checkParameterIsNotNull(manager, "manager");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      // The listener is set before showing so that it is already in place when the dialog reports
      // a pick.
      datePicker.setListener(listener);
      // Because the tag is fixed, a second call while a date dialog is still added under it opens
      // nothing.
      FragmentsKt.safeShow(datePicker, manager, "DatePickerDialogCustom");
   }

   public static final void showTimeDialog(TimePickerFragment timePicker, FragmentManager manager, String title,
         Function2<? super Integer, ? super Integer, Unit> listener) {
      Intrinsics.checkParameterIsNotNull(timePicker, "$this$showTimeDialog");
      Intrinsics.checkParameterIsNotNull(manager, "manager");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      // Title and listener go on the fragment before the show.
      timePicker.setTitle(title);
      timePicker.setListener(listener);
      // Uses its own tag, so a time dialog and a date dialog can be open together, but not two
      // time dialogs.
      FragmentsKt.safeShow(timePicker, manager, "TimePickerDialogCustom");
   }
}
