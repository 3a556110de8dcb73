package com.welmebex.android.ui.news.readinglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.d
import dagger.hilt.android.lifecycle.HiltViewModel
import app.portfolio.NewsRepository
import javax.inject.Inject
import jn.u0_2
import mn.u1_2
import mn.v1_2
import promotions.PromotionHelper
import app.readinglist.ReadingListQueryTask

@HiltViewModel
internal class ReadingListViewModel @Inject constructor(
    val provider: NewsRepository
) : ViewModel() {

    /**
     * Room re-runs the query below and emits again whenever reading_list_table changes, because
     * that table is the one listed as observed. The query has no WHERE or ORDER BY, so it returns
     * every bookmarked row in whatever order SQLite yields.
     */
    private val dao = provider.dao

    // Observes every row of the reading list table.
    val items = d.U(
        d.x(
            CoroutinesRoom.createFlow(
                dao.db,
                false,
                arrayOf("reading_list_table"),
                ReadingListQueryTask(
                    dao,
                    RoomSQLiteQuery.acquire(
                        "SELECT `reading_list_table`.`link` AS `link`, `reading_list_table`.`id` AS `id`, `reading_list_table`.`title` AS `title`, `reading_list_table`.`author` AS `author`, `reading_list_table`.`articleDate` AS `articleDate`, `reading_list_table`.`thumbnailUrl` AS `thumbnailUrl`, `reading_list_table`.`imageUrl` AS `imageUrl`, `reading_list_table`.`slug` AS `slug`, `reading_list_table`.`lockType` AS `lockType`, `reading_list_table`.`topicsList` AS `topicsList`, `reading_list_table`.`authorSlug` AS `authorSlug`, `reading_list_table`.`bookmarkDate` AS `bookmarkDate` FROM reading_list_table",
                        0
                    ),
                    1
                )
            ),
            u0_2.c
        ).mapLatestNotNull {
            // Identity mapping: each emitted list passes through unchanged.
            it
        },
        viewModelScope,
        u1_2.a(v1_2.Companion),
        null
    )

    /**
     * True only when PromotionHelper is enabled and not hidden.
     */
    val isDebug = PromotionHelper.isEnabled && !PromotionHelper.isHidden
}
