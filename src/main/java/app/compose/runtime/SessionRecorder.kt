/*
 * Wraps one helper object in `_obj`, and an integer `type` records which kind it is. Each method
 * casts `_obj` to the kind it needs: SharedPreferences, EncoderConfig, EventBuilder,
 * ActionRegistry, RageClickDetector, a map, an IntArray or a ScrollToLastPageAction. A method
 * called on an instance built for a different kind fails with a ClassCastException. The main paths
 * turn occlusion and screen rules from JSON into LogConfig objects registered with an
 * ActionRegistry, append custom events and rage taps to an EncoderConfig, turn request headers
 * into JSON, and collect logcat output as timed JSON rows.
 */
package app.compose.runtime

import android.content.Context
import android.content.SharedPreferences
import app.compose.reflection.ConsensusTextBinder
import app.compose.snapshot.GestureData
import app.log.config.BuiltLogConfig
import app.log.config.ImmutableLogConfig
import app.log.config.LogConfig
import app.log.config.LogConfigBuilder
import app.log.config.LogOptions
import app.log.config.SimpleLogConfig
import com.google.crypto.tink.shaded.protobuf.i_2
import injection.AppGraph
import occlusion.ActionRegistry
import okhttp3.Headers
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import support.TypeChecks
import utils.ActivityUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.Locale

class SessionRecorder {
    /**
     * Fixed at construction; it decides which branch `setMobileDataUsed` and `processScreenRules`
     * take, and for the int-only constructor it decides what `_obj` starts as.
     */
    @JvmField
    val type: Int
    /**
     * Untyped on purpose so one class can hold any of the helper kinds; every reader casts it, so
     * its real type must match what the calling method expects.
     */
    @JvmField
    var _obj: Any? = null

    /**
     * The region defaults to "us" when the key has no dash.
     */
    constructor(appKeyWithRegion: String) {
        type = TYPE_BASE64_HTTP_APPKEY
        _obj = "us"
        // the region follows the app key after the first '-'
        val parts = appKeyWithRegion.split("-", limit = 2)
        // With limit 2 only the first dash splits, so "k-eu-2" gives "eu-2" while "k" gives no
        // second part and falls back to "us".
        _obj = parts.getOrNull(1) ?: "us"
    }

    /**
     * A null context leaves `_obj` null, and the preference methods below check for null, so they
     * then do nothing instead of throwing.
     */
    constructor(context: Context?) {
        type = TYPE_DEPENDENCY_INFO
        if (context != null) {
            _obj = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        }
    }

    /**
     * Nothing checks that `obj` matches `type`; the caller must pair them correctly or later casts
     * will fail.
     */
    constructor(obj: Any?, type: Int) {
        this.type = type
        _obj = obj
    }

    constructor(timelineRepository: EncoderConfig) {
        type = TYPE_SEND_CREATOR
        _obj = timelineRepository
    }

    constructor(jsonObject: JSONObject) {
        type = TYPE_JSON_OBJECT
        _obj = jsonObject
    }

    constructor(eventBuilder: EventBuilder) {
        type = TYPE_EVENT_BUILDER
        _obj = eventBuilder
    }

    /**
     * Type 6 starts with a ScrollToLastPageAction and type 10 with an empty HashMap. Any other
     * code gets a 128-slot IntArray where Integer.MIN_VALUE marks an empty slot.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            TYPE_SCROLL_TO_LAST_PAGE_ACTION -> _obj = ScrollToLastPageAction()
            TYPE_ATTACHMENT -> _obj = HashMap<Any, Any>()
            else -> {
                _obj = IntArray(128)
                Arrays.fill(_obj as IntArray, Integer.MIN_VALUE)
            }
        }
    }

    /**
     * Integer.MIN_VALUE is the empty-slot marker, so it cannot be stored. For example, index 200
     * on a 128-slot array copies into a new 328-slot array and fills slots 128 to 327 with the
     * marker. A negative index still throws.
     */
    fun setIntAt(index: Int, value: Int) {
        require(value != Integer.MIN_VALUE) { "This implementation can not store -2147483648" }
        var values = _obj as IntArray
        if (values.size <= index) {
            val newValues = IntArray(index + 128)
            System.arraycopy(values, 0, newValues, 0, values.size)
            Arrays.fill(newValues, values.size, index + 128, Integer.MIN_VALUE)
            values = newValues
            _obj = values
        }
        values[index] = value
    }

