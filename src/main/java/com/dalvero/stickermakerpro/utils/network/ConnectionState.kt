/*
 * The states ConnectionLiveData reports; it chooses CONNECTED or DISCONNECTED from the internet
 * capability.
 */
package com.dalvero.stickermakerpro.utils.network

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    SLOW
}
