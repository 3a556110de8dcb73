package com.welmebex.android.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.welmebex.android.entities.PortfolioType
import java.time.LocalDateTime

/**
 * An id of 0 on insert makes Room generate a new id.
 */
@Entity(tableName = "portfolios")
data class PortfolioEntity(
    @PrimaryKey(autoGenerate = true)
    val portfolioId: Int,
    val portfolioName: String,
    val portfolioType: PortfolioType,
    val syncedOn: LocalDateTime?
) {
}
