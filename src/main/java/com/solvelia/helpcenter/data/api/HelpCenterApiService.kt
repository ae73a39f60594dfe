/*
 * Declares the help center's Retrofit endpoints as suspend functions returning Response. Because
 * they return Response, an HTTP error status comes back as a non-successful response rather than
 * an exception. Callers must check the response before reading its body.
 */
package com.solvelia.helpcenter.data.api

import com.solvelia.helpcenter.data.model.CaseDetailResponse
import com.solvelia.helpcenter.data.model.CategoriesResponse
import com.solvelia.helpcenter.data.model.CreateCaseRequest
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.helpcenter.data.model.GetCasesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpCenterApiService {
    /**
     * Retrofit rejects a null path value, so callers need a non-null case number.
     */
    @GET("help-center/v1/cases/{caseNumber}")
    suspend fun getCaseDetail(@Path("caseNumber") caseNumber: String?): Response<CaseDetailResponse>

    @POST("help-center/v1/cases")
    suspend fun createCase(@Body createCaseRequest: CreateCaseRequest): Response<CreateCaseResponse>

    /**
     * Retrofit omits null query values from the URL, so only page is always sent.
     */
    @GET("help-center/v1/cases")
    suspend fun getCases(
        @Query("page") page: Int,
        @Query("perPage") perPage: Int?,
        @Query("sortDirection") sortDirection: String?,
        @Query("sortBy") sortBy: String?
    ): Response<GetCasesResponse>

    @GET("help-center/v1/categories")
    suspend fun getCategories(): Response<CategoriesResponse>
}
