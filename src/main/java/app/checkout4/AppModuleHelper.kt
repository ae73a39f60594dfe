/*
 * Supplies app-level values to the base module: version and cart type from the user profile
 * helper, tenant name from ConfigManager, HTTP client version from OkHttp, and image domain
 * settings from remote config. Each property uses a getter, so its value is read again on every
 * access instead of being stored.
 */
package app.checkout4

import com.welderel.base.datamodels.ImageDomainConfig
import com.welderel.base.recommendation.RecommendedData
import com.welderel.base.utils.helper.BaseModuleHelper
import config.remote.RemoteConfigRepository
import core.mobile.config.ConfigManager
import core.mobile.session.common.CoreUserProfileHelper
import okhttp3.OkHttp

class AppModuleHelper constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val faFirebaseRemoteConfigManager: RemoteConfigRepository
) : BaseModuleHelper {

    override val eCommerceNameValue: String get() {
        return ""
    }

    override val appVersion: String get() {
        return coreUserProfileHelper.getAndroidVersion()
    }

    override val okHttpVersion: String get() {
        return OkHttp.VERSION
    }

    override fun getImageDomainConfig(): ImageDomainConfig {
        // The type argument tells the remote config entry under this key which type to resolve
        // into.
        return faFirebaseRemoteConfigManager.getResolvedObject<ImageDomainConfig>("IMAGE_DOMAIN_CONFIG")
    }

    override val tenantId: String get() {
        return ConfigManager.tenantId.tenantName
    }

    override fun getCartType(): String {
        return coreUserProfileHelper.getCartTypeIfDalbeLixEnabled()
    }

    override fun getRecoPdpConfig(): RecommendedData? {
        return null
    }
}
