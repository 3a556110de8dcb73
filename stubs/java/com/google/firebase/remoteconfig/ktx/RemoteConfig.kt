// A stand-in for Firebase Remote Config's Kotlin extensions (see ../FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

/**
 * Unlike Firebase's settings builder, this one holds only the fetch interval, not the fetch
 * timeout.
 */
class RemoteConfigSettingsBuilder {
    var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
}

fun remoteConfigSettings(init: RemoteConfigSettingsBuilder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings(RemoteConfigSettingsBuilder().apply(init).minimumFetchIntervalInSeconds)
