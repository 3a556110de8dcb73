/*
 * Room row for one portfolio in portfolios_table, keyed by portfolio_id; position rows hold that
 * id in their portfolio_owner_id column.
 */
package app.portfolio.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import java.time.LocalDateTime

/**
 * Fields added by later migrations without a default are nullable, while privacyLevel is non-null
 * because its column was added with a default.
 */
@Entity(tableName = "portfolios_table")
data class PortfolioEntity(
    @PrimaryKey@ColumnInfo(name = "portfolio_id") @JvmField val portfolioId: Int,
    @ColumnInfo(name = "portfolio_name") @JvmField val portfolioName: String,
    @ColumnInfo(name = "portfolio_type") @JvmField val portfolioType: PortfolioType,
    @ColumnInfo(name = "synced_on") @JvmField val syncedOn: LocalDateTime?,
    @ColumnInfo(name = "sync_status") @JvmField val syncStatus: PortfolioSyncStatus?,
    @ColumnInfo(name = "sync_site_name") @JvmField val siteName: String?,
    @ColumnInfo(name = "privacy_level") @JvmField val privacyLevel: PrivacyLevel,
    @ColumnInfo(name = "cash_value") @JvmField val cashValue: Double?
) : BaseEntity()
