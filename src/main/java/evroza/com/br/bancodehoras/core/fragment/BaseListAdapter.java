package evroza.com.br.bancodehoras.core.fragment;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Adapter base que liga cada item da lista ao seu {@link BaseViewHolder}.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>>
extends ListAdapter<T, VH> {

    /**
     * @param callback {@link DiffUtil.ItemCallback} usado para comparar os itens
     */
    public BaseListAdapter(DiffUtil.ItemCallback<T> callback) {
        // The callback decides which items changed when a new list is submitted.
        super(callback);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItem reads the adapter's current list, so the holder gets the item now at this
        // position.
        T item = getItem(position);
        holder.bind(item);
    }
}
