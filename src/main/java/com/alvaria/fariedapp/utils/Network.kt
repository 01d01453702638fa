/*
 * Reports whether the active network is connected. No active network counts as disconnected.
 */
package com.alvaria.fariedapp.utils

import android.content.Context
import android.net.ConnectivityManager

class Network(val context: Context) : NetworkConnectivity {

    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
