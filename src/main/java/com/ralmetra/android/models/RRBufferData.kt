/*
 * Holds an optional delayer flag and sender alias, both defaulting to null.
 */
package com.ralmetra.android.models

data class RRBufferData(val delayer: Boolean? = null, val aliasData: RRVirtualSenderAlias? = null)
