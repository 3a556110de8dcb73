/*
 * Holds one remote campaign as read from JSON and lets it move between Android components as a
 * Parcelable. Config carries a purchase link and a store SKU, and it parcels itself as two
 * strings. The outer writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. Each nullable value that is not a string gets an int presence flag first, so any field
 * that is added or moved must change both sides together.
 */
package com.welmebex.android.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ProductPlan
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class SeldenixRemoteCampaignResponse(
    @Json(name = "analytics_tag")
    val analyticsTag: String?,
    @Json(name = "androidConfig")
    val androidConfig: Config?,
    @Json(name = "backgroundColor")
    val backgroundColor: String?,
    @Json(name = "backgroundImageUrl")
    val backgroundImageUrl: String?,
    @Json(name = "buttonText")
    val buttonText: String?,
    @Json(name = "endDate")
    val endDate: LocalDateTime?,
    @Json(name = "includeCounter")
    val includeCounter: Boolean?,
    @Json(name = "iosConfig")
    @Transient
    val iosConfig: Config? = null,
    @Json(name = "startDate")
    val startDate: LocalDateTime?,
    @Json(name = "targetPlans")
    val targetPlans: List<ProductPlan?>?
) : Parcelable {
    /**
     * Config writes purchaseLink and then storeSKU with no flags of its own, because Parcel
     * strings already carry null. The outer class writes the flag for a Config that is null as a
     * whole.
     */
    @JsonClass(generateAdapter = true)
    data class Config(
        @Json(name = "purchaseLink")
        val purchaseLink: String?,
        @Json(name = "storeSKU")
        val storeSKU: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(purchaseLink)
                writeString(storeSKU)
            }
        }

        class Creator : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order. Strings go in directly, while Config, Boolean and
     * the list get a leading 0 for null or 1 for present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(analyticsTag)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (androidConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                androidConfig.writeToParcel(this, flags)
            }
            writeString(backgroundColor)
            writeString(backgroundImageUrl)
            writeString(buttonText)
            // LocalDateTime is Serializable, so dates pass through Java serialization and are cast
            // back when read. A null date round-trips as null.
            writeSerializable(endDate)
            if (includeCounter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // includeCounter = false writes 1 then 0, true writes 1 then 1, and null writes
                // only 0.
                writeInt(if (includeCounter) 1 else 0)
            }
            if (iosConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                iosConfig.writeToParcel(this, flags)
            }
            writeSerializable(startDate)
            if (targetPlans == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The list is written as a flag, then its size, then for each element a flag and,
                // if the element is present, its name. For example, [p, null] gives 1, 2, 1,
                // p.name, 0.
                writeInt(targetPlans.size)
                for (plan in targetPlans) {
                    if (plan == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(plan.name)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<SeldenixRemoteCampaignResponse> {
        override fun createFromParcel(parcel: Parcel): SeldenixRemoteCampaignResponse {
            // Arguments are read in exactly the order writeToParcel wrote them. Each readInt() ==
            // 0 check consumes the presence flag before the value it guards.
            return SeldenixRemoteCampaignResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is the count written before the elements, and it presizes the list.
                    val size = parcel.readInt()
                    val list = ArrayList<ProductPlan?>(size)
                    repeat(size) {
                        list.add(
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // A present plan is rebuilt from its name with
                                // ProductPlan.valueOf. The !! holds because writeToParcel writes a
                                // name only after a 1 flag.
                                ProductPlan.valueOf(parcel.readString()!!)
                            }
                        )
                    }
                    list
                }
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SeldenixRemoteCampaignResponse?> =
            arrayOfNulls(size)
    }

    /**
     * This is the entry point the framework uses to rebuild a parcelled response.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeldenixRemoteCampaignResponse> = Creator()
    }
}
