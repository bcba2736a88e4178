/*
 * Fails with IllegalArgumentException naming the current thread when called off the main looper
 * thread.
 */
package com.ralmetra.android.core

import android.os.Looper

inline fun requireMainThreadAccess() {
    require(Looper.myLooper() == Looper.getMainLooper()) {
        "${Thread.currentThread().name} attempted access through main thread containment."
    }
}