    /**
     * Type 6 stores kilobytes as a double, so 2048 bytes becomes 2.0. Every other type writes the
     * raw byte count into the preferences, and a null holder skips the write.
     */
    fun setMobileDataUsed(bytes: Long) {
        when (type) {
            TYPE_SCROLL_TO_LAST_PAGE_ACTION -> {
                (_obj as ScrollToLastPageAction).usedKilobytes = bytes / 1024.0
            }
            else -> {
                if (_obj != null) {
                    (_obj as SharedPreferences).edit().putLong("mobile_data_used_size", bytes).apply()
                }
            }
        }
    }

    /**
     * The preference writers use apply(), which commits in the background, so a read right after
     * may not yet see the change on disk.
     */
    fun removePref(key: String?) {
        if (_obj != null) {
            (_obj as SharedPreferences).edit().remove(key).apply()
        }
    }

    fun putBooleanPref(key: String?, value: Boolean) {
        if (_obj != null) {
            (_obj as SharedPreferences).edit().putBoolean(key, value).apply()
        }
    }

    /**
     * Needs an EncoderConfig in `_obj`. A "rageTap" event takes its screen from the "activity"
     * parameter, which can be null if absent; any other event uses the current screen. The event
     * is flagged as auto-captured and appended to the events list.
     */
    fun recordRageTap(event: String, tapStartTime: Float, params: HashMap<String, Any>) {
        Logs.tag("rageClickDetector")
        // rage taps carry their own screen in the "activity" parameter
        val screen = if ("rageTap" == event) params["activity"] as String? else (_obj as EncoderConfig).currentScreen()
        val obj = EventData(event, tapStartTime, screen, params)
        obj.autoCaptured = true
        (_obj as EncoderConfig).events.add(obj)
    }

    fun putStringPref(key: String?, value: String?) {
        if (_obj != null) {
            (_obj as SharedPreferences).edit().putString(key, value).apply()
        }
    }

    /**
     * Needs an EventBuilder in `_obj`. Both names and values are lowercased with Locale.ENGLISH so
     * the case mapping does not change with the device locale. Each name/value pair becomes its
     * own entry, so repeated header names give repeated entries.
     */
    fun headersToJson(messageHeader: Headers): JSONArray {
        val jsonArray = JSONArray()
        for (entry in messageHeader) {
            val `object` = JSONObject()
            val key = entry.first.lowercase(Locale.ENGLISH)
            val value = entry.second.lowercase(Locale.ENGLISH)
            try {
                `object`.put("key", key)
                `object`.put("value", value)
            } catch (ignore: JSONException) {
            }
            // headers whose name matches a filter pattern are left out
            var contains = false
            // Filters use find() on the lowercased name, so a pattern only has to match part of
            // it; for example, "auth" drops "authorization". With no filters every header is kept.
            for (
            pattern in (_obj as EventBuilder).headerFilters) {
                contains = pattern.matcher(key).find()
                if (contains) {
                    break
                }
            }
            if (!contains) {
                jsonArray.put(`object`)
            }
        }

        return jsonArray
    }

