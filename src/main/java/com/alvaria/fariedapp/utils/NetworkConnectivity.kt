/*
 * A one-method check for a connection, implemented by Network.
 */
package com.alvaria.fariedapp.utils

interface NetworkConnectivity {
    fun isConnected(): Boolean
}
