/*
 * Reads every link from reading_list_table through Room's coroutine executor and adds them to the
 * repository's savedLinks collection.
 */
package app.portfolio

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.readinglist.ReadingListQueryTask

internal class ReadingListLinksLoader(private val repository: NewsRepository) {

    suspend fun load() {
        val links = repository.savedLinks
        val dao = repository.dao
        // The query has no bind arguments, hence the count of zero.
        val query = RoomSQLiteQuery.acquire("SELECT link FROM reading_list_table", 0)
        val signal = createCancellationSignal()
        val savedLinks = CoroutinesRoom.execute(dao.database, false, signal, ReadingListQueryTask(dao, query, 0))
        // Appends without clearing, so earlier entries remain.
        links.addAll(savedLinks as List<String>)
    }
}