    /**
     * Dumps the current logcat buffer with epoch timestamps and returns one row per line logged at
     * or after `beginTimeInMillis`. A failure to start the process is thrown to the caller.
     */
    @Throws(IOException::class)
    fun readLogcat(beginTimeInMillis: Long): JSONArray {
        var tokens: Array<String>

        var line: String? = ""
        val jsonArray = JSONArray()
        // The held object's `a` value picks the launch style: 6 uses ProcessBuilder and any other
        // value uses Runtime.exec.
        val reader: BufferedReader = when ((_obj as i_2).a) {

            6 -> {
                val process =
                    ProcessBuilder("logcat", "-d", "-v", "epoch").start()
                BufferedReader(InputStreamReader(process.inputStream))

            }
            else -> {
                val process =
                    Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-v epoch"))
                BufferedReader(InputStreamReader(process.inputStream))
            }
        }

        while (reader.readLine().also { line = it } != null) {
            // An epoch-format line splits into at most five tokens: seconds, process id, thread
            // id, level letter, and the rest as "tag: message".
            tokens = line!!.trim().split("\\s+".toRegex(), limit =  5).toTypedArray()

            val obj: JSONObject? = try {

                // The epoch seconds carry a fraction, so multiplying by 1000 and rounding gives
                // milliseconds; for example, 100.5 becomes 100500.
                val round = Math.round(tokens[0].toDouble() * 1000.0)
                // With a begin time of 100000 ms, the row above gets timeLine 0.5 seconds, and
                // earlier lines come out negative and are dropped.
                val duration = ((round - beginTimeInMillis) / 1000.0).toFloat()
                if (duration < 0.0f) {
                    null
                } else {

                    val logRow = JSONObject()

                    logRow.put("timeLine", duration)


                    val level = tokens[3].lowercase(Locale.ENGLISH)
                    logRow.put("level", level)

                    // Splits only on the first colon, so colons inside the message are kept. A
                    // line with no colon, such as a buffer header, throws on index 1 and is
                    // dropped by the catch.
                    val tagToMessage = tokens[4].split(":".toRegex(), limit =  2).toTypedArray()
                    logRow.put("tag", tagToMessage[0])
                    logRow.put("message", tagToMessage[1])
                    logRow
                }
            } catch (ignore: Exception) {
                null
            }
            obj?.apply { jsonArray.put(this) }
        }
        // Closes the reader before the clear so the dump process's output is no longer read.
        reader.close()
        // Clearing the buffer keeps the next call from returning the same rows again. A failed
        // clear is ignored and the rows already read are still returned.
        try {
            when ((_obj as i_2).a) {

                6 -> {
                    ProcessBuilder("logcat", "-c").start()
                }
                else -> {
                    Runtime.getRuntime().exec(arrayOf("logcat", "-c"))
                }
            }
        } catch (ignore: IOException) {
        }
        jsonArray.length()
        return jsonArray
    }

