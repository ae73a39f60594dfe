/*
 * Profile operations for the app layer, mirroring ProfileFetcher's signatures so an implementation
 * can forward calls directly.
 */
package core.mobile.profile.api

import io.reactivex.Completable
import io.reactivex.Observable
import core.mobile.profile.model.UserProfile

interface ProfileRepository {

    fun getUserProfile(
        baseUrl: String,
        headerMap: Map<String, String>
    ): Observable<UserProfile>


    fun editUserProfile(
        baseUrl: String,
        userProfile: UserProfile?,
        headerMap: Map<String, String>
    ): Completable
}
