/*
 * Keeps one MutableStateFlow that says whether a network is usable. checkNetworkAvailability
 * registers this object as the default-network callback, seeds the flow from the active network
 * and returns the flow. After that, onAvailable and onLost keep the flow up to date until
 * stopListening unregisters the callback.
 */
package com.ralmetra.android.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkListener(context: Context) : ConnectivityManager.NetworkCallback() {

    private val isNetworkAvailable = MutableStateFlow(false)
    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    fun checkNetworkAvailability(): MutableStateFlow<Boolean> {
        try {
            connectivityManager.registerDefaultNetworkCallback(this)
            // Only Wi-Fi or cellular transport counts as available. Any other transport, no active
            // network or no capabilities leaves the flow false.
            connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)?.let { networkCapabilities ->
                    isNetworkAvailable.value = networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                } ?: run {
                    isNetworkAvailable.value = false
                }
            } ?: run {
                isNetworkAvailable.value = false
            }
        }catch (e: Exception){
            handleNetworkErrorListener(e)
           // If registering or querying throws, the error is logged and the flow is set to true.
           isNetworkAvailable.value = true
        }
        return isNetworkAvailable
    }

    override fun onAvailable(network: Network) {
        isNetworkAvailable.value = true
    }

    override fun onLost(network: Network) {
        isNetworkAvailable.value = false
    }

    fun stopListening() {
        connectivityManager?.unregisterNetworkCallback(this)
    }
}
