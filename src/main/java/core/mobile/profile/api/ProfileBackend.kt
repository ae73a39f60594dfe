/*
 * Declares the HTTP calls that Retrofit turns into requests; each call takes its full address
 * through @Url rather than a fixed path.
 */
package core.mobile.profile.api

import io.reactivex.Completable
import io.reactivex.Observable
import core.mobile.profile.model.UserProfile
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfileBackend {

    /**
     * The JSON Content-Type header is fixed here and sent along with any caller headers; the
     * stream emits the parsed UserProfile.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getUserProfile(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String> = mapOf()
    ): Observable<UserProfile>

    /**
     * The profile travels as the request body; the Completable reports only success or failure.
     */
    @PUT
    fun editUserProfile(
        @Url url: String,
        @Body profile: UserProfile?,
        @HeaderMap headerMap: Map<String, String> = mapOf()
    ): Completable
}
