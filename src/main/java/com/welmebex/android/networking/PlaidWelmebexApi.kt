/*
 * Retrofit calls for linking accounts through Plaid and for creating and refreshing the portfolios
 * that result. Each call suspends and returns a NetworkResponse, so HTTP errors come back as an
 * ErrorResponse value instead of an exception and can be unwrapped with takeIfSuccess.
 */
package com.welmebex.android.networking

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.networking.requests.PlaidCreatePortfolioResponse
import com.welmebex.android.networking.requests.PlaidPortfolioUpdateRequerst
import com.welmebex.android.networking.requests.PlaidUpdatePortfolioAfterUpdateRequest
import com.welmebex.android.networking.responses.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaidWelmebexApi {

    /**
     * Returns the link token as a string for the given expert, with redirectUrl sent in the query
     * string.
     */
    @GET("/api/GetLinkToken/{expert_id}")
    suspend fun getLinkToken(
        @Path("expert_id") expertId: Int,
        @Query("redirecturl") redirectUrl: String

    ): NetworkResponse<String, ErrorResponse>

    @POST("/api/CreatePortfolio")
    suspend fun createLinkedPortfolio(
        @Body request: PlaidPortfolioUpdateRequerst
    ): NetworkResponse<PlaidCreatePortfolioResponse, ErrorResponse>

    @GET("/api/UpdatePortfolio/{portfolioId}")
    suspend fun updatePortfolio(
        @Path("portfolioId") portfolioId: Int
    ): NetworkResponse<String, ErrorResponse>

    /**
     * Works like getLinkToken but takes a portfolio id in the path instead of an expert id.
     */
    @GET("/api/GetLinkTokenForUpdate/{portfolioId}")
    suspend fun getLinkTokenForUpdate(
        @Path("portfolioId") portfolioId: Int
    ): NetworkResponse<String, ErrorResponse>


    /**
     * The success body is typed Any, so callers can rely only on success versus failure.
     */
    @POST("/api/UpdatePortfolioAfterUpdate")
    suspend fun updatePortfolioAfterUpdate(
        @Body request: PlaidUpdatePortfolioAfterUpdateRequest
    ): NetworkResponse<Any, ErrorResponse>
}
