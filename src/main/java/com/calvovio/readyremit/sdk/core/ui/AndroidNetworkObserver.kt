/*
 * Tracks whether the device can really reach the internet. Networks with the internet capability
 * are reported to a callback registered at construction. Each one is probed on the IO dispatcher,
 * and only networks that pass are added to a set on the main dispatcher. A lost network is removed
 * from the set. After each change, status is Available while the set is non-empty and Unavailable
 * otherwise.
 */
package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AndroidNetworkObserver(
    context: Context,
    private val iDispatcherProvider: IDispatcherProvider,
) : IAndroidNetworkObserver {

    private companion object {
        private const val GOOGLE_URL = "https://clients3.google.com/generate_204"
        private const val USER_AGENT = "User-Agent"
        private const val ANDROID_USER_AGENT = "Android"
        private const val CONNECTION = "Connection"
        private const val CONNECTION_CLOSE = "Close"
        private const val CONNECTION_TIMEOUT = 5000
    }

    private var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Networks that passed the probe and have not since been lost; whether this set is empty alone
     * decides the announced status.
     */
    private val validNetworkConnections = HashSet<Network>()

    private val _status = MutableStateFlow<INetworkObserver.Status>(INetworkObserver.Status.Unknown)
    /**
     * Re-shares _status through an eagerly started main-dispatcher scope, so readers see Unknown
     * until the first announcement.
     */
    override val status: StateFlow<INetworkObserver.Status> = _status.asStateFlow().stateIn(
        scope = CoroutineScope(iDispatcherProvider.main()),
        started = SharingStarted.Eagerly,
        initialValue = INetworkObserver.Status.Unknown
    )

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            val hasNetworkConnection =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            // Networks reporting no internet capability are ignored and leave the status
            // unchanged.
            if (hasNetworkConnection) determineInternetAccess(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The network is removed even if it never passed the probe. The status is announced
            // again either way, so losing the last valid network yields Unavailable.
            validNetworkConnections.remove(network)
            announceNetworkStatus()
        }

        private fun determineInternetAccess(network: Network) {

            CoroutineScope(iDispatcherProvider.io()).launch {
                // A failed probe adds nothing and announces nothing, so the current status stays
                // as it was.
                if (thereIsInternetAccess(network)) {
                    withContext(iDispatcherProvider.main()) {
                        validNetworkConnections.add(network)
                        announceNetworkStatus()
                    }
                }
            }
        }

        fun announceNetworkStatus() {
            if (validNetworkConnections.isNotEmpty()) {
                _status.update { INetworkObserver.Status.Available }
            } else {
                _status.update { INetworkObserver.Status.Unavailable }
            }
        }

        // Internet access is confirmed only by an empty 204 reply from the check endpoint, asked over
        // the network being tested rather than the default one
        private fun thereIsInternetAccess(network: Network): Boolean {
            return try {
                val urlConnection = network.openConnection(URL(GOOGLE_URL)) as HttpURLConnection
                urlConnection.setRequestProperty(USER_AGENT, ANDROID_USER_AGENT)
                urlConnection.setRequestProperty(CONNECTION, CONNECTION_CLOSE)
                urlConnection.connectTimeout = CONNECTION_TIMEOUT
                urlConnection.connect()
                // Only a 204 reply with zero content length counts as access, so a reply carrying
                // a body is rejected. Any exception, such as a connect timeout after 5000 ms, also
                // gives false.
                urlConnection.responseCode == 204 && urlConnection.contentLength == 0
            } catch (e: Exception) {
                false
            }
        }
    }

    init {
        // The request limits callbacks to networks offering the internet capability.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            networkCallback
        )
    }

    /**
     * Reads the shared flow's current value, so this is false while the status is Unknown or
     * Unavailable.
     */
    override fun isConnectedToTheInternet(): Boolean {
        return status.value == INetworkObserver.Status.Available
    }
}
