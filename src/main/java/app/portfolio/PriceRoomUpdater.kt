/*
 * Updates a portfolio's amount through the repository and, only if that succeeds, writes the same
 * amount to the local Room database.
 */
package app.portfolio

import androidx.room.CoroutinesRoom
import app.portfolio.db.PortfoliosDaoImpl
import app.portfolio.db.PrivacyLevelUpdateCallable

class PriceRoomUpdater(
    private val owner: PortfolioRepositoryImpl,
    private val amount: Double,
    private val portfolioId: Int
) {

    suspend fun update(): Boolean {
        val updated = owner.updatePortfolio(null, amount, portfolioId)
        if (updated) {
            // Stores the change locally inside a Room transaction
            val dao = owner.dao as PortfoliosDaoImpl
            CoroutinesRoom.execute(dao.db, true, PrivacyLevelUpdateCallable(dao, amount, portfolioId, 1))
        }
        // The result reflects only the repository update; the outcome of the local write is not
        // checked.
        return updated
    }
}
