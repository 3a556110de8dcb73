package com.welmebex.android.models

import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import app.portfolio.db.PortfolioEntity
import com.welmebex.android.network.responses.Portfolio
import java.time.LocalDateTime

data class PortfolioModel(
    val id: Int,
    val portfolioName: String,
    val portfolioType: PortfolioType,
    val lastSyncedOn: LocalDateTime?,
    val syncStatus: PortfolioSyncStatus?,
    val siteName: String?,
    val privacyLevel: PrivacyLevel,
    val cashValue: Double?
) {
    constructor(schema: PortfolioEntity) : this(
        id = schema.portfolioId,
        portfolioName = schema.portfolioName,
        portfolioType = schema.portfolioType,
        lastSyncedOn = schema.syncedOn,
        syncStatus = schema.syncStatus,
        siteName = schema.siteName,
        privacyLevel = schema.privacyLevel,
        cashValue = schema.cashValue
    )

    /** A portfolio as the server lists it (getUserPortfolios); the list carries no privacy level. */
    constructor(portfolio: Portfolio) : this(
        id = portfolio.id!!,
        portfolioName = portfolio.name.orEmpty(),
        portfolioType = portfolio.type ?: PortfolioType.USER,
        lastSyncedOn = portfolio.syncedOn,
        syncStatus = portfolio.portfolioSyncStatus,
        siteName = portfolio.siteName,
        privacyLevel = PrivacyLevel.UNKNOWN,
        cashValue = portfolio.cashValue
    )

    /**
     * Sync fields, site name and cash value are left null for a portfolio built without an entity.
     */
    constructor(
        id: Int,
        portfolioName: String,
        portfolioType: PortfolioType,
        privacyLevel: PrivacyLevel
    ) : this(
        id = id,
        portfolioName = portfolioName,
        portfolioType = portfolioType,
        lastSyncedOn = null,
        syncStatus = null,
        siteName = null,
        privacyLevel = privacyLevel,
        cashValue = null
    )

    /**
     * These flags are computed once from constructor values.
     */
    val isUserImported = portfolioType == PortfolioType.USER_IMPORTED
    val isWatchlist = portfolioType == PortfolioType.USER_WATCHLIST

    /** A portfolio holds positions (shares, a balance); a watchlist only lists tickers. */
    val hasPositions = !isWatchlist
    /** A watchlist records no trades, so it has no activity to show or to share. */
    val noActivity = isWatchlist
    val isAggregated = portfolioType == PortfolioType.USER_AGGREGATED
    /** Its holdings come from a linked account (imported or aggregated), so it syncs with it. */
    val syncEnabled = isUserImported || isAggregated
    /** Shares can be edited by hand only where the holdings don't come from a linked account. */
    val canEditShares = !syncEnabled
    val isUser = portfolioType == PortfolioType.USER

    val isPublic = privacyLevel == PrivacyLevel.PUBLIC
    // The id -2 is reserved
    val isSpecialId = id == -2
    /**
     * This is true for USER or USER_IMPORTED portfolios, except the id -2.
     */
    val isThirdParty = (isUserImported || isUser) && !isSpecialId

    /** An imported portfolio holds only the broker's validated activity, none reported by hand. */
    val isValidatedOnly = isUserImported
    /** The user's own portfolios, not the watchlist, can be made public or private. */
    val isEditable = isThirdParty
    /** These are the user's own portfolios, which the user does not follow. */
    val isFollowing = false
    /** The portfolio's details line: the broker an imported portfolio is synced from (null for others). */
    val details: String? get() = siteName
}
