/*
 * Defines push-notification registration: getting and invalidating the token, registering and
 * unregistering with a Boolean result, and setting up the default channel. API errors go to a
 * settable logger.
 */
package com.welmebex.android.providers

import com.welmebex.android.networking.ApiErrorLogger

interface PushNotificationsRegistrationProvider {

    var apiErrorHandler : ApiErrorLogger

    suspend fun getToken(): String?
    suspend fun invalidateToken(): Boolean

    suspend fun register() : Boolean
    suspend fun unregister() : Boolean

    fun registerDefaultChannel()
}
