/*
 * Builds an alert dialog from a custom layout that holds a title text and a 24-hour time picker
 * preset to the current time. setTitle has to be called before the dialog is created, because the
 * title is copied into the view only then; the callback from setListener is read when OK is
 * tapped. OK reads the picker's hour and minute through the API that fits the running Android
 * version and hands them to the callback. Cancel or back closes the dialog without calling it.
 */
package evroza.com.br.bancodehoras.feature.timeline.datepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import evroza.com.br.bancodehoras.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerFragment extends AppCompatDialogFragment {

    private String title;
    private Function2<? super Integer, ? super Integer, Unit> listener;
    private HashMap viewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePicker timePicker = null;
        int hour;
        int minute;
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The picker starts at the current 24-hour time.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // Without an attached activity there is no inflater, so no custom view is built and the
        // dialog gets a null view with no picker.
        LayoutInflater inflater = null;
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            if (layoutInflater != null) {
                inflater = layoutInflater;
            }
        }

        View v = null;
        if (inflater != null) {
            // Inflated with no parent, because the alert dialog supplies the container once
            // setView attaches the view.
            v = inflater.inflate(R.layout.custom_date_picker, (ViewGroup) null);
        }
        if (v != null) {
            TextView titleDialog = v.findViewById(R.id.titleDialog);
            if (titleDialog != null) {
                titleDialog.setText(title);
            }
        }

        if (v != null) {
            timePicker = (TimePicker) v.findViewById(R.id.timePicker);
        }
        // Final copy so the OK handler below can capture the picker.
        final TimePicker dialogPicker = timePicker;
        // 24-hour mode keeps the picker's hours at 0 to 23, matching the HOUR_OF_DAY value used to
        // preset it and the hour handed to the callback.
        if (Build.VERSION.SDK_INT >= 23) {
            if (dialogPicker != null) {
                dialogPicker.setIs24HourView(true);
            }
        } else if (dialogPicker != null) {
            dialogPicker.setIs24HourView(true);
        }

        // setHour and setMinute exist from API level 23; older versions use setCurrentHour and
        // setCurrentMinute.
        if (Build.VERSION.SDK_INT >= 23) {
            if (dialogPicker != null) {
                dialogPicker.setHour(hour);
            }
        } else if (dialogPicker != null) {
            dialogPicker.setCurrentHour(hour);
        }

        if (Build.VERSION.SDK_INT >= 23) {
            if (dialogPicker != null) {
                dialogPicker.setMinute(minute);
            }
        } else if (dialogPicker != null) {
            dialogPicker.setCurrentMinute(minute);
        }

        // requireContext throws if the fragment is not attached.
        AlertDialog dialog = (new AlertDialog.Builder(this.requireContext())).setView(v).setPositiveButton(
                this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        Integer pickedHour = null;
                        Integer min;
                        Function2<? super Integer, ? super Integer, Unit> timeListener;
                        // With no callback registered, the tap only closes the dialog and the
                        // picker is never read.
                        if (Build.VERSION.SDK_INT >= 23) {
                            timeListener = TimePickerFragment.this.listener;
                            if (timeListener == null) {
                                return;
                            }
                            TimePicker currentPicker = dialogPicker;
                            if (currentPicker != null) {
                                pickedHour = currentPicker.getHour();
                            }

                            // pickedHour is non-null only when the picker exists, so from here
                            // dialogPicker is safe to read for the minute. A missing picker fails
                            // here.
                            if (pickedHour == null) {
                                throw new NullPointerException();
                            }
                            min = dialogPicker.getMinute();
                        } else {
                            // Same steps through the pre-API-23 getters, which return boxed
                            // values.
                            timeListener = TimePickerFragment.this.listener;
                            if (timeListener == null) {
                                return;
                            }
                            TimePicker currentPicker = dialogPicker;
                            if (currentPicker != null) {
                                pickedHour = currentPicker.getCurrentHour();
                            }

                            if (pickedHour == null) {
                                throw new NullPointerException();
                            }

                            min = dialogPicker.getCurrentMinute();

                        }

                        // Delivers the 24-hour hour and the minute, e.g. 18 and 45 for a quarter
                        // to seven in the evening.
                        timeListener.invoke(pickedHour, min);
                    }
                }).setCancelable(true).setNegativeButton(
                this.getString(R.string.cancel), NoOpClickListener.instance).create();
        return dialog;
    }

    /**
     * The callback is read at the time OK is tapped, so it may be set before or after the dialog
     * is shown.
     */
    public final void setListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.listener = listener;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Only takes effect if called before onCreateDialog copies the title into the title view.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
