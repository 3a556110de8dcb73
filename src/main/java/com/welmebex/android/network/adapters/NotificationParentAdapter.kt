/*
 * Reads a notification whose detail object's shape depends on an integer "type" field. fromJson
 * peeks at the JSON twice without consuming it: once to find the type and once to capture the raw
 * "notification" value, which the adapter for that type then converts. The base Notification is
 * then read from the real reader by an adapter from a private Moshi instance, and the detail is
 * attached through copy. Writing is not supported.
 */
package com.welmebex.android.network.adapters

import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.responses.DividendEarningsNotificationItem
import com.welmebex.android.network.responses.ExpertOnStockNotificationItem
import com.welmebex.android.network.responses.FollowExpertNotificationItem
import com.welmebex.android.network.responses.FollowStockNotificationItem
import com.welmebex.android.network.responses.INotificationItem
import com.welmebex.android.network.responses.InsiderOnStockNotificationItem
import com.welmebex.android.network.responses.NotificationsResponse.Notification
import com.welmebex.android.network.responses.PriceChangeNotificationItem
import com.welmebex.android.network.responses.UnknownNotificationType

class NotificationParentAdapter : JsonAdapter<Notification>() {

    companion object {
        /**
         * Prebuilt key selectors let selectName match a key without building strings; 0 means the
         * one listed key matched, -1 means any other key.
         */
        private val TYPE_OPTIONS = JsonReader.Options.of("type")
        private val TYPE_NOTIFICATION = JsonReader.Options.of("notification")
    }

     /**
      * simpleName can be null, for example for anonymous classes, hence the fallback tag.
      */
     val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * This instance does not register this class, so notificationAdapter resolves to Moshi's own
     * Notification adapter instead of calling back into fromJson here.
     */
    private val moshi = Moshi.Builder()
        .add(DateAdapter())
        .addValueEnum(ExpertOperationAction::class, ExpertOperationAction.NONE)
        .addValueEnum(RatingType::class, RatingType.NONE)
        .addValueEnum(ExpertOperationAction::class, ExpertOperationAction.NONE)
        .addValueEnum(NotificationTypes::class, NotificationTypes.UNKNOWN)
        .addValueEnum(ExpertType::class, ExpertType.UNKNOWN)
        .build()

    /**
     * Each adapter is built on first use and reused for every later call.
     */
    private val notificationAdapter: JsonAdapter<Notification> by lazy {
        moshi.adapter(Notification::class.java)
    }
    private val dividendsItemAdapter: JsonAdapter<DividendEarningsNotificationItem> by lazy {
        moshi.adapter(DividendEarningsNotificationItem::class.java)
    }
    private val expertItemAdapter: JsonAdapter<ExpertOnStockNotificationItem> by lazy {
        moshi.adapter(ExpertOnStockNotificationItem::class.java)
    }
    private val insiderItemAdapter: JsonAdapter<InsiderOnStockNotificationItem> by lazy {
        moshi.adapter(InsiderOnStockNotificationItem::class.java)
    }
    private val priceChangeAdapter: JsonAdapter<PriceChangeNotificationItem> by lazy {
        moshi.adapter(PriceChangeNotificationItem::class.java)
    }
    private val followStockAdapter: JsonAdapter<FollowStockNotificationItem> by lazy {
        moshi.adapter(FollowStockNotificationItem::class.java)
    }
    private val followExpertAdapter: JsonAdapter<FollowExpertNotificationItem> by lazy {
        moshi.adapter(FollowExpertNotificationItem::class.java)
    }

    private val unknownItemAdapter: JsonAdapter<UnknownNotificationType> by lazy {
        moshi.adapter(UnknownNotificationType::class.java)
    }



