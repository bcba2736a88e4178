/*
 * Android-side marker for the domain network observer contract, adding no members.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.INetworkObserver

interface IAndroidNetworkObserver : INetworkObserver
