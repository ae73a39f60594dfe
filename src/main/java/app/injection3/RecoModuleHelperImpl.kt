/*
 * Answers the recommendation module's questions about the current user, tenant and feature flags
 * by reading the checkout profile, the flag helper, the headers helper and remote config at each
 * access, and stores cookies per host in a private preferences file.
 */
package app.injection3

import android.content.Context
import com.welderel.base.common.Tenants
import com.welderel.base.views.reco.BaseRecoModuleHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.base.common.FAL_ENDPOINT_VERSIONING_MAPPER
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import config.remote.RemoteConfigRepository
import core.mobile.config.ConfigManager
import core.mobile.session.common.CoreUserProfileHelper
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

/** The app's side of the recommendation module: tenant from the cart config, session and profile from the checkout profile, base headers, cookies per host in preferences. */
class RecoModuleHelperImpl(
    context: Context,
    private val profile: CoreUserProfileHelper,
    private val flags: CheckoutFeatureFlagHelper,
    private val headers: HeadersHelper,
    private val remoteConfig: RemoteConfigRepository
) : BaseRecoModuleHelper {
    /**
     * Each host key maps to a set of cookie strings in the form Cookie.toString() writes and
     * Cookie.parse reads back.
     */
    private val cookies = context.getSharedPreferences("reco_cookies", Context.MODE_PRIVATE)
    override val tenantId: Tenants get() = ConfigManager.tenantId
    override val countryCode get() = profile.countryCode().orEmpty()
    override val versionName get() = profile.getAndroidVersion()
    override fun addHeaders() = headers.getHeaders(Experience.NONE)
    /**
     * The host becomes an https URL, so a host that forms no valid URL makes toHttpUrl throw;
     * stored strings that fail to parse are dropped, and a host with nothing stored gives an empty
     * list.
     */
    override fun getCookies(host: String) =
        cookies.getStringSet(host, null).orEmpty().mapNotNull { Cookie.parse("https://$host".toHttpUrl(), it) }
    override fun saveCookieInPreferences(host: String?, name_cookie: String, cookie: Cookie) {
        if (host == null) return
        // Drops any stored cookie with the same name before adding the new one: a name of sid
        // matches "sid=a; path=/" but not "sidx=b"; the set is then written back asynchronously
        // with apply().
        val kept = cookies.getStringSet(host, null).orEmpty().filterNot { it.startsWith("$name_cookie=") }
        cookies.edit().putStringSet(host, (kept + cookie.toString()).toSet()).apply()
    }
    override fun falEndPointVersioningMapper() = remoteConfig.getStringValue(FAL_ENDPOINT_VERSIONING_MAPPER)
    override val sessionId get() = profile.jSessionId()
    override val userId get() = profile.dnyUserId()
    override val userIDKey get() = "x-user-id"
    override val catalystUserId get() = profile.catalystUserId()
    override val catalystSessionId get() = profile.catalystSessionId()
    override val cartId get() = profile.getCartId()
    override val isMarketPlaceCheckoutEnabled get() = flags.isMarketPlaceCheckoutEnabled
    override val isFacoMarketPlaceBrowseWebEmbedEnabled get() = flags.isMarketPlaceBrowseEnabled
    override val isSeamlessPaymentEnabled get() = flags.isSeamlessPaymentEnabled
}
