/*
 * Read-only access to the current Environment, implemented by EnvironmentManager.
 */
package com.ralmetra.android.environment

interface EnvironmentProvider {
    fun environment(): Environment
}
