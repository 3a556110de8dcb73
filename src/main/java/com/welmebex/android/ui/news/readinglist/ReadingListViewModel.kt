/*
 * Exposes the saved reading list as observable state: a Room flow re-runs the query whenever
 * reading_list_table changes, each result is converted through FlowMapper, and stateIn shares the
 * result in viewModelScope. The state starts as null, so null means nothing has loaded yet rather
 * than an empty list.
 */
package com.welmebex.android.ui.news.readinglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import app.portfolio.NewsRepository
import javax.inject.Inject
import app.plans.ui.FlowMapper
import com.welmebex.android.models.BaseNewsListModel
import flowutils.mapLatestNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import promotions.PromotionHelper
import app.readinglist.ReadingListQueryTask

/**
 * Holds the reading list across configuration changes; with SharingStarted.WhileSubscribed() and
 * no stop timeout, the Room query stops when the last collector leaves and restarts for the next
 * one, while the last value stays in the state.
 */
@HiltViewModel
internal class ReadingListViewModel @Inject constructor(
    val provider: NewsRepository
) : ViewModel() {

    /**
     * The DAO's database is what Room watches for table invalidations, and the query task also
     * takes this DAO.
     */
    private val dao = provider.dao

    // Observes every row of the reading list table.
    val items =
            CoroutinesRoom.createFlow(
                dao.database,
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
            ).flowOn(
            Dispatchers.IO
        ).mapLatestNotNull {
            // The bookmarks, newest first, as news rows (FlowMapper's case 14).
            var rows: List<BaseNewsListModel.NewsListItemModel>? = null
            // FlowMapper writes its output into the collector, which stores it in rows; if nothing
            // is emitted synchronously during emit, rows stays null.
            FlowMapper(FlowCollector { value -> @Suppress("UNCHECKED_CAST") run { rows = value as List<BaseNewsListModel.NewsListItemModel> } }, 14).emit(it)
            rows
        }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * True only when TR Plus is enabled and the Pro article blocker is not.
     */
    val isDebug = PromotionHelper.isTrPlusEnabled && !PromotionHelper.isProArticleBlockerEnabled
}
