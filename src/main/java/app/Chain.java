package app;

/**
 * Cadeia de tarefas: o {@link Listener} é avisado para seguir à próxima.
 */
public interface Chain {

    /** Recebe o aviso para avançar a tarefa. */
    interface Listener {
        void onNext();
    }

}
