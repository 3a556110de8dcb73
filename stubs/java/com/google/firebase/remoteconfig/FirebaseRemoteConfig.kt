// A stand-in for Firebase Remote Config, which no registry here serves. There is no config server:
// its values are the defaults that the app ships (res/xml/remote_config_defaults.xml), read when
// the instance is made, and those that setDefaultsAsync gives. Members are the ones the app calls.
package com.google.firebase.remoteconfig

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val values = ConcurrentHashMap<String, String>()

    init {
        @SuppressLint("DiscouragedApi")
        val defaults = context.resources.getIdentifier(DEFAULTS_RESOURCE, "xml", context.packageName)
        if (defaults != 0) readDefaults(defaults)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(values[key])

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getDouble(key: String): Double = getValue(key).asDouble()

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        readDefaults(resourceId)
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** No server to fetch from: nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** Reads a defaults file: <defaultsMap><entry><key>k</key><value>v</value></entry>…</defaultsMap>. */
    private fun readDefaults(resourceId: Int) {
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) values[key] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
        parser.close()
    }

    companion object {
        private const val DEFAULTS_RESOURCE = "remote_config_defaults"

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }
    }
}
