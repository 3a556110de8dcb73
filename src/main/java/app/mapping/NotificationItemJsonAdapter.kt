/*
 * Deserializes notification items whose concrete class depends on a type field. It peeks at a copy
 * of the JSON object to find notificationType, then hands the untouched original reader to the
 * Moshi adapter for the matching item class. A private Moshi instance carries the date adapter and
 * enum adapters with fallback constants. The per-type adapters built from it are created lazily on
 * first use. Writing notification items is not supported.
 */
package app.mapping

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
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.responses.DividendEarningsNotificationItem
import com.welmebex.android.network.responses.ExpertOnStockNotificationItem
import com.welmebex.android.network.responses.FollowExpertNotificationItem
import com.welmebex.android.network.responses.FollowStockNotificationItem
import com.welmebex.android.network.responses.INotificationItem
import com.welmebex.android.network.responses.InsiderOnStockNotificationItem
import com.welmebex.android.network.responses.PriceChangeNotificationItem
import com.welmebex.android.network.responses.UnknownNotificationType

class NotificationItemJsonAdapter : JsonAdapter<INotificationItem>() {

    companion object {
        /**
         * With these options, selectName returns 0 only for the notificationType key.
         */
        private val notificationTypeOptions = JsonReader.Options.of("notificationType")
    }

    /**
     * Enum fields inside the items decode unknown integers to the given fallback constants instead
     * of failing.
     */
    private val moshi = Moshi.Builder()
        .add(DateAdapter())
        .let {
            MoshiEnumRegistry.addEnumAdapter(it, ExpertOperationAction::class, ExpertOperationAction.NONE)
        }.let {
            MoshiEnumRegistry.addEnumAdapter(it, RatingType::class, RatingType.NONE)
        }.let {
            MoshiEnumRegistry.addEnumAdapter(it, ExpertOperationAction::class, ExpertOperationAction.NONE)
        }.let {
            MoshiEnumRegistry.addEnumAdapter(it, NotificationTypes::class, NotificationTypes.UNKNOWN)
        }.let {
            MoshiEnumRegistry.addEnumAdapter(it, ExpertType::class, ExpertType.UNKNOWN)
        }
        .build()

    /**
     * Each adapter is built from the private Moshi on first access and reused after that.
     */
    private val dividendAdapter by lazy { moshi.adapter(DividendEarningsNotificationItem::class.java) }
    private val analystOrBloggerAdapter by lazy { moshi.adapter(ExpertOnStockNotificationItem::class.java) }
    private val insiderOnStockAdapter by lazy { moshi.adapter(InsiderOnStockNotificationItem::class.java) }
    private val priceChangeAdapter by lazy { moshi.adapter(PriceChangeNotificationItem::class.java) }
    private val unknownAdapter by lazy { moshi.adapter(UnknownNotificationType::class.java) }
    private val followStockAdapter by lazy { moshi.adapter(FollowStockNotificationItem::class.java) }
    private val followExpertAdapter by lazy { moshi.adapter(FollowExpertNotificationItem::class.java) }

    private val tag = NotificationItemJsonAdapter::class.simpleName ?: "Unspecified"

    override fun fromJson(reader: JsonReader): INotificationItem? {
        var sub = reader.peekJson() // Clone the reader

        // If the object has no notificationType field, the type stays UNKNOWN and the unknown-item
        // adapter reads the object.
        var type: NotificationTypes = NotificationTypes.UNKNOWN

        Log.d(tag, "fromJson: begin deserialization")

        sub.beginObject()
        // The scan stops at the first notificationType key; every other key and its value is
        // skipped.
        while (sub.hasNext()) {
            if (sub.selectName(notificationTypeOptions) == 0) {
                val enumValue = sub.nextInt()
                // A value of -1 is rejected with a JsonDataException; any other integer missing
                // from valueMap becomes UNKNOWN, so an unrecognized 99 is read as an unknown
                // notification.
                if (enumValue != -1) {
                    type = NotificationTypes.valueMap.getOrDefault(enumValue, NotificationTypes.UNKNOWN)
                } else {
                    throw JsonDataException("Unexpected notification type: ${sub.nextString()}")
                }
                break
            } else {
                sub.skipName()
                sub.skipValue()
            }
        }
        // at this point reader is pointing at the actual value in the json and can read safely.

        val notification = when(type) {
            // Because this when is an expression, every NotificationTypes constant needs a branch;
            // several types share one item class, as blogger and analyst items do.
            NotificationTypes.UNKNOWN -> unknownAdapter.fromJson(reader)
            NotificationTypes.BLOGGER_ON_STOCK -> analystOrBloggerAdapter.fromJson(reader)
            NotificationTypes.ANALYST_ON_STOCK -> analystOrBloggerAdapter.fromJson(reader)
            NotificationTypes.DIVIDEND -> dividendAdapter.fromJson(reader)
            NotificationTypes.EARNING -> dividendAdapter.fromJson(reader)
            NotificationTypes.PRICE_DROP_WARNING -> priceChangeAdapter.fromJson(reader)
            NotificationTypes.FIFTY_TWO_WEEK_HIGH -> priceChangeAdapter.fromJson(reader)
            NotificationTypes.FIFTY_TWO_WEEK_LOW -> priceChangeAdapter.fromJson(reader)
            NotificationTypes.PRICE_INCREASE -> priceChangeAdapter.fromJson(reader)
            NotificationTypes.INSIDER_ON_STOCK -> insiderOnStockAdapter.fromJson(reader)
            NotificationTypes.NEW_FOLLOWING_STOCK -> followStockAdapter.fromJson(reader)
            NotificationTypes.NEW_FOLLOWING_EXPERT -> followExpertAdapter.fromJson(reader)
        }

        Log.d(tag, "fromJson: notification= $notification")

        return notification
    }

    override fun toJson(writer: JsonWriter, value: INotificationItem?) {
        // Any attempt to write a notification item throws, so this adapter can only read.
        throw UnsupportedOperationException("can't serialize ")
    }
}
