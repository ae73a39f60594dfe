/*
 * Implements the repository by forwarding each call unchanged to the injected ProfileFetcher,
 * adding no caching, threading or error handling.
 */
package core.mobile.profile.api

import io.reactivex.Completable
import io.reactivex.Observable
import core.mobile.profile.model.UserProfile

class ProfileRepositoryImpl(
    private val profileFetcher: ProfileFetcher
) : ProfileRepository {

    /**
     * Returns the fetcher's Observable as is, so subscribers see its errors and scheduling
     * directly.
     */
    override fun getUserProfile(baseUrl: String, headerMap: Map<String, String>): Observable<UserProfile> {
        return profileFetcher.getUserProfile(
            baseUrl,
            headerMap
        )
    }

    /**
     * The nullable profile is passed on without any check here.
     */
    override fun editUserProfile(
        baseUrl: String,
        userProfile: UserProfile?,
        headerMap: Map<String, String>
    ): Completable {
        return profileFetcher.editUserProfile(
            baseUrl,
            userProfile,
            headerMap
        )
    }
}
