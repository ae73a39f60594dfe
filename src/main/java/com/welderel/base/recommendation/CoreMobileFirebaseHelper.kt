/*
 * Contract for fetching a RecommendedData configuration; callers must handle a null result.
 */
package com.welderel.base.recommendation

interface CoreMobileFirebaseHelper {
    fun getRecoPdpConfig(): RecommendedData?
}
