/*
 * Reads a polymorphic notification object by first looking ahead for its "notificationType" number
 * and then handing the whole object to the adapter of the matching concrete class. A private Moshi
 * instance, with DateAdapter and enum adapters that fall back to NONE or UNKNOWN values, builds
 * those per-type adapters lazily, so each is created on first use and then reused. The lookahead
 * uses a peeked copy of the reader, so the chosen adapter still sees the object from its opening
 * brace. Serialization is unsupported and throws.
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
import com.welmebex.android.network.responses.PriceChangeNotificationItem
import com.welmebex.android.network.responses.UnknownNotificationType
import java.io.IOException

class NotificationItemAdapter : JsonAdapter<INotificationItem?>() {

    val TAG: String = this::class.simpleName ?: "Unspecified"

    private val moshi: Moshi =
        Moshi.Builder()
        .add(DateAdapter())
        .addValueEnum(ExpertOperationAction::class, ExpertOperationAction.NONE)
        .addValueEnum(RatingType::class, RatingType.NONE)
        .addValueEnum(ExpertOperationAction::class, ExpertOperationAction.NONE)
        .addValueEnum(NotificationTypes::class, NotificationTypes.UNKNOWN)
        .addValueEnum(ExpertType::class, ExpertType.UNKNOWN)
        .build()


    /**
     * Shared by DIVIDEND and EARNING notifications.
     */
    private val dividendsItemAdapter: JsonAdapter<DividendEarningsNotificationItem> by lazy {
        moshi.adapter(DividendEarningsNotificationItem::class.java)
    }

    /**
     * Shared by both analyst and blogger notifications.
     */
    private val expertItemAdapter: JsonAdapter<ExpertOnStockNotificationItem> by lazy {
        moshi.adapter(ExpertOnStockNotificationItem::class.java)
    }

    private val insiderItemAdapter: JsonAdapter<InsiderOnStockNotificationItem> by lazy {
        moshi.adapter(InsiderOnStockNotificationItem::class.java)
    }

    /**
     * Shared by price increase, price drop warning and both 52-week extreme notifications.
     */
    private val priceChangeAdapter: JsonAdapter<PriceChangeNotificationItem> by lazy {
        moshi.adapter(PriceChangeNotificationItem::class.java)
    }

    /**
     * Used whenever the type is missing or not in NotificationTypes.valueMap.
     */
    private val unknownItemAdapter: JsonAdapter<UnknownNotificationType> by lazy {
        moshi.adapter(UnknownNotificationType::class.java)
    }

    private val followStockAdapter: JsonAdapter<FollowStockNotificationItem> by lazy {
        moshi.adapter(FollowStockNotificationItem::class.java)
    }

    private val followExpertAdapter: JsonAdapter<FollowExpertNotificationItem> by lazy {
        moshi.adapter(FollowExpertNotificationItem::class.java)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): INotificationItem? {

        // Remains UNKNOWN when the object has no "notificationType" key, so such items go to the
        // unknown adapter.
        var types = NotificationTypes.UNKNOWN

        // The peeked reader advances on its own; consuming it leaves the original reader at the
        // start of the object.
        val peekReader = reader.peekJson()

        Log.d(TAG, "fromJson: begin deserialization")
        peekReader.beginObject()

        while (peekReader.hasNext()) {
            // selectName returns 0 for "notificationType" and -1 for any other key, which is then
            // skipped together with its value.
            when (peekReader.selectName(TYPE_OPTIONS)) {
                0 -> {
                    val pos = peekReader.nextInt()

                    if (pos != -1) {
                        // For example, a number not present in valueMap maps to UNKNOWN rather
                        // than failing; once a type is found, the scan stops without reading the
                        // remaining keys.
                        types = NotificationTypes.valueMap.getOrDefault(pos, NotificationTypes.UNKNOWN)
                        break
                    } else throw JsonDataException("Unexpected notification type: ${peekReader.nextString()}")
                }
                else -> {
                    peekReader.skipName()
                    peekReader.skipValue()
                }
            }
        }

        // The when has no else branch, so each NotificationTypes value must appear here for this
        // to compile; a new enum value needs a branch.
        val item: INotificationItem? = when (types) {
            NotificationTypes.ANALYST_ON_STOCK,
            NotificationTypes.BLOGGER_ON_STOCK -> {
                // Reads from the original reader, not the peeked one, so the full object is parsed
                // and consumed here.
                expertItemAdapter.fromJson(reader)
            }
            NotificationTypes.DIVIDEND,
            NotificationTypes.EARNING -> {
                dividendsItemAdapter.fromJson(reader)
            }
            NotificationTypes.INSIDER_ON_STOCK -> {
                insiderItemAdapter.fromJson(reader)
            }
            NotificationTypes.NEW_FOLLOWING_STOCK -> {
                followStockAdapter.fromJson(reader)
            }
            NotificationTypes.NEW_FOLLOWING_EXPERT -> {
                followExpertAdapter.fromJson(reader)
            }
            NotificationTypes.PRICE_INCREASE,
            NotificationTypes.PRICE_DROP_WARNING,
            NotificationTypes.FIFTY_TWO_WEEK_HIGH,
            NotificationTypes.FIFTY_TWO_WEEK_LOW -> {
                priceChangeAdapter.fromJson(reader)
            }
            NotificationTypes.UNKNOWN -> {
                unknownItemAdapter.fromJson(reader)
            }
        }

        Log.d(TAG, "fromJson: notification= $item")

        return item
    }

    override fun toJson(writer: JsonWriter, value: INotificationItem?) {
        throw  UnsupportedOperationException("can't serialize ")
    }

    companion object {
        /**
         * Options precompute the key so selectName can match it without building a string for each
         * name.
         */
        private val TYPE_OPTIONS = JsonReader.Options.of("notificationType")
    }

}
