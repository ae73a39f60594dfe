package com.zalbetia.dxa.core.networking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zalbetia.dxa.common.enums.ConnectivityType

/**
 * Reads the kind of network the device is on from the system's connectivity service.
 */
class NetworkStack {

    /**
     * WIFI for Wi-Fi or Ethernet, MOBILE for cellular or any other transport, NONE when there is
     * no active network or it cannot reach the internet.
     */
    fun getConnectionType(context: Context): ConnectivityType {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return ConnectivityType.NONE
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return ConnectivityType.NONE
        return when {
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> ConnectivityType.NONE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityType.WIFI
            else -> ConnectivityType.MOBILE
        }
    }
}
