/*
 * Shows the platform date picker dialog, opened on today's date, and forwards the chosen year,
 * zero-based month and day to a callback registered with setListener. With no callback registered,
 * the choice is dropped.
 */
package evroza.com.br.bancodehoras.feature.timeline.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DatePickerFragment extends DialogFragment {

    private Function3<? super Integer, ? super Integer, ? super Integer, Unit> listener;
    private HashMap viewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The dialog opens on today's date. MONTH is zero-based, and that form is passed on to the
        // listener.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Context context = this.getContext();
        // The dialog needs a context, so creating it while the fragment is detached throws here.
        if (context == null) {
            throw new NullPointerException();
        }

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The callback is read when a date is picked, not when the dialog is built, so a
                // callback set after creation still receives the result.
                Function3<? super Integer, ? super Integer, ? super Integer, Unit> current = DatePickerFragment.this.listener;
                if (current != null) {
                    current.invoke(year, month, day);
                }

            }
        };
        return new DatePickerDialog(context, dateSetListener, year, month, day);
    }

    public final void setListener(Function3<? super Integer, ? super Integer, ? super Integer, Unit> listener) {
        this.listener = listener;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears down the view, then empties the view cache if one
        // exists.
        this.clearViewCache();
    }
}
