// A stand-in for Firebase Remote Config (see FirebaseRemoteConfig.kt): fetch settings, which the
// stand-in has no server to apply to.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings internal constructor(val minimumFetchIntervalInSeconds: Long)