    override fun fromJson(reader: JsonReader): Notification? {

        // Stays UNKNOWN when the object has no "type" key, which sends the item to
        // unknownItemAdapter.
        var type: NotificationTypes = NotificationTypes.UNKNOWN

        // fetch notification type to select adapter
        var peekJson = reader.peekJson()
        // peekJson gives a separate reader over the same data, so the main reader stays at the
        // object's start for the base parse at the end.
        peekJson.beginObject()
        Log.d(TAG, "fromJson: start parsing")
        while (peekJson.hasNext()) {
            // Any key other than "type" is skipped together with its value.
            if (peekJson.selectName(TYPE_OPTIONS) == -1) {
                peekJson.skipName()
                peekJson.skipValue()
            } else {
                // nextInt throws JsonDataException when the value is not an integer.
                val intType = peekJson.nextInt()
                if(intType == -1) throw JsonDataException("Unexpected notification type: ${peekJson.nextString()}")
                // Codes missing from valueMap become UNKNOWN; for example, 999 with no entry
                // yields UNKNOWN. The loop stops at the first "type" key.
                type = NotificationTypes.valueMap.getOrDefault(intType, NotificationTypes.UNKNOWN)
                break
            }
        }
        Log.d(TAG, "fromJson: selected type = $type")

        // fetch notification item
        peekJson = reader.peekJson().apply { isLenient = true }
        // A fresh peek restarts at the object's beginning, because the first peek may have stopped
        // partway through the keys; this one is set lenient.
        peekJson.beginObject()
        var notificationItem: Any? = null
        while (peekJson.hasNext()) {
            Log.d(TAG, "fromJson: readNext")
            if (peekJson.selectName(TYPE_NOTIFICATION) == 0) {
                // readJsonValue turns the value into plain maps, lists, strings, numbers and
                // booleans, which fromJsonValue later maps to the typed item.
                notificationItem = peekJson.readJsonValue()
                Log.d(TAG, "fromJson: notification = [$notificationItem]")
                break
            }
            peekJson.skipName()
            peekJson.skipValue()
        }

        // A missing "notification" key, or a JSON null under it, makes the whole result null.
        if(notificationItem == null) {
            Log.d(TAG, "fromJson: couldn't deserialize notification item")
            return null
        }

        // As a when expression over the enum, it must cover every NotificationTypes constant, so a
        // new constant needs its own branch here.
        val item: INotificationItem? = when(type) {
            NotificationTypes.ANALYST_ON_STOCK,
            NotificationTypes.BLOGGER_ON_STOCK -> {
                expertItemAdapter.fromJsonValue(notificationItem)
            }
            NotificationTypes.NEW_FOLLOWING_EXPERT -> {
                followExpertAdapter.fromJsonValue(notificationItem)
            }
            NotificationTypes.INSIDER_ON_STOCK -> {
                insiderItemAdapter.fromJsonValue(notificationItem)
            }
            NotificationTypes.PRICE_DROP_WARNING,
            NotificationTypes.PRICE_INCREASE,
            NotificationTypes.FIFTY_TWO_WEEK_HIGH,
            NotificationTypes.FIFTY_TWO_WEEK_LOW-> {
                priceChangeAdapter.fromJsonValue(notificationItem)
            }
            NotificationTypes.NEW_FOLLOWING_STOCK -> {
                followStockAdapter.fromJsonValue(notificationItem)
            }
            NotificationTypes.DIVIDEND,
            NotificationTypes.EARNING-> {
                dividendsItemAdapter.fromJsonValue(notificationItem)
            }
            NotificationTypes.UNKNOWN-> {
                unknownItemAdapter.fromJsonValue(notificationItem)
            }
        }

        // Only this call consumes the main reader, moving it past the whole object.
        var notification  = notificationAdapter.fromJson(reader)
        Log.d(TAG, "fromJson: base parsing: [$notification]")
        // A null base gives null; otherwise the parsed detail replaces notificationDetail.
        return notification?.copy(notificationDetail = item)

    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        // Always throws, so this adapter can only read.
        throw UnsupportedOperationException("can't serialize ")
    }


}
