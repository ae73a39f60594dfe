/*
 * Builds the profile endpoint address from a caller-supplied base and hands it, with the headers,
 * to ProfileBackend, returning the backend's reactive result unchanged.
 */
package core.mobile.profile.api

import io.reactivex.Completable
import io.reactivex.Observable
import core.mobile.profile.model.UserProfile

/**
 * Appended to baseUrl with no separator, so baseUrl must end in a slash for the path to come out
 * right.
 */
private const val URL_PROFILE = "s/account/v2/profile"

class ProfileApiFetcher(
    private val profileBackend: ProfileBackend
) : ProfileFetcher {

    override fun editUserProfile(
        baseUrl: String,
        userProfile: UserProfile?,
        headerMap: Map<String, String>
    ): Completable {
        return profileBackend.editUserProfile(
            "$baseUrl$URL_PROFILE",
            userProfile,
            headerMap
        )
    }

    override fun getUserProfile(baseUrl: String, headerMap: Map<String, String>): Observable<UserProfile> {
        return profileBackend.getUserProfile(
            "$baseUrl$URL_PROFILE",
            headerMap,
        )
    }
}
