/*
 * Replaces the binder's bindToService with a method that does nothing, so the service connection
 * callback never runs and no message is ever sent to the service.
 */
package com.ralmetra.android

import android.content.ServiceConnection
import android.os.Messenger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric connects a bound service with a null binder, and Firebase Sessions' client then sends
 * to nothing on its own thread. Under the tests its lifecycle service stays unbound, as when Android
 * refuses the binding (robolectric.properties names this shadow).
 */
@Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl", isInAndroidSdk = false)
class ShadowSessionLifecycleServiceBinder {
    /**
     * Returns Unit without touching either argument, so the Messenger never receives a reply.
     */
    @Implementation
    fun bindToService(callback: Messenger, serviceConnection: ServiceConnection) = Unit
}
