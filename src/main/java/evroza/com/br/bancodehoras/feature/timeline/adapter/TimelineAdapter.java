/*
 * Feeds timeline items to a RecyclerView as two kinds of row. The diff callback handed to the base
 * class decides how list updates are matched. getItemViewType tags each item, and
 * onCreateViewHolder builds the matching holder. Both kinds of holder get the same listener for
 * their remove actions.
 */
package evroza.com.br.bancodehoras.feature.timeline.adapter;

import android.view.ViewGroup;

import evroza.com.br.bancodehoras.R;
import evroza.com.br.bancodehoras.core.fragment.BaseListAdapter;
import evroza.com.br.bancodehoras.core.fragment.BaseViewHolder;
import evroza.com.br.bancodehoras.core.util.ViewsKt;
import evroza.com.br.bancodehoras.feature.timeline.adapter.viewholder.AmountViewHolder;
import evroza.com.br.bancodehoras.feature.timeline.adapter.viewholder.AppointmentViewHolder;
import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;

public final class TimelineAdapter extends BaseListAdapter {

   private final evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter.Listener listener;
   public interface Listener {
      void onAppointmentClick(Appointment appointment);

      void onAmountClick(Amount amount);
   }

   public TimelineAdapter(TimelineAdapter.Listener listener) {
      super(new TimelineDiffCallback());
      this.listener = listener;
   }

   @Override
   public int getItemViewType(int position) {
      // Type 1 means an Appointment; anything else, not only an Amount, gets type 2 and an amount
      // row.
      return this.getItem(position) instanceof Appointment ? 1 : 2;
   }

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any view type other than 1 goes to the amount holder, matching the split in
      // getItemViewType.
      return viewType == 1
              ? new AppointmentViewHolder(ViewsKt.inflateView(parent, R.layout.item_point), listener)
              : new AmountViewHolder(ViewsKt.inflateView(parent, R.layout.item_amount), listener);
   }
}
