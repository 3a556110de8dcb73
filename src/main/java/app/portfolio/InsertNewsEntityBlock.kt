/*
 * Writes one reading-list entity through the repository's DAO by running a ReadingListWriteTask
 * with CoroutinesRoom.execute, whose true flag runs it inside a Room database transaction.
 */
package app.portfolio

import androidx.room.CoroutinesRoom
import app.readinglist.ReadingListEntity
import app.readinglist.ReadingListWriteTask
import kotlinx.coroutines.CoroutineScope

class InsertNewsEntityBlock(
    private val repository: NewsRepository,
    private val entity: ReadingListEntity
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = repository.dao
        CoroutinesRoom.execute(dao.database, true, ReadingListWriteTask(dao, entity, 0))
    }
}
