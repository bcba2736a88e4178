/*
 * Starts the app's and the SDK's local backends and installs the key store provider on the first
 * call, then publishes the backend addresses as system properties. Every later call only resets
 * the RxAndroid scheduler and the app backend's state. The static app and sdk fields let other
 * helpers reach the running servers.
 */
package com.ralmetra.android;

import io.reactivex.android.plugins.RxAndroidPlugins;
import stubs.keystore.AndroidKeyStoreProvider;
import stubs.server.app.AppBackend;
import stubs.server.sdk.SdkBackend;

/**
 * The app's and the SDK's backend stand-ins on 127.0.0.1, started once per test sandbox, with the
 * Android key store's stand-in; the app and the SDK read their servers from the JVM properties
 * "ralmetra.baseUrl" and "readyremit.server" when the application starts, so tests call
 * {@link #start()} from {@code @BeforeClass}, which Robolectric runs before it creates the application.
 * Each start puts RxAndroid's main-thread scheduler back, which the network tests (AppNetwork) replace,
 * and the app stand-in's state back to the catalog's seed, so no test class sees what another left
 * there (users, sessions, transfers, dismissed messages...).
 */
public final class Servers {
    public static AppBackend app;
    public static SdkBackend sdk;

    private Servers() {
    }

    /**
     * synchronized, so two callers cannot both see app as null and start a second pair of servers.
     */
    public static synchronized void start() throws java.io.IOException {
        RxAndroidPlugins.reset();
        // A non-null app means the servers already run in this class loader, so they are reseeded
        // rather than restarted.
        if (app != null) {
            app.state.reset();
            return;
        }
        AndroidKeyStoreProvider.install();
        app = AppBackend.start();
        sdk = SdkBackend.start();
        // The properties are set only on the first start; later starts keep the same addresses
        // because the servers keep running.
        System.setProperty("ralmetra.baseUrl", app.baseUrl());
        System.setProperty("readyremit.server", sdk.eventsBaseUrl());
    }
}
