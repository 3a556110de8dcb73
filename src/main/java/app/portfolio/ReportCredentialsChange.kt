/*
 * Logs the credentials change, then passes the login state from the owner's AppSettingsImpl
 * settings, with a UserLoginObserver, to h.
 */
package app.portfolio

import logging.AppLogger
import settings.AppSettingsImpl

class ReportCredentialsChange(private val owner: ObviTiaRepository) {

    suspend fun report() {
        AppLogger.log("reporting creds change from obvitia provider ")
        com.bumptech.glide.d.h((owner.settings as AppSettingsImpl).loginState, UserLoginObserver(owner, null))
    }
}
