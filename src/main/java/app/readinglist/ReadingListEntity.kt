package app.readinglist

import com.welmebex.android.entities.LockType
import java.time.LocalDateTime

data class ReadingListEntity(
    val link: String,
    val id: Int?,
    val title: String?,
    val author: String?,
    val date: LocalDateTime?,
    val thumbnailUrl: String?,
    val imageUrl: String?,
    val slug: String?,
    val lockType: LockType,
    val topicsList: String?,
    val authorSlug: String?,
    val bookmarkDate: LocalDateTime
) {
    /**
     * Stamps bookmarkDate with the current local time when the entity is built, so callers
     * creating a new bookmark need not supply it.
     */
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
