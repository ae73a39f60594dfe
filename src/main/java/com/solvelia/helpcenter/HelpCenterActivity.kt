/*
 * Hosts the help center screen. It inflates a toolbar layout, builds an in-app update manager from
 * the injected remote config, and forwards resume and destroy events to that manager. On each
 * resume it checks connectivity and shows either the toolbar or an error view whose retry starts
 * this activity again. Other code can set the toolbar title or pass in a created case to open a
 * mail app prefilled with it.
 */
package com.solvelia.helpcenter

import com.solvelia.R
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.solvelia.customviews.CustomToolbar
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import dagger.android.support.DaggerAppCompatActivity
import app.databinding.ToolbarBinding4
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager

class HelpCenterActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    lateinit var inAppUpdateManager: InAppUpdateManager
    lateinit var helpCenterActivity: ToolbarBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helpCenterActivity = ToolbarBinding4.inflate(layoutInflater)
        setContentView(helpCenterActivity.root)

        // DaggerAppCompatActivity injects during super.onCreate, so the remote config is only
        // ready from this point on.
        inAppUpdateManager =
            InAppUpdateManager(solveliaRemoteConfig, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdateManager.onInAppUpdateDestroy()
    }

    override fun onResume() {
        super.onResume()
        inAppUpdateManager.onInAppUpdateResume()

        // Calls isOnline twice, so the error view and the toolbar are shown as opposites of each
        // other.
        helpCenterActivity.toolbarErrorView.isVisible = !isOnline()
        helpCenterActivity.toolbar.isVisible = isOnline()
        helpCenterActivity.toolbarErrorView.setOnRetryClickListener {
            val intent = Intent(this, HelpCenterActivity::class.java)
            helpCenterActivity.toolbarErrorView.context.startActivity(intent)
        }
    }

    /**
     * Counts the device as online only when the active network offers internet and has been
     * validated.
     */
    fun isOnline(): Boolean {
        val connectivityManager = applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun setToolbarTitle(s: String) {
        val toolbar = helpCenterActivity.toolbar
        toolbar.setTitle(s)
    }

    /**
     * Opens the customer's mail app to follow up a case: the case number is the subject and the
     * case's typification the text. A chooser lets the customer pick the app.
     */
    fun openSenderApp(response: CreateCaseResponse) {
        // Drops missing levels, so "A", null, "C" becomes "A / C", and all-null levels give an
        // empty text.
        val typification = listOfNotNull(
            response.typificationLevel1,
            response.typificationLevel2,
            response.typificationLevel3
        ).joinToString(" / ")
        // ACTION_SENDTO with a bare mailto: limits the choices to mail apps and leaves the
        // recipient empty.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // A null case number yields the subject "Caso " with nothing after it.
            putExtra(Intent.EXTRA_SUBJECT, "Caso ${response.caseNumber ?: ""}")
            putExtra(Intent.EXTRA_TEXT, typification)
        }
        startActivity(Intent.createChooser(intent, null))
    }
}
