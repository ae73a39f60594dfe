/*
 * A ConstraintLayout holding one button layout; it decides its own visibility once, at
 * construction, from the active network's capabilities. It hides itself after a retry tap. Nothing
 * rechecks the network later, so only a newly created view sees a change in connection.
 */
package com.solvelia.customviews

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.ButtonBinding3 as ButtonBinding
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class NetworkErrorView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    private val binding: ButtonBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ButtonBinding.inflate(inflater, this, false)
        addView(binding.root)
        val connectivityManager =
            context.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val cap = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // The view hides only when both INTERNET and VALIDATED are present. With no active
        // network, network and cap are null, the == true check fails, and the view shows.
        visibility = if (cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
            cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            GONE
        } else {
            VISIBLE
        }
    }

    fun setOnRetryClickListener(dispatcher: () -> Unit) {
        // The dispatcher runs before the view hides; taps within one second of an accepted tap are
        // dropped.
        binding.button.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
                dispatcher()
                this@NetworkErrorView.isVisible = false
            }
    }
}
