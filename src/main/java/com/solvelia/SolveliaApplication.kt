package com.solvelia

import analytics2.UserPropertiesReporter
import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.di3.InjectingApplication
import app.injection3.AppComponent
import app.injection3.CountryUrlProvider
import app.launcher.AppAliasManager
import remoteconfig.RemoteConfigManager
import app.support3.TaggedHandler
import com.welderel.base.common.Tenants
import core.mobile.config.CartConfig
import core.mobile.config.ConfigManager
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import kotlinx.coroutines.MainScope
import okhttp3.CertificatePinner

/**
 * The application: InjectingApplication builds the component that buildAppComponent returns and
 * injects this object with it.
 */
class SolveliaApplication : InjectingApplication() {

    // Set by AppComponent.injectApplication.
    lateinit var remoteConfigManager: RemoteConfigManager
    lateinit var mlRepository: DispatchingAndroidInjector<Any>
    lateinit var userPropertiesReporter: UserPropertiesReporter
    lateinit var appAliasManager: AppAliasManager
    lateinit var countryUrlProvider: CountryUrlProvider
    lateinit var configRepository: ConfigRepository
    lateinit var appDataRepository: AppDataRepository

    /** Pins from the remote SSL config; the component's HTTP clients read it when they are built. */
    var certificatePinner: CertificatePinner? = null

    fun buildAppComponent(): AppComponent = AppComponent(application = this).also { appComponent = it }

    override fun androidInjector(): AndroidInjector<Any> = mlRepository

    override fun onCreate() {
        super.onCreate()
        // The app's tenant; with a country stored, the checkout's whole config, as the welcome screen builds it when one is chosen.
        ConfigManager.tenantId = Tenants.SOLVELIA
        val country = appComponent.preferenceHelperProvider.get().getCountryName().uppercase()
        if (country.isNotEmpty()) CartConfig.Builder().baseUrl(countryUrlProvider.getSiteUrl()).country(country).tenant(Tenants.SOLVELIA).build()
    }

    fun initZalbetia() {
        ZalbetiaDigital.init(this, getString(R.string.zalbetia_api_token), TaggedHandler(0))
    }

    companion object {
        lateinit var appComponent: AppComponent
        val applicationScope = MainScope()
        @JvmField var sIsSetupDone = false
        @JvmField var sIsInitialized = false
    }
}
