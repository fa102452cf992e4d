package app.chain;

import app.Channel;

/**
 * Liga um {@link ChainHandler} ao {@link Channel}
 * que ele processa.
 */
public class Link {

    /** Objeto {@link Channel} a ser processado */
    Channel target;

    /**
     * target may be null; ChainHandler.advance treats that as nothing to process.
     */
    public Link(Channel target) {
        this.target = target;
    }

    public Channel getTarget() {
        return this.target;
    }

}
