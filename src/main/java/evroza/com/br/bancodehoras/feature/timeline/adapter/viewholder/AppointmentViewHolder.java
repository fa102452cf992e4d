/*
 * Fills one appointment row of the timeline. It asks BalanceCalculator for the appointment's
 * duration in minutes and shows it next to the date, both clock values, a trend icon, the sync
 * label and the description. bind casts the item and delegates to bindAppointment. The options
 * button opens a popup whose remove entry reports the appointment to the adapter's listener. Views
 * are found once in the constructor and null-checked on every use, so a layout without one of the
 * ids just skips that field.
 */
package evroza.com.br.bancodehoras.feature.timeline.adapter.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import java.util.Date;

import evroza.com.br.bancodehoras.R;
import evroza.com.br.bancodehoras.core.fragment.BaseViewHolder;
import evroza.com.br.bancodehoras.core.util.DateFormatKt;
import evroza.com.br.bancodehoras.feature.timeline.balance.BalanceCalculator;
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;
import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel;
import evroza.com.br.bancodehoras.feature.timeline.model.Clock;

public final class AppointmentViewHolder extends BaseViewHolder {
   private final TextView dateView;
   private final TextView startTimeView;
   private final TextView endTimeView;
   private final ImageView indicatorView;
   private final ImageView optionsView;
   private final TextView amountTimeView;
   private final TextView descriptionView;
   private final TextView syncView;
   /**
    * This is the adapter's shared listener; the popup callback reads it through the static
    * getListener.
    */
   private final evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener listener;

   public void bindAppointment(final BaseModel model) {
      // A model that is not an Appointment is ignored, and the row keeps its previous content.
      Appointment appointment = model instanceof Appointment ? (Appointment)model : null;
      if (appointment != null) {
         // A new calculator is created on each bind; the shared static converter then turns its
         // minute count into a Clock for display.
         int durationMinutes = (new BalanceCalculator()).durationMinutes(appointment);
         Clock clock = BalanceCalculator.converter.fromMinutes(durationMinutes);
         // Without a firestoreId the label is cleared, so a reused row shows none.
         if (appointment.getFirestoreId() != null) {
            TextView sync = this.syncView;
            if (sync != null) {
               sync.setText("sincronizado");
            }
         } else if (this.syncView != null) {
            this.syncView.setText(null);
         }

         TextView text = this.dateView;
         if (text != null) {
            Date date = appointment.getDate();
            // A null date clears the field instead of leaving a recycled row's date in place.
            text.setText(date != null ? DateFormatKt.formatDate(date) : null);
         }

         text = this.startTimeView;
         if (text != null) {
            // Start and end show the clocks' string forms as given.
            text.setText(String.valueOf(appointment.getStartClock()));
         }

         text = this.endTimeView;
         if (text != null) {
            text.setText(String.valueOf(appointment.getEndClock()));
         }

         text = this.amountTimeView;
         if (text != null) {
            String template = this.itemView.getContext().getString(R.string.point_text_amount_time);
            // The localized template receives the Clock object itself, so the text depends on how
            // the template's format specifier renders it.
            String amountTime = String.format(template, clock);
            text.setText(amountTime);
         }

         // Only an explicit TRUE counts as positive; null and false both get the downward icon and
         // color.
         if (Boolean.TRUE.equals(appointment.isPositive())) {
            ImageView indicator = this.indicatorView;
            if (indicator != null) {
               indicator.setImageResource(R.drawable.baseline_trending_up_white_24);
            }

            indicator = this.indicatorView;
            if (indicator != null) {
               // ContextCompat resolves the color against the item's context; SRC_IN tints just
               // the icon's drawn pixels.
               indicator.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            }
         } else {
            ImageView indicator = this.indicatorView;
            if (indicator != null) {
               indicator.setImageResource(R.drawable.baseline_trending_down_white_24);
            }

            indicator = this.indicatorView;
            if (indicator != null) {
               indicator.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.indicatorDown), PorterDuff.Mode.SRC_IN);
            }
         }

         CharSequence description = appointment.getDescription();
         // A null or empty description hides the field, as in a new row.
         if (description != null && description.length() != 0) {
            TextView descriptionText = this.descriptionView;
            if (descriptionText != null) {
               descriptionText.setVisibility(View.VISIBLE);
            }

            text = this.descriptionView;
            if (text != null) {
               text.setText(appointment.getDescription());
            }
         } else if (this.descriptionView != null) {
            // Hiding the field leaves the earlier text in place; it is overwritten the next time a
            // description is present.
            this.descriptionView.setVisibility(View.GONE);
         }

         ImageView options = this.optionsView;
         if (options != null) {
            // The listener is set again on each bind, so the captured model is the one this row
            // now shows.
            options.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  Context context = AppointmentViewHolder.this.itemView.getContext();

                  PopupMenu popup = new PopupMenu(context, view);
                  popup.inflate(R.menu.options);
                  popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                     @Override
                     public final boolean onMenuItemClick(MenuItem item) {
                        // Only the remove entry is consumed and reaches onAppointmentClick; other
                        // entries return false.
                        if (item != null && item.getItemId() == R.id.action_remove) {
                           getListener(AppointmentViewHolder.this).onAppointmentClick((Appointment)model);
                           return true;
                        } else {
                           return false;
                        }
                     }
                  });
                  popup.show();
               }
            });
         }
      }

   }

   @Override
   public void bind(Object item) {
      // An item that is not a BaseModel makes this cast throw ClassCastException.
      this.bindAppointment((BaseModel)item);
   }

   public AppointmentViewHolder(View itemView, evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener listener) {
      super(itemView);
      this.listener = listener;
      // Ids such as dateTimePoint, imgIndicator and options are the same ones the amount holder
      // reads from its layout.
      this.dateView = (TextView)itemView.findViewById(R.id.dateTimePoint);
      this.startTimeView = (TextView)itemView.findViewById(R.id.startTime);
      this.endTimeView = (TextView)itemView.findViewById(R.id.endTime);
      this.indicatorView = (ImageView)itemView.findViewById(R.id.imgIndicator);
      this.optionsView = (ImageView)itemView.findViewById(R.id.options);
      this.amountTimeView = (TextView)itemView.findViewById(R.id.amountTime);
      this.descriptionView = (TextView)itemView.findViewById(R.id.description);
      this.syncView = (TextView)itemView.findViewById(R.id.sync);
   }

   /**
    * Static accessor that lets the anonymous popup listener read the private listener field.
    */
   public static final evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener getListener(AppointmentViewHolder holder) {
      return holder.listener;
   }
}
