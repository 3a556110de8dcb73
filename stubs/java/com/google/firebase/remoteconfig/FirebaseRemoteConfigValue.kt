// A stand-in for Firebase Remote Config (see FirebaseRemoteConfig.kt): one value, read as the
// type the caller asks for; a key with no value reads as "", false or 0.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asString(): String = value ?: ""

    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    fun asDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
