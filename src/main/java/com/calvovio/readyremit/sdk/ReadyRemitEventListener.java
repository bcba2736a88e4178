package com.calvovio.readyremit.sdk;

/**
 * A listener interface for receiving ReadyRemit events.
 */
@FunctionalInterface
public interface ReadyRemitEventListener {

    /**
     * Invoked when an event is emitted by the ReadyRemit.
     *
     * @param readyRemitEvent The event emitted by ReadyRemit.
     */
    void onReadyRemitEventEmitted(ReadyRemitEvent readyRemitEvent);
}
