// A stand-in for Firebase Remote Config (see FirebaseRemoteConfig.kt): the errors a fetch can give.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String) : Exception(message)

class FirebaseRemoteConfigClientException(message: String) : FirebaseRemoteConfigException(message)
