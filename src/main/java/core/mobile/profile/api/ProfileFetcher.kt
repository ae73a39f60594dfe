/*
 * Abstracts profile network access: callers pass the server base address and request headers, then
 * read through a stream or write through a Completable.
 */
package core.mobile.profile.api

import io.reactivex.Completable
import io.reactivex.Observable
import core.mobile.profile.model.UserProfile

interface ProfileFetcher {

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
