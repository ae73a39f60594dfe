package com.welderel.checkout.base.helper.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale
import javax.inject.Inject

class LocaleHelper constructor(private val context: Context) :
    ComponentDI by ComponentDIImpl(context) {

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    /**
     * Injection runs in init so that coreUserProfileHelper is set before onAttach reads it.
     */
    init {
        inject(this)
    }

    /**
     * Update the Locale of the Context for Android versions 23 or older
     *
     * @param locale New Locale of the App
     *
     * @return Context with the new Locale
     */
    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(locale: Locale): Context {
        val resources: Resources = context.resources

        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    /**
     * Update the Locale of the Context for Android versions 24 or higher
     *
     * @param locale New Locale of the App
     *
     * @return Context with the new Locale
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateResources(locale: Locale): Context {
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    fun onAttach(): Context {
        var locale = Locale.getDefault()
        // With no country code, the current default locale is kept. Otherwise the language is
        // always Spanish, so country "CL" gives es_CL.
        coreUserProfileHelper.countryCode()?.let {
            locale = Locale("es", coreUserProfileHelper.countryCode() ?: "")
        }
        // The process default is changed too, so code calling Locale.getDefault() matches the
        // returned context.
        Locale.setDefault(locale)

        return when {
            // API 24 and up get a new configuration context. Older versions update the existing
            // resources in place and return the same context.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                updateResources(locale)
            }
            else -> updateResourcesLegacy(locale)
        }
    }
}
