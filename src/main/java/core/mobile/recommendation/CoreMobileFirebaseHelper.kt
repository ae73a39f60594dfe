/*
 * Exposes the recommendation product-page configuration as RecommendedData through one getter.
 */
package core.mobile.recommendation

import com.welderel.base.recommendation.RecommendedData

interface CoreMobileFirebaseHelper {
    fun getRecoPdpConfig(): RecommendedData
}
