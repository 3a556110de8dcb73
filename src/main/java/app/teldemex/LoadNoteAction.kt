/*
 * Loads one asset's note into a PortfolioNoteViewModel. On the IO dispatcher it queries the
 * asset's position_stocks row through Room, resolves the portfolio name with PortfolioNameLoader
 * and packs both into a NoteInfo. The NoteInfo is then written to selectedNote, noteText and
 * isLoading. With no row, the view model is left untouched.
 */
package app.teldemex

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import app.portfolio.db.PortfolioQueryTask
import app.portfolio.db.PortfoliosDaoImpl
import app.portfolio.db.PositionStockEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadNoteAction(vm: PortfolioNoteViewModel) {

    vm.run {
        val ret = withContext(Dispatchers.IO) {
            // position stock of this asset, queried directly through the Room DAO implementation
            val dao = portfolioDao as PortfoliosDaoImpl
            // The single bind slot takes the asset id.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE assetId = ?", 1)
            query.bindLong(1, vm.assetId.toLong())
            val cancellationSignal = createCancellationSignal()
            val positionStockEntity = CoroutinesRoom.execute(
                dao.database,
                false,
                cancellationSignal,
                PortfolioQueryTask(dao, query, 8)
            ) as PositionStockEntity?
            if (positionStockEntity == null) {
                return@withContext null
            }
            val portfolioName = withContext(Dispatchers.IO) {
                PortfolioNameLoader(vm, positionStockEntity, null).invokeSuspend(Unit) as String
            }

            val res = NoteInfo(
                positionStockEntity.portfolioId,
                portfolioName,
                positionStockEntity.ticker,
                positionStockEntity.note
            )
            return@withContext res
        }
        // Null means no row matched, so no state is written.
        ret ?: return
        selectedNote.value = ret
        val note = ret.initialNote
        noteText.value = note ?: ""
        // True only for a non-empty note: null or "" gives false, "buy" gives true.
        isLoading.value = !note.isNullOrEmpty()
    }
}
