package app;

/**
 * Ítem processado por um link; avisa o {@link OnChangedCallback} quando um valor muda.
 */
public interface Channel {

    /** Inicia o processamento do ítem. */
    void start();

    /** Recebe o valor que mudou no {@link Channel}. */
    interface OnChangedCallback {
        void onChanged(Channel channel, int item);
    }

}
