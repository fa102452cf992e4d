package evroza.com.br.bancodehoras.core.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Classe que extende {@link RecyclerView.ViewHolder} para ser usada com {@link BaseListAdapter}
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * RecyclerView reuses holders, so bind runs for every item shown, not once per holder.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Método que será executado ao vincular o item em {@link BaseListAdapter},
     * sendo o parâmetro {@code viewModel} o objeto atual da lista.
     */
    public abstract void bind(T viewModel);

}
