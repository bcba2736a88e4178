/*
 * Runnable that forwards run() to the wrapped delegate; a null delegate throws
 * NullPointerException when run.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$58 implements Runnable {
    private Runnable delegate;

    JalvoLiaSessionActivityImpl$58(Runnable delegate) {
        super();
        this.delegate = delegate;
    }

    public void run() {
        this.delegate.run();
    }
}
