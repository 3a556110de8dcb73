/*
 * Marks an owner's record as updated with a null value and clears that owner's portfolio only when
 * the mark succeeds.
 */
package app.portfolio

import androidx.room.withTransaction
import app.portfolio.db.PortfoliosDaoImpl

class TransactionalUpdate(
    private val store: PortfolioRepositoryImpl2,
    private val ownerKey: String,
    private val ownerType: Int,
) {

    suspend fun execute(): Boolean {
        val updatedRecord = store.setUpdatedOn(ownerKey, null, ownerType)
        if (updatedRecord) {
            (store.dao as PortfoliosDaoImpl).run {
                // Running inside a Room transaction means the clearing either completes as a whole
                // or is rolled back.
                database.withTransaction {
                    clearPortfolio(ownerType, ownerKey)
                }
            }
            return true
        } else {
            return false
        }
    }
}
