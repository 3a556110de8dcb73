/*
 * Sets which crypto screener columns are shown for a list mode. Each column's visibility is chosen
 * from the mode on its own, so one call sets every column and leaves no column from the previous
 * mode showing. For example, DEFAULT shows the 24h, 7d, circulating supply, volume, market cap and
 * dominance columns. PRICE_CHANGE shows 24h, 7d and the six longer-period change columns. SUPPLY
 * shows circulating, total and max supply. OTHERS shows only dominance.
 */
package com.welmebex.android.ui.screeners.crypto

import androidx.core.view.isVisible

/**
 * It is a plain function of the mode, so it can be passed wherever a (ListMode) -> Unit callback
 * is expected.
 */
class ColumnVisibilityUpdater2(
    val fragment: CryptoScreenerFragment
) : Function1<CryptoScreenerFragment.ListMode, Unit> {

    override fun invoke(listMode: CryptoScreenerFragment.ListMode) {
        // With no binding the call does nothing, and the columns keep whatever visibility they
        // had.
        val binding = fragment.binding ?: return
        // A null included layout is skipped the same way; with it, all fourteen columns are set on
        // every call.
        binding.included?.apply {
            cryptoScreenerColumnChange24h.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE, CryptoScreenerFragment.ListMode.DEFAULT -> true
                else -> false
            }
            cryptoScreenerColumnChange7d.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE, CryptoScreenerFragment.ListMode.DEFAULT -> true
                else -> false
            }
            cryptoScreenerColumnCirculationSupply.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.SUPPLY, CryptoScreenerFragment.ListMode.DEFAULT -> true
                else -> false
            }
            cryptoScreenerColumnVolume.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.DEFAULT -> true
                else -> false
            }
            cryptoScreenerColumnMarketCap.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.DEFAULT -> true
                else -> false
            }
            // Dominance is the only column that OTHERS shows, so that mode leaves a single column
            // visible.
            cryptoScreenerColumnDominance.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.OTHERS, CryptoScreenerFragment.ListMode.DEFAULT -> true
                else -> false
            }

            // price mode
            cryptoScreenerColumnChange1m.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE -> true
                else -> false
            }
            cryptoScreenerColumnChange3m.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE -> true
                else -> false
            }
            cryptoScreenerColumnChange6m.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE -> true
                else -> false
            }
            cryptoScreenerColumnChange1Y.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE -> true
                else -> false
            }
            cryptoScreenerColumnChangeYTD.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE -> true
                else -> false
            }
            cryptoScreenerColumnChangeAllTime.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.PRICE_CHANGE -> true
                else -> false
            }

            // supply mode
            cryptoScreenerColumnTotalSupply.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.SUPPLY -> true
                else -> false
            }
            cryptoScreenerColumnMaxSupply.isVisible = when(listMode) {
                CryptoScreenerFragment.ListMode.SUPPLY -> true
                else -> false
            }
        }

    }
}
