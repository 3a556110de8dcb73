/*
 * Models the rows of a news list as a sealed class, so a when over a row covers either an article
 * row or a promotion banner row. Article rows are built from a NewsResponse.NewsItem or directly,
 * and they are Parcelable. writeToParcel and the Creator must handle the fields in exactly the
 * same order. A promotion row carries only which banner to show, with its text, icon and button
 * color resources.
 */
package com.welmebex.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.R
import com.welmebex.android.entities.LockType
import com.welmebex.android.network.responses.NewsResponse
import com.welmebex.android.ui.adjustToLocalTimeZone
import java.time.LocalDateTime

sealed class BaseNewsListModel {

    /**
     * The generated equals, hashCode and copy use only these constructor properties.
     */
    data class NewsListItemModel(
        val id: Int?,
        val title: String?,
        val author: String?,
        val date: LocalDateTime?,
        val thumbnailUrl: String?,
        val imageUrl: String?,
        val link: String?,
        val slug: String?,
        val newsType: NewsType,
        val lockType: LockType,
        val stocks: List<String>?,
        val authorSlug: String?
    ) : BaseNewsListModel(), Parcelable {

        /**
         * This is a mutable position that defaults to 0. Because it is declared in the body,
         * equals does not compare it and writeToParcel does not write it, so an item restored from
         * a parcel starts again at 0.
         */
        var sequence = 0
        /**
         * Computed once at construction from lockType, so it holds only PaidUsersOnly as
         * paid-only.
         */
        val paidOnly = lockType == LockType.PaidUsersOnly

        /**
         * Whether the article is in the reading list; the news repository sets it when the list
         * loads and flips it on each toggle. Declared in the body, so equals ignores it.
         */
        val isSaved = MutableLiveData(false)

        /** Only an article with a link can be saved to the reading list (the list keys on it). */
        val isBookmarkable: Boolean
            get() = link != null

        /**
         * The site the article comes from, the first name of its link's host ("prnewswire" for
         * https://www.prnewswire.com/…); null without a link.
         */
        val provider: String?
            get() = link?.substringAfter("://")?.substringBefore('/')?.removePrefix("www.")?.substringBefore('.')

        /**
         * Builds an item that has no tickers by passing an empty stocks list. The Creator uses
         * this constructor when restoring from a parcel.
         */
        constructor(
            id: Int?,
            title: String?,
            author: String?,
            date: LocalDateTime?,
            thumbnailUrl: String?,
            imageUrl: String?,
            link: String?,
            slug: String?,
            newsType: NewsType,
            lockType: LockType,
            authorSlug: String?
        ) : this(
            id, title, author, date, thumbnailUrl, imageUrl,
            link, slug, newsType, lockType, emptyList(), authorSlug
        )

        /**
         * Maps a network item. Its date goes through adjustToLocalTimeZone, null ticker entries
         * are dropped, a missing lock type becomes Unknown, and every item is marked ORIGINAL.
         */
        constructor(schema: NewsResponse.NewsItem) : this(
            schema.id,
            schema.title,
            schema.author?.name,
            schema.date?.adjustToLocalTimeZone(),
            schema.thumbnail?.src,
            schema.image?.src,
            schema.link,
            schema.slug,
            NewsType.ORIGINAL,
            schema.lockType ?: LockType.Unknown,
            schema.stocks?.mapNotNull { it?.ticker },
            schema.author?.slug
        )

        override fun describeContents(): Int = 0

        // stocks are not written; reading back restores them as an empty list
        override fun writeToParcel(out: Parcel, flags: Int) {
            // apparently local date time is also serializable
            out.run {
                // A flag int comes before the id so that a null id can be told apart from a real
                // one. For example, id 42 writes 1 then 42, and a null id writes only 0.
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(title)
                writeString(author)
                writeSerializable(date)
                writeString(thumbnailUrl)
                writeString(imageUrl)
                writeString(link)
                writeString(slug)
                // Enums are written by name. The Creator rebuilds them with valueOf, which throws
                // if a name matches no entry.
                writeString(newsType.name)
                writeString(lockType.name)
                writeString(authorSlug)
            }
        }

        class Creator : Parcelable.Creator<NewsListItemModel> {
            override fun createFromParcel(parcel: Parcel): NewsListItemModel = parcel.run {
                // Reads the values in the order writeToParcel wrote them. The first readInt is the
                // null flag, and the second runs only when the flag is 1.
                NewsListItemModel(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readSerializable() as LocalDateTime?,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    NewsType.valueOf(readString()!!),
                    LockType.valueOf(readString()!!),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<NewsListItemModel?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NewsListItemModel> = Creator()
        }
    }

    data class PromotionListItemModel(val type: PromotionType) : BaseNewsListModel() {

        /**
         * Only BASIC_PLUS sets a start icon and a button color. SMART_INVESTOR and GO_PRO keep a
         * null icon and the orange default.
         */
        enum class PromotionType(
            @DrawableRes val titleRes: Int,
            @ColorRes val descriptionRes: Int,
            val startIconRes: Int? = null,
            val buttonColor: Int = R.color.clickable_orange
        ) {
            SMART_INVESTOR(
                R.string.news_promote_smart_invest_title,
                R.string.news_promote_smart_invest_description
            ),
            GO_PRO(
                R.string.news_promote_go_pro_title,
                R.string.news_promote_go_pro_description
            ),
            BASIC_PLUS(
                R.string.basic_plus_banner_title,
                R.string.basic_plus_banner_description,
                R.drawable.android_badges_tr,
                R.color.clickable_violet
            )
        }
    }
}
