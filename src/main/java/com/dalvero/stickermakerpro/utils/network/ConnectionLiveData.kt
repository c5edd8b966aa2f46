/*
 * Turns default-network callbacks from ConnectivityManager into ConnectionState values; onActive
 * seeds the value and registers the callback, and onInactive unregisters it.
 */
package com.dalvero.stickermakerpro.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import javax.inject.Inject

/**
 * CONNECTED while the default network offers internet, DISCONNECTED otherwise. Listens only while
 * observed; each start emits the current state first.
 */
class ConnectionLiveData @Inject constructor(context: Context) : LiveData<ConnectionState>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Callbacks arrive off the main thread, so they use postValue.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Reports CONNECTED as soon as a default network appears; onCapabilitiesChanged then
            // corrects this if that network lacks internet.
            postValue(ConnectionState.CONNECTED)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            postValue(stateOf(networkCapabilities))
        }

        override fun onLost(network: Network) {
            postValue(ConnectionState.DISCONNECTED)
        }
    }

    private fun stateOf(capabilities: NetworkCapabilities?) =
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
            ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun onActive() {
        // Set synchronously on the main thread so a new observer gets the state before any
        // callback; no active network gives null capabilities and so DISCONNECTED.
        value = stateOf(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        // Must pair with the register in onActive, because registering a callback that is already
        // registered throws.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
