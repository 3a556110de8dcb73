/*
 * Passes a new messaging token to the notification token manager only when the service's
 * cookieManager reports saving as true; otherwise it only logs.
 */
package app.messaging

import app.portfolio.NotificationTokenManager
import com.welmebex.android.messaging.WelmebexMessagingService
import logging.AppLogger

class NewTokenHandler(
    private val service: WelmebexMessagingService,
    private val token: String,
) {

    suspend fun handle() {
        if (service.cookieManager.saving.get()) {
            (service.notificationRegistrationProvider as NotificationTokenManager).updateToken(token)
        } else {
            AppLogger.log("onNewToken: cookies not initialized. no login data, so don't update")
        }
    }
}
