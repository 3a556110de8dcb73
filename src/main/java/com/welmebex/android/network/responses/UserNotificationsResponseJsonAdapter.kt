/*
 * Reads and writes UserNotificationsResponse for Moshi. The constructor builds three delegate
 * adapters once from the Moshi instance, and every call reuses them: one for Int fields, one for
 * Boolean fields and one for the notificationsData list. fromJson scans the object key by key,
 * stores each matched value in a local that starts as null, then builds the response in one
 * constructor call. toJson always emits all ten keys, in the same order as the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserNotificationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNotificationsResponse>() {
    /**
     * selectName returns a name's position in this list, which must line up with the when branches
     * 0 to 9 in fromJson; a name added or moved here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expectedExpertEmails",
        "expectedStockEmails", "isEnabled", "isEnabledExperts", "isEnabledPushExperts",
        "isPushEnabled", "minimalStars", "notificationsData", "numSubscriptionToExperts",
        "weeklyDigestEnabled")

    /**
     * One instance serves all four Int fields: expectedExpertEmails, expectedStockEmails,
     * minimalStars and numSubscriptionToExperts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "expectedExpertEmails")

    /**
     * One instance serves all four Boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    /**
     * Requesting the parameterized type List<NotificationsData> makes Moshi supply a list adapter
     * that decodes each element with the NotificationsData adapter.
     */
    private val nullableListOfNullableNotificationsDataAdapter:
            JsonAdapter<List<UserNotificationsResponse.NotificationsData?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        UserNotificationsResponse.NotificationsData::class.java), emptySet(), "notificationsData")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserNotificationsResponse"})"

    override fun fromJson(reader: JsonReader): UserNotificationsResponse {
        var expectedExpertEmails: Int? = null
        var expectedStockEmails: Int? = null
        var isEnabled: Boolean? = null
        var isEnabledExperts: Boolean? = null
        var isEnabledPushExperts: Boolean? = null
        var isPushEnabled: Boolean? = null
        var minimalStars: Int? = null
        var notificationsData: List<UserNotificationsResponse.NotificationsData?>? = null
        var numSubscriptionToExperts: Int? = null
        var weeklyDigestEnabled: Boolean? = null
        reader.beginObject()
        // Each pass consumes exactly one key and its value; if a key appears twice, the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            // Trace for {"minimalStars":4,"foo":[1],"isEnabled":true}: minimalStars matches index
            // 6 and stores 4, foo returns -1 and is skipped, and isEnabled matches 2 and stores
            // true. The other seven fields stay null.
            when (reader.selectName(options)) {
                0 -> expectedExpertEmails = nullableIntAdapter.fromJson(reader)
                1 -> expectedStockEmails = nullableIntAdapter.fromJson(reader)
                2 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
                3 -> isEnabledExperts = nullableBooleanAdapter.fromJson(reader)
                4 -> isEnabledPushExperts = nullableBooleanAdapter.fromJson(reader)
                5 -> isPushEnabled = nullableBooleanAdapter.fromJson(reader)
                6 -> minimalStars = nullableIntAdapter.fromJson(reader)
                7 -> notificationsData =
                    nullableListOfNullableNotificationsDataAdapter.fromJson(reader)
                8 -> numSubscriptionToExperts = nullableIntAdapter.fromJson(reader)
                9 -> weeklyDigestEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the whole value, including nested arrays or
                    // objects, leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller's reader continues right after this object.
        reader.endObject()
        return UserNotificationsResponse(
            expectedExpertEmails = expectedExpertEmails,
            expectedStockEmails = expectedStockEmails,
            isEnabled = isEnabled,
            isEnabledExperts = isEnabledExperts,
            isEnabledPushExperts = isEnabledPushExperts,
            isPushEnabled = isPushEnabled,
            minimalStars = minimalStars,
            notificationsData = notificationsData,
            numSubscriptionToExperts = numSubscriptionToExperts,
            weeklyDigestEnabled = weeklyDigestEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserNotificationsResponse?) {
        // A null response cannot be written here; wrap the adapter with nullSafe() where the value
        // may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expectedExpertEmails")
        nullableIntAdapter.toJson(writer, value_.expectedExpertEmails)
        writer.name("expectedStockEmails")
        nullableIntAdapter.toJson(writer, value_.expectedStockEmails)
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("isEnabledExperts")
        nullableBooleanAdapter.toJson(writer, value_.isEnabledExperts)
        writer.name("isEnabledPushExperts")
        nullableBooleanAdapter.toJson(writer, value_.isEnabledPushExperts)
        writer.name("isPushEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isPushEnabled)
        writer.name("minimalStars")
        nullableIntAdapter.toJson(writer, value_.minimalStars)
        writer.name("notificationsData")
        // The list adapter writes each element through the NotificationsData adapter and writes a
        // null element as null.
        nullableListOfNullableNotificationsDataAdapter.toJson(writer, value_.notificationsData)
        writer.name("numSubscriptionToExperts")
        nullableIntAdapter.toJson(writer, value_.numSubscriptionToExperts)
        writer.name("weeklyDigestEnabled")
        nullableBooleanAdapter.toJson(writer, value_.weeklyDigestEnabled)
        writer.endObject()
    }
}
