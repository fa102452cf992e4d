package app.chain;

import app.Chain;
import app.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Observa um {@link Channel} e avisa o {@link Chain.Listener}
 * quando um dos valores registrados muda.
 */
public class ChainHandler implements Channel.OnChangedCallback {

    /** Link onde o ChainHandler está */
    private final Link link;

    /**
     * The Link is fixed at construction; its target decides whether advance processes a Channel or
     * just notifies.
     */
    public Link getLink() {
        return link;
    }

    /** Lista com o ítem, ou os ítens, que o ChainHandler deve ouvir */
    final List<Integer> values = new ArrayList<>();

    private Chain.Listener listener;

    public ChainHandler(Link link) {
        this.link = link;
    }

    /** Adiciona o valor à lista de observações a ser efetuada */
    public void addValue(int value)
    { values.add(value); }

    /** Inicia o processamento de um ítem */
    protected void process(Channel item) {
        item.start();
    }

    /**
     * Notifica o listener quando {@link Channel} muda
     * um dos valores observados.
     */
    @Override
    public void onChanged(Channel channel, int item) {
        if(values.contains(item))
            notifyListener();
    }

    public void setListener(Chain.Listener listener) {
        this.listener = listener;
    }

    /** Processa o alvo do link ou, sem alvo, notifica o listener. */
    public void advance() {
        Channel item = link.getTarget();

        // A null target skips processing and notifies at once, so the chain still moves on.
        if(item != null)
            process(item);
        else
            notifyListener();
    }

    /** Notifica o listener para avançar a tarefa. */
    protected void notifyListener() {
        // With no listener set, the notification is dropped without error.
        if(listener != null) listener.onNext();
    }

}
