/*
 * Holds one news article in one of two forms: a preview built from a list item, with no body,
 * highlights, topics or category, or a full article built from a network response. The init block
 * splits the body and highlight HTML into paragraph strings once, at construction, so the
 * paragraph lists always match the text the object was built with. The reading-list flag is
 * observable and mutable. equals, hashCode and toString all read it at call time, so two models
 * can start or stop being equal when one flag changes.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.welmebex.android.entities.LockType
import com.welmebex.android.entities.formatText
import com.welmebex.android.network.responses.NewsArticleResponse
import java.time.LocalDateTime
import promotions.PromotionHelper

class NewsArticleModel(
    val id: Int?,
    val title: String?,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    val articleBody: String?,
    val articleDateTime: LocalDateTime?,
    val sharingLink: String?,
    val topics: List<NewsTopic>,
    val lockType: LockType,
    val highlights: String?,
    val category: NewsTopic?,
    val slug: String?,
    val tickers: List<String>?,
    val authorSlug: String?
) {
    /** A list item's preview of its article, shown until the full article loads. */
    constructor(item: BaseNewsListModel.NewsListItemModel) : this(
        item.id, item.title, item.imageUrl, item.thumbnailUrl, null, item.date, item.link, emptyList(),
        item.lockType, null, null, item.slug, emptyList(), item.authorSlug
    )

    /** The full article of an article response; topics missing a title or slug are dropped. */
    constructor(response: NewsArticleResponse) : this(
        response.data?.id,
        response.data?.title,
        response.data?.image?.src,
        response.data?.thumbnail?.src,
        response.data?.content,
        response.data?.date,
        response.data?.link,
        response.data?.topics?.mapNotNull { topic -> topic?.let { NewsTopic.fromTopic(it) } } ?: emptyList(),
        response.data?.lockType ?: LockType.Unknown,
        response.data?.storyHighlights?.formatText(),
        response.data?.category?.let { NewsTopic.fromTopic(it) },
        response.data?.slug,
        response.data?.stocks?.mapNotNull { it?.ticker },
        response.data?.author?.slug
    )

    /**
     * Starts false in both constructors. Its value at call time takes part in equals and hashCode.
     */
    val inReadingList = MutableLiveData(false)
    /**
     * Evaluated once at construction, so a later change to PromotionHelper.isBasicPlusEnabled does
     * not update this flag on models that already exist.
     */
    val isPaidUsersOnly = PromotionHelper.isBasicPlusEnabled &&
            lockType == LockType.PaidUsersOnly
    val articleBodyParagraphs: List<String>?
    val highlightParagraphs: List<String>?

    init {

        // For example, "<p>A</p><p>B</p>" splits into "<p>A", "<p>B" and "". The blank last piece
        // is dropped and "</p>" is added back, giving ["<p>A</p>", "<p>B</p>"]. A null body gives
        // a null list, not an empty one.
        articleBodyParagraphs = articleBody
            ?.split("</p>")
            ?.filterNot { it.isBlank() }
            ?.map { "$it</p>" }

        // Same splitting as the body. Highlights are null in the list-item constructor, so
        // previews always have null here.
        highlightParagraphs = highlights
            ?.split("</p>")
            ?.filterNot { it.isBlank() }
            ?.map { "$it</p>" }
    }

    /**
     * Compares all fourteen constructor properties plus the current reading-list value. The
     * derived paragraph lists and isPaidUsersOnly are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsArticleModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (articleBody != other.articleBody) return false
        if (articleDateTime != other.articleDateTime) return false
        if (sharingLink != other.sharingLink) return false
        if (topics != other.topics) return false
        if (lockType != other.lockType) return false
        if (highlights != other.highlights) return false
        if (category != other.category) return false
        if (slug != other.slug) return false
        if (tickers != other.tickers) return false
        if (authorSlug != other.authorSlug) return false
        if (inReadingList.value != other.inReadingList.value) return false

        return true
    }

    /**
     * Mirrors equals field by field: each null counts as 0, and each step multiplies the running
     * result by 31 before adding the next hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (articleBody?.hashCode() ?: 0)
        result = 31 * result + (articleDateTime?.hashCode() ?: 0)
        result = 31 * result + (sharingLink?.hashCode() ?: 0)
        result = 31 * result + topics.hashCode()
        result = 31 * result + lockType.hashCode()
        result = 31 * result + (highlights?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (tickers?.hashCode() ?: 0)
        result = 31 * result + (authorSlug?.hashCode() ?: 0)
        result = 31 * result + (inReadingList.value?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the same fields that equals compares, without the derived values.
     */
    override fun toString(): String {
        return "NewsArticleModel(id=$id, title=$title, imageUrl=$imageUrl, thumbnailUrl=$thumbnailUrl, " +
                "articleBody=$articleBody, articleDateTime=$articleDateTime, sharingLink=$sharingLink, " +
                "topics=$topics, lockType=$lockType, highlights=$highlights, category=$category, slug=$slug, " +
                "tickers=$tickers, authorSlug=$authorSlug, inReadingList=$inReadingList)"
    }

}
