/*
 * Keeps one lazily built T for each Environment. Subclasses supply createInstanceFor, and
 * instanceForEnvironment returns the cached instance or builds and caches it under the cache's
 * lock.
 */
package com.ralmetra.android.environment

abstract class EnvironmentSwitchedStore<T> {
    private val cache = mutableMapOf<Environment, T>()

    fun instanceForEnvironment(environment: Environment): T {
        synchronized(cache) {
            // A null instance never counts as cached, so it is rebuilt on every call. If
            // createInstanceFor throws, nothing is stored.
            return cache[environment] ?: createAndCacheInstanceFor(environment)
        }
    }

    private fun createAndCacheInstanceFor(environment: Environment): T {
        val instance = createInstanceFor(environment).also {
            cache[environment] = it
        }

        return instance
    }

    protected abstract fun createInstanceFor(environment: Environment): T
}
