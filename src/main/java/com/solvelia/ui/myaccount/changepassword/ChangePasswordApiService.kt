/*
 * Declares the Retrofit call that posts the current and new password to a customer-scoped path and
 * delivers the single server reply through an RxJava Single.
 */
package com.solvelia.ui.myaccount.changepassword

import io.reactivex.Single
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordRequestModel
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ChangePasswordApiService {

    /**
     * The customerId fills the path segment and the request model is sent as the body.
     */
    @POST("auth/v3/user/{customerId}/password")
    fun changePassword(
         @Path("customerId") customerId: String,
         @Body changePasswordRequestModel: ChangePasswordRequestModel,
    ): Single<ChangePasswordResponseModel>

}
