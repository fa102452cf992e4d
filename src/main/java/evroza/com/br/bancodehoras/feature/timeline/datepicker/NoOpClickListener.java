/*
 * Shared do-nothing dialog button handler, used for the time picker's cancel button, where a tap
 * just closes the dialog.
 */
package evroza.com.br.bancodehoras.feature.timeline.datepicker;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
