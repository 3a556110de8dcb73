/*
 * Room query result that pairs one embedded portfolio row with every FullStockEntity whose
 * portfolioId matches that portfolio's id column.
 */
package com.welmebex.android.room

import androidx.room.Embedded
import androidx.room.Relation

data class PortfolioWithStocks(

    @Embedded
    val portfolio: PortfolioEntity? = null,

    @Relation(
        parentColumn = "id",
        entityColumn = "portfolioId",
        entity = FullStockEntity::class
    )
    val fullStockEntities: List<FullStockEntity> = emptyList()
)
