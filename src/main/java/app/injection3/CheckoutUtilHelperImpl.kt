/*
 * Answers the checkout module's questions by delegating: URLs and country to the country URL
 * provider and its preferences, build data to BuildConfig and the package manager, and network and
 * reporting to Android and Firebase services. The URL methods build on getBaseUrl, and
 * getDeviceDetails and getUrlWithAppVersion reuse getVersionCode.
 */
package app.injection3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.dialpad.DeviceInfoUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welderel.base.BuildConfig
import com.welderel.base.common.Tenants
import com.welderel.base.di.CommonUtilHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import core.mobile.config.ConfigManager
import java.util.Locale

/** The app's side of the checkout module's helpers: its country URLs, build, network, logs and Firebase. */
class CheckoutUtilHelperImpl(private val context: Context, private val urls: CountryUrlProvider) : CheckoutUtilHelper, CommonUtilHelper {
    /**
     * With endsWithSlash false, every trailing slash is trimmed, so "base//" becomes "base". With
     * true, the URL is returned as is and no slash is added if it lacks one.
     */
    override fun getBaseUrl(endsWithSlash: Boolean) = urls.getBaseUrl().let { if (endsWithSlash) it else it.trimEnd('/') }
    /**
     * Locale.ROOT keeps the result independent of the device language, so "cl" gives "CL".
     */
    override fun getCountryCode() = urls.preferenceHelper.getCountryName().uppercase(Locale.ROOT)
    // The orange theme is the one tenant's own branding.
    override fun isBrandingEnforced() = ConfigManager.tenantId == Tenants.SODIMAC
    override fun getMabayaEventUrl(event: String) = getBaseUrl() + event
    override fun getBaseServiceUrl() = getBaseUrl()
    /**
     * Here the country name is used as stored; getCountryCode uppercases it.
     */
    override fun getBaseUrlWithCountrySegment() = urls.getHomeUrl() + urls.preferenceHelper.getCountryName() + "/"
    override fun getMaybayaEventName() = context.packageName
    override fun getSoftLoginRegistration() = urls.getAuthUrl()
    override fun getAppFlavour() = urls.preferenceHelper.getCountryName()
    /**
     * Any debug build reports STAGING, and every other build reports PRODUCTION.
     */
    override fun getBackendEnvironment() = if (BuildConfig.DEBUG) "STAGING" else "PRODUCTION"
    override fun getBuildType(): String = BuildConfig.BUILD_TYPE
    /**
     * From API 28 the Long longVersionCode is narrowed with toInt, which keeps its low 32 bits.
     * Older releases read the int versionCode field.
     */
    override fun getVersionCode() = context.packageManager.getPackageInfo(context.packageName, 0)
        .let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode.toInt() else it.versionCode }
    override val isNormalisationEnabled get() = urls.preferenceHelper.getCountryName() == "cl"
    override fun hasInternet(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this returns false at once, and null capabilities also give
        // false.
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return false)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
    override fun getDeviceDetails(): Map<String, Any> = mapOf(
        "deviceId" to DeviceInfoUtils.getDeviceId(context).orEmpty(), "os" to "android",
        "osVersion" to Build.VERSION.RELEASE, "model" to Build.MODEL, "appVersion" to getVersionCode()
    )
    override fun isNativeCart() = true
    /**
     * Adds "&" when the URL already has a query and "?" otherwise, so "list?a=1" becomes
     * "list?a=1&appVersion=" followed by the version code.
     */
    override fun getUrlWithAppVersion(comunasUrl: String) =
        comunasUrl + (if ('?' in comunasUrl) "&" else "?") + "appVersion=" + getVersionCode()
    override fun d(tag: String, message: String) { Log.d(tag, message) }
    override fun i(tag: String, message: String) { Log.i(tag, message) }
    override fun e(tag: String, message: String, exception: Throwable?) { Log.e(tag, message, exception) }
    override fun recordException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
    override fun recordException(exception: Exception) = FirebaseCrashlytics.getInstance().recordException(exception)
    override fun log(errorMessage: String) = FirebaseCrashlytics.getInstance().log(errorMessage)
    override fun logEvent(name: String, bundle: Bundle) = FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
}
