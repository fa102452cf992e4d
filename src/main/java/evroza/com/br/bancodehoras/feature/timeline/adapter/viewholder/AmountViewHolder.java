/*
 * Fills one amount row of the timeline and wires up its options menu. bind casts the item and
 * hands it to bindAmount, which writes the sync label, the date, the clock text, a positive or
 * negative title and icon, and the description. It then installs a click handler that opens a
 * popup whose remove entry reports the amount to the adapter's listener. Each view is looked up
 * once in the constructor and null-checked before use, so a layout missing an id just skips that
 * field.
 */
package evroza.com.br.bancodehoras.feature.timeline.adapter.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import java.util.Date;

import evroza.com.br.bancodehoras.R;
import evroza.com.br.bancodehoras.core.fragment.BaseViewHolder;
import evroza.com.br.bancodehoras.core.util.DateFormatKt;
import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel;

public final class AmountViewHolder extends BaseViewHolder {
   private final TextView titleView;
   private final TextView dateView;
   private final TextView hourView;
   private final ImageView indicatorView;
   private final ImageView optionsView;
   private final TextView descriptionView;
   private final TextView syncView;
   /**
    * This is the adapter's shared listener; the popup callback reaches it through the static
    * getListener accessor.
    */
   private final evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener listener;

   public void bindAmount(final BaseModel model) {
      // Anything that is not an Amount leaves the row as it was, since every step below sits
      // inside the null check.
      Amount amount = model instanceof Amount ? (Amount)model : null;
      if (amount != null) {
         // Without a firestoreId the label is cleared, so a reused row shows none.
         if (amount.getFirestoreId() != null) {
            TextView sync = this.syncView;
            if (sync != null) {
               sync.setText("sincronizado");
            }
         } else if (this.syncView != null) {
            this.syncView.setText(null);
         }

         TextView dateText = this.dateView;
         if (dateText != null) {
            Date date = amount.getDate();
            dateText.setText(date != null ? DateFormatKt.formatDate(date) : null);
         }

         TextView hourText = this.hourView;
         if (hourText != null) {
            // The hour text is the clock's string form as given.
            hourText.setText(String.valueOf(amount.getClock()));
         }

         ImageView indicator;
         // isPositive is a Boolean; null counts as negative, since only an explicit TRUE takes the
         // upward branch.
         if (Boolean.TRUE.equals(amount.isPositive())) {
            TextView title = this.titleView;
            if (title != null) {
               title.setText(this.itemView.getContext().getString(R.string.include_positive_single_hour));
            }

            indicator = this.indicatorView;
            if (indicator != null) {
               indicator.setImageResource(R.drawable.baseline_trending_up_white_24);
            }

            indicator = this.indicatorView;
            if (indicator != null) {
               Context context = this.itemView.getContext();
               // SRC_IN tints only the icon's drawn pixels with the color, keeping its shape.
               indicator.setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            }
         } else {
            TextView title = this.titleView;
            if (title != null) {
               title.setText(this.itemView.getContext().getString(R.string.include_negative_single_hour));
            }

            indicator = this.indicatorView;
            if (indicator != null) {
               indicator.setImageResource(R.drawable.baseline_trending_down_white_24);
            }

            indicator = this.indicatorView;
            if (indicator != null) {
               Context context = this.itemView.getContext();
               indicator.setColorFilter(context.getResources().getColor(R.color.indicatorDown), PorterDuff.Mode.SRC_IN);
            }
         }

         CharSequence description = amount.getDescription();
         // A null or empty description hides the field, as in a new row.
         if (description != null && description.length() != 0) {
            TextView descriptionText = this.descriptionView;
            if (descriptionText != null) {
               descriptionText.setVisibility(View.VISIBLE);
            }

            descriptionText = this.descriptionView;
            if (descriptionText != null) {
               descriptionText.setText(amount.getDescription());
            }
         } else if (this.descriptionView != null) {
            // Only the visibility changes here; the old text stays in the hidden view until a
            // later description overwrites it.
            this.descriptionView.setVisibility(View.GONE);
         }

         ImageView options = this.optionsView;
         if (options != null) {
            // A fresh listener on each bind captures this model, so a recycled row removes the
            // item it now shows, not an earlier one.
            options.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  Context context = AmountViewHolder.this.itemView.getContext();

                  // A new popup is built on every tap, anchored to the tapped view.
                  PopupMenu popup = new PopupMenu(context, view);
                  popup.inflate(R.menu.options);
                  popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                     @Override
                     public final boolean onMenuItemClick(MenuItem item) {
                        // Only the remove entry is handled and consumed, and it is what triggers
                        // onAmountClick; other entries return false so the menu system can still
                        // process them.
                        if (item != null && item.getItemId() == R.id.action_remove) {
                           getListener(AmountViewHolder.this).onAmountClick((Amount)model);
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
      // The cast throws ClassCastException if the adapter hands over something other than a
      // BaseModel.
      this.bindAmount((BaseModel)item);
   }

   public AmountViewHolder(View itemView, evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener listener) {
      super(itemView);
      this.listener = listener;
      // Views are resolved once here so that binding avoids repeated lookups; ids such as
      // dateTimePoint and imgIndicator are also read by the appointment holder.
      this.titleView = (TextView)itemView.findViewById(R.id.titleAmount);
      this.dateView = (TextView)itemView.findViewById(R.id.dateTimePoint);
      this.hourView = (TextView)itemView.findViewById(R.id.amountHour);
      this.indicatorView = (ImageView)itemView.findViewById(R.id.imgIndicator);
      this.optionsView = (ImageView)itemView.findViewById(R.id.options);
      this.descriptionView = (TextView)itemView.findViewById(R.id.description);
      this.syncView = (TextView)itemView.findViewById(R.id.sync);
   }

   /**
    * Static accessor that the anonymous popup listener uses to reach the private listener field.
    */
   public static final evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener getListener(AmountViewHolder holder) {
      return holder.listener;
   }
}
