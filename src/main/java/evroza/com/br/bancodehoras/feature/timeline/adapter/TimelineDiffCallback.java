/*
 * Tells DiffUtil how to match timeline items across list updates: by id for identity, then by
 * equals for content.
 */
package evroza.com.br.bancodehoras.feature.timeline.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel;

public final class TimelineDiffCallback extends DiffUtil.ItemCallback<BaseModel> {
   @Override
   public boolean areItemsTheSame(BaseModel oldItem, BaseModel newItem) {

      // Objects.equals treats two null ids as the same item.
      return Objects.equals(oldItem.getId(), newItem.getId());
   }

   @Override
   public boolean areContentsTheSame(BaseModel oldItem, BaseModel newItem) {

      return oldItem.equals(newItem);
   }
}