    fun requestToJson(originalRequest: Request): JSONObject {
        val jsonObject = JSONObject()
        val url = originalRequest.url.toString()

        // any registered request filter ends the call with an exception
        val iterator = (_obj as EventBuilder).requestFilters.iterator()
        if (iterator.hasNext()) {
            TypeChecks.checkType(iterator.next())
            throw NullPointerException()
        }
        // Only the URL, method and headers come from the request. Status, duration, size and
        // timing fields are written as fixed -1 values, the status as the string "-1", and
        // protocol and message as empty strings.
        val method = originalRequest.method
        val protocol = ""
        val statusCode: Long = -1
        val networkLatency = -1
        val responseSize = -1
        val requestHeaders = headersToJson(originalRequest.headers)
        val exceptionMessage = ""
        val requestStartTime = -1
        val responseStartTime = -1
        try {
            jsonObject.put("protocol", protocol)
            jsonObject.put("requestUrl", url)
            jsonObject.put("httpVerb", method)
            jsonObject.put(
                "httpStatusCode",
                statusCode.toString()
            )
            jsonObject.put("callDurationMs", networkLatency)
            jsonObject.put("responseSizeBytes", responseSize)
            jsonObject.put("sentRequestAt", requestStartTime)
            jsonObject.put("receivedResponseAt", responseStartTime)
            jsonObject.put("requestHeaders", requestHeaders)
            jsonObject.put("throwableMessage", exceptionMessage)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Needs the HashMap held by type 10; its entries become the object's fields.
     */
    fun mapToJson(): JSONObject {
        return JSONObject(_obj as Map<*, *>?)
    }

    /**
     * Type 1 treats the list as gestures forming one rage tap. Every other type treats it as
     * screen rules and builds one config from them.
     */
    fun processScreenRules(rawRules: ArrayList<*>?) {
        when (type) {
            TYPE_RAGE_CLICK_DETECTOR -> {
                if (rawRules != null && rawRules.isNotEmpty()) {
                    for (obj in rawRules) {
                        (obj as GestureData).rageTap = true
                        Logs.tag("rageClickDetector")
                    }
                    Logs.tag("rageClickDetector")
                    // Tap start time is the first gesture's time minus the session start, kept to
                    // three decimals; for example, 12.34567 minus 10.0 gives "2.346", parsed back
                    // to 2.346f.
                    val m = HashMap<String, Any>()
                    // time of the first tap relative to the detector's start, rounded to milliseconds
                    val format: String =
                        String.format(Locale.ENGLISH, "%.3f", (rawRules[0] as GestureData).time - (_obj as RageClickDetector).session.startTime)
                    val tapStartTime = format.toFloat()
                    val activity = (rawRules[0] as GestureData).activity
                    // The "rageTap" name makes recordRageTap take the screen from this "activity"
                    // entry, and an empty string stands in when the gesture has none.
                    m["activity"] = activity ?: ""
                    (_obj as RageClickDetector).eventRecorder.recordRageTap(
                        "rageTap",
                        tapStartTime,
                        m
                    )
                }
            }
            else -> {
                val validScreens = ArrayList<String>()
                // A null list fails this cast, and a null rule fails at `rule!!`.
                val rules = rawRules as ArrayList<JSONObject?>
                for (rule in rules) {
                    val screens = rule!!.optJSONArray("screens")

                    if (screens != null) {
                        for (i in 0 until screens.length()) {
                            try {
                                validScreens.add(screens.getString(i))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Screens from every rule are merged into one list, duplicates kept, and
                // registered as a single sampled config.
                val options = LogOptions()
                options.screens = validScreens
                options.sampled = true
                val cfg = SimpleLogConfig(options)
                (_obj as ActionRegistry).register(cfg)
            }
        }
    }

    /**
     * Clears the registry first, so each call replaces the rules from the previous one. Rules are
     * re-parsed from their string form, so elements may be JSON objects or JSON text. Any error
     * outside the inner try ends the loop, and the rules registered so far stay in place.
     */
    fun applyOcclusionRules(occlusionRules: JSONArray, occluded: Boolean) {
        val recordRules = ArrayList<JSONObject>()
        var defaultRule: JSONObject? = null

        try {
            (_obj as ActionRegistry).clear()
            var i = 0
            while (i < occlusionRules.length()) {
                val rule = JSONObject(occlusionRules[i].toString())
                // If several rules are marked default, the last one wins. Record rules are only
                // used when a default rule exists; without one they are collected and ignored.
                if (rule.optBoolean("isDefault", false)) {
                    defaultRule = rule
                } else if ("record" == rule.optString("rule", "")) {
                    recordRules.add(rule)
                } else {
                    applySingleRule(rule, occluded)
                }
                i++
            }
            if (defaultRule != null) {
                if (recordRules.isEmpty()) {
                    // With no record rules, the default applies everywhere: occlude gives a kind-1
                    // config with no screen list, blur gives a blur config with no screens, and
                    // any other action registers nothing.
                    val action = defaultRule.optString("rule", "occlude")
                    try {
                        var cfg: LogConfig? = null
                        if ("occlude" == action) {
                            val builder = LogConfigBuilder(1)
                            builder.enabled = !occluded
                            cfg = BuiltLogConfig(builder)
                        } else if ("blur" == action) {
                            cfg = createBlurRule(defaultRule, null, true, occluded)
                        }
                        cfg?.also {
                            (_obj as ActionRegistry).register(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    applyRecordRule(defaultRule, recordRules, occluded)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An unknown action registers nothing. A blur rule without a "config" object throws inside
     * createBlurRule, which is caught here, so nothing is registered. Screen entries that cannot
     * be read are skipped.
     */
    fun applySingleRule(rule: JSONObject, occluded: Boolean) {
        val action = rule.optString("rule", "occlude")

        val screens = ArrayList<String>()
        val jsonScreens = rule.optJSONArray("screens")
        if (jsonScreens != null) {
            var i = 0
            while (i < jsonScreens.length()) {
                try {
                    screens.add(jsonScreens.getString(i))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                i++
            }
        }
        var cfg: LogConfig? = null
        try {
            if ("occlude" == action) {
                val builder = LogConfigBuilder(1)
                builder.enabled = !occluded
                builder.logger = screens
                cfg = BuiltLogConfig(builder)
            } else if ("blur" == action) {
                cfg = createBlurRule(rule, screens, false, occluded)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cfg?.also {
            (_obj as ActionRegistry).register(it)
        }
    }

    /**
     * Applies the default rule's action to the screens of all record rules together. For example,
     * record rules for ["A"] and ["B","A"] give the list [A, B, A]; the config is marked sampled
     * only when that list is not empty.
     */
    fun applyRecordRule(defaultRule: JSONObject, recordRules: ArrayList<JSONObject>, occluded: Boolean) {
        val action = defaultRule.optString("rule", "occlude")

        val screens = ArrayList<String>()
        for (
        rule in
        recordRules) {
            val jsonScreens = rule.optJSONArray("screens")
            if (jsonScreens != null) {
                var i = 0
                while (i < jsonScreens.length()) {
                    try {
                        screens.add(jsonScreens.getString(i))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    i++
                }
            }
        }

        var cfg: LogConfig? = null
        try {
            if ("occlude" == action) {
                val builder = LogConfigBuilder(1)
                builder.enabled = !occluded
                builder.logger = screens
                if (screens.isNotEmpty()) {
                    builder.sampled = true
                }
                cfg = BuiltLogConfig(builder)
            } else if ("blur" == action) {
                cfg = createBlurRule(defaultRule, screens, true, occluded)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cfg?.also {
            (_obj as ActionRegistry).register(it)
        }
    }

    /**
     * Adds to the registry without clearing it. Turning on occludeAllTextFields registers one
     * config with default options. Each listed screen gets its own kind-1 config; screens not to
     * occlude are also marked sampled and go to the registry from AppGraph, while screens to
     * occlude go to `_obj`.
     */
    fun applyOcclusionFlags(rules: JSONObject, occluded: Boolean) {
        val occludeAllTextFields = rules.optBoolean("occludeAllTextFields", false)
        if (occludeAllTextFields) {
            val options = LogOptions()
            val cfg = SimpleLogConfig(options)
            (_obj as ActionRegistry).register(cfg)
        }
        val screensNotToOcclude = rules.optJSONArray("screensNotToOcclude")
        if (screensNotToOcclude != null) {
            val size = screensNotToOcclude.length()
            for (i in 0 until size) {
                try {
                    // toString accepts non-string entries too, so the number 5 becomes the screen
                    // name "5".
                    val screenName = screensNotToOcclude[i].toString()
                    val builder = LogConfigBuilder(1)
                    builder.logger = listOf(screenName)
                    builder.enabled = !occluded
                    builder.sampled = true
                    val cfg = BuiltLogConfig(builder)

                    AppGraph.getGraph().actionRegistry.register(cfg)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        val screensToOcclude = rules.optJSONArray("screensToOcclude")
        if (screensToOcclude != null) {
            val sizes = screensToOcclude.length()
            for (i in 0 until sizes) {
                try {
                    val screenName = screensToOcclude[i].toString()
                    val builder = LogConfigBuilder(1)
                    builder.logger = listOf(screenName)
                    builder.enabled = !occluded
                    val cfg = BuiltLogConfig(builder)
                    (_obj as ActionRegistry).register(cfg)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null name records nothing. The limits array gives, in order, the maximum event count, the
     * maximum number of properties, and the maximum UTF-8 byte length for each key and value.
     */
    fun addCustomEvent(eventName: String?, eventJsonObject: JSONObject, m: Map<*, *>?) {
        if (eventName == null) {
            return
        }
        try {
            val obj = JSONObject()
            val tmp = SdkSettings.customEventLimits
            val maxEvents = tmp[0]
            val maxProperties = tmp[1]
            val maxValueLength = tmp[2]
            // When the event count has reached its limit or the name exceeds 255 bytes, the event
            // is still appended but with an empty properties object.
            if (!((_obj as EncoderConfig).trackedEvents.size >= maxEvents) && utf8Length(eventName) <= 255) {
                // More properties than allowed replaces them all with a single overload message
                // entry, which is also logged.
                if (m != null && m.size > maxProperties) {
                    val message =
                        "Too many properties in this event: " + m.size + ". Limit is " + maxProperties + "."
                    obj.put("_UXCam_Overload", message)
                    Logs.tag("UXCam").log(message)
                } else if (m != null) {
                    var c = 0
                    for ((key, value) in m.entries) {
                        // entries past the property limit or with over-long keys or values are skipped
                        if (c < maxProperties &&
                            utf8Length(key.toString()) <= maxValueLength &&
                            utf8Length(value.toString()) <= maxValueLength
                        ) {
                            obj.put(key.toString(), value.toString())
                        }
                        c++
                    }
                }
            }
            // An empty name is accepted but no "name" field is written.
            if (!eventName.isEmpty()) {
                eventJsonObject.put("name", eventName)
            }
            eventJsonObject.put("properties", obj)
            eventJsonObject.put("screen", (_obj as EncoderConfig).currentScreen())
            eventJsonObject.put("timeStamp", System.currentTimeMillis())
            // The timeline is the time since SessionState.startTime while a session is running,
            // and 0 otherwise.
            eventJsonObject.put(
                "timeline",
                (if (ConsensusTextBinder.sessionRunning) ActivityUtils.timelineSince(SessionState.startTime) else 0.0f).toDouble()
            )
            (_obj as EncoderConfig).customEventsJson.put(eventJsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Type codes stored in `type`; only the constructors and `when` branches above read them.
     */
    companion object {
        private const val TYPE_RAGE_CLICK_DETECTOR: Int = 1
        private const val TYPE_BASE64_HTTP_APPKEY: Int = 2
        private const val TYPE_DEPENDENCY_INFO: Int = 9
        private const val TYPE_JSON_OBJECT: Int = 8
        private const val TYPE_SCROLL_TO_LAST_PAGE_ACTION: Int = 6
        private const val TYPE_SEND_CREATOR: Int = 0
        private const val TYPE_EVENT_BUILDER: Int = 7
        private const val TYPE_ATTACHMENT: Int = 10

        /**
         * Needs a "config" object in the rule, or getJSONObject throws. The radius falls back to
         * SdkSettings.defaultBlurRadius and is stored as the level of a kind-0 builder. A null or
         * empty screen list leaves the builder's screens unset, and only record rules that have
         * screens are marked sampled.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun createBlurRule(
            rule: JSONObject,
            screens: ArrayList<String>?,
            isRecord: Boolean,
            occluded: Boolean
        ): ImmutableLogConfig {
            val config = rule.getJSONObject("config")
            val blurRadius = config.optInt("radius", SdkSettings.defaultBlurRadius)
            val builderImage = LogConfigBuilder(0)
            builderImage.level = blurRadius
            builderImage.enabled = !occluded
            if (screens != null && screens.isNotEmpty()) {
                builderImage.logger = screens
            }
            if (isRecord && screens != null && screens.isNotEmpty()) {
                builderImage.sampled = true
            }
            return ImmutableLogConfig(builderImage)
        }

        /**
         * Counts bytes, not characters: "héllo" has 5 characters but 6 UTF-8 bytes, which is what
         * the event limits compare against.
         */
        @JvmStatic
        fun utf8Length(string: String): Int {
            return string.toByteArray(Charsets.UTF_8).size
        }
    }
}
