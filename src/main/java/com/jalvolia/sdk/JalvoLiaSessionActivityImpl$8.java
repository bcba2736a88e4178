/*
 * Runnable that calls u.I(), passes Code.B() to u.t, then stores 1 under the key
 * fnkey_ZOOMSDK_LIGHTINGMODE through u.r.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$8 implements Runnable {
    JalvoLiaSessionActivityImpl$8() {
        super();
    }

    public void run() {
        u.I();
        u.t(Code.B());
        u.r("fnkey_ZOOMSDK_LIGHTINGMODE", 1);
    }
}
