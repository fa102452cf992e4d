/*
 * Checks two paths of ChainHandler. advance starts the Link's Channel when the Link holds one and
 * otherwise notifies the Chain listener. onChanged notifies only for values given to addValue.
 * Both must do nothing when no listener is set yet.
 */
package app.chain;

import static org.junit.Assert.assertEquals;

import app.Channel;

import org.junit.Test;

public class ChainHandlerTest {

    /**
     * JUnit makes a new instance per test, so both counters start at zero in each test.
     */
    private int started;
    private int notified;

    private final Channel channel = () -> started++;

    @Test
    public void advanceStartsTheTargetOrNotifiesWithoutOne() {
        ChainHandler withTarget = new ChainHandler(new Link(channel));
        withTarget.setListener(() -> notified++);
        withTarget.advance();
        assertEquals(1, started);
        assertEquals(0, notified);

        ChainHandler noTarget = new ChainHandler(new Link(null));
        noTarget.advance(); // no listener yet: nothing to notify, no error
        noTarget.setListener(() -> notified++);
        noTarget.advance();
        // The handler without a target left started at 1 and raised notified instead.
        assertEquals(1, started);
        assertEquals(1, notified);
    }

    @Test
    public void onChangedNotifiesOnlyForRegisteredValues() {
        ChainHandler handler = new ChainHandler(new Link(channel));
        handler.addValue(3);
        handler.onChanged(channel, 3); // no listener yet: nothing to notify, no error
        handler.setListener(() -> notified++);
        handler.onChanged(channel, 4);
        assertEquals(0, notified);
        handler.onChanged(channel, 3);
        assertEquals(1, notified);
        assertEquals(0, started);
    }
}
