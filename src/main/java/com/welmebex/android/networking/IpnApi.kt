package com.welmebex.android.networking

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.requests.AnalyticsAddDeviceRequest
import com.welmebex.android.network.responses.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the install-attribution (IPN) server that login reports the device to. Its
 * path is the one the app's own API uses for the same report.
 */
interface IpnApi {

    @POST("api/mobile/device/add")
    suspend fun analyticsAddDevice(@Body request: AnalyticsAddDeviceRequest): NetworkResponse<Unit, ErrorResponse>
}
