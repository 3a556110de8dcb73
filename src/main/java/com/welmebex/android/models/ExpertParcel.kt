/*
 * Carries an expert's uid, id, name, firm, type, stars and optional portfolio id between Android
 * components as a Parcelable, and builds one from several list, search and link models.
 * writeToParcel and CREATOR.createFromParcel write and read the same fields in the same order. The
 * from* factories return null when their source checks fail; otherwise they fill a missing id with
 * 0, missing text with an empty string and missing stars with 0.0.
 */
package com.welmebex.android.models

import android.os.Parcel
import android.os.Parcelable
import com.welmebex.android.entities.ExpertType

data class ExpertParcel(
    val uid: String,
    val expertId: Int,
    val name: String,
    val firm: String,
    val type: ExpertType,
    val stars: Double,
    val portfolioId: Int?
) : Parcelable {

    /**
     * Convenience constructor for sources that have no portfolio; portfolioId is set to null.
     */
    constructor(
        uid: String,
        expertId: Int,
        name: String,
        firm: String,
        type: ExpertType,
        stars: Double
    ) : this(uid, expertId, name, firm, type, stars, null)

    /**
     * The order of these writes is the wire format; createFromParcel must read in exactly this
     * order, or every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeInt(expertId)
        writeString(name)
        writeString(firm)
        writeString(type.name)
        writeDouble(stars)
        // A presence flag comes before the nullable id: portfolioId 7 writes 1 and then 7, while
        // null writes only 0.
        if (portfolioId == null) writeInt(0) else {
            writeInt(1)
            writeInt(portfolioId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertParcel> = object : Parcelable.Creator<ExpertParcel> {
            override fun createFromParcel(`in`: Parcel): ExpertParcel {
                // The !! would throw on a null string, but writeToParcel writes uid, name and firm
                // only from non-null properties.
                val uid = `in`.readString()!!
                val id = `in`.readInt()
                val name = `in`.readString()!!
                val firm = `in`.readString()!!
                // The type travels as its enum constant name, and valueOf throws
                // IllegalArgumentException if that name matches no ExpertType constant.
                val type = ExpertType.valueOf(`in`.readString()!!)
                val stars = `in`.readDouble()
                // Any non-zero flag means one more int follows; for flag 0 nothing further is
                // read.
                val hasPortfolio = `in`.readInt() != 0
                return ExpertParcel(uid, id, name, firm, type, stars, if (hasPortfolio) `in`.readInt() else null)
            }

            override fun newArray(size: Int): Array<ExpertParcel?> {
                return arrayOfNulls(size)
            }
        }

        fun fromObviTiaItem(item: ObviTiaItem): ExpertParcel? {
            // When isObviTiaItemHidden is false the item becomes a parcel. When it is true, a
            // parcel is still returned if the item has a portfolio id, otherwise null.
            if (!isExpertHidden(item.uid, item.name, item.stars, item.type)) {
                return ExpertParcel(
                    item.uid.orEmpty(),
                    item.expertId ?: 0,
                    item.name,
                    item.firm,
                    item.type,
                    item.stars ?: 0.0,
                    item.expertPortfolioId,
                )
            } else if (item.expertPortfolioId != null) {
                return ExpertParcel(
                    item.uid.orEmpty(),
                    item.expertId ?: 0,
                    item.name,
                    item.firm,
                    item.type,
                    item.stars ?: 0.0,
                    item.expertPortfolioId
                )
            }
            return null
        }

        fun fromSearchItemExpert(item: SearchItem.Expert): ExpertParcel? {
            // The hidden check receives a fixed 1.0 instead of a rating from the item, and the
            // parcel gets an empty firm, 0.0 stars and no portfolio id.
            if (!isExpertHidden(item.uid, item.name, 1.0, item.type)) {
                return ExpertParcel(
                    item.uid,
                    item.expertId,
                    item.name,
                    "",
                    item.type,
                    0.0
                )
            }
            return null
        }

        /** An analyst known only by the name in a link (/analysts/<name>): no uid, id, firm or stars. */
        fun fromNameOnly(name: String): ExpertParcel? =
            if (name.isBlank()) null else ExpertParcel("", 0, name, "", ExpertType.ANALYST, 0.0)

        fun fromLorviLor(model: LorviLor): ExpertParcel? {
            // Only an insiderName of exactly "N/A" yields null; any other value, even a blank one,
            // produces an insider parcel that uses ranking as its stars.
            if (model.insiderName == "N/A") {
                return null
            }
            return ExpertParcel(
                "",
                0,
                model.insiderName,
                "",
                ExpertType.INSIDER,
                model.ranking,
            )
        }

        fun fromAnalystCoveringCell(model: AnalystCoveringCell): ExpertParcel? {
            // Missing stars, zero stars or a missing uuid each return null; for example, stars 4.5
            // with a uuid gives an analyst parcel with id 0 and an empty firm.
            val stars = model.stars ?: return null
            if (stars == 0.0 || model.uuid == null) {
                return null
            }
            return ExpertParcel(
                model.uuid,
                0,
                model.name.orEmpty(),
                "",
                ExpertType.ANALYST,
                stars,
            )
        }

        fun fromWelraRioItem(item: WelraRioItem): ExpertParcel? {
            // Same rule as fromObviTiaItem, keyed on expertPortfolioId; a null firm becomes
            // empty.
            if (!isExpertHidden(item.uid, item.name, item.stars, item.type)) {
                return ExpertParcel(
                    item.uid.orEmpty(),
                    item.expertId ?: 0,
                    item.name,
                    item.firm.orEmpty(),
                    item.type,
                    item.stars ?: 0.0,
                    item.expertPortfolioId
                )
            } else if (item.expertPortfolioId != null) {
                return ExpertParcel(
                    item.uid.orEmpty(),
                    item.expertId ?: 0,
                    item.name,
                    item.firm.orEmpty(),
                    item.type,
                    item.stars ?: 0.0,
                    item.expertPortfolioId
                )
            }
            return null
        }
    }
}
