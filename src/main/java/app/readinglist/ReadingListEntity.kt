/*
 * Holds a bookmarked article's details for the reading list, exposed to Java as plain fields
 * through @JvmField. The secondary constructor sets bookmarkDate to the current local date and
 * time, so a new bookmark can be built from the article fields alone.
 */
package app.readinglist

import com.welmebex.android.entities.LockType
import java.time.LocalDateTime

/**
 * Apart from link, lockType and bookmarkDate, every field may be null.
 */
data class ReadingListEntity(
    @JvmField val link: String,
    @JvmField val id: Int?,
    @JvmField val title: String?,
    @JvmField val author: String?,
    @JvmField val date: LocalDateTime?,
    @JvmField val thumbnailUrl: String?,
    @JvmField val imageUrl: String?,
    @JvmField val slug: String?,
    @JvmField val lockType: LockType,
    @JvmField val topicsList: String?,
    @JvmField val authorSlug: String?,
    @JvmField val bookmarkDate: LocalDateTime
) {
    constructor(
        link: String,
        id: Int?,
        title: String?,
        author: String?,
        date: LocalDateTime?,
        thumbnailUrl: String?,
        imageUrl: String?,
        slug: String?,
        lockType: LockType,
        topicsList: String?,
        authorSlug: String?
    ): this(
        link, id, title, author, date, thumbnailUrl, imageUrl, slug, lockType, topicsList, authorSlug, bookmarkDate = LocalDateTime.now()
    )
}
