/*
 * The colour getters read MaterialTheme.customColorsPalette from the current composition, so they
 * can only be called from composables. isDarkTheme and logTimePeriodEvent are static to Java
 * callers through @JvmStatic. The first checks a Context's night-mode bits, and the second builds
 * and sends one analytics event.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.customColorsPalette
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

/** The theme's colours as composables read them, and small app-wide helpers. */
object AppUtils {
    @Composable
    @ReadOnlyComposable
    fun accentColor(): Color = MaterialTheme.customColorsPalette.accent

    @Composable
    @ReadOnlyComposable
    fun textBaseColor(): Color = MaterialTheme.customColorsPalette.text

    @Composable
    @ReadOnlyComposable
    fun textGreyColor(): Color = MaterialTheme.customColorsPalette.textGrey

    @Composable
    @ReadOnlyComposable
    fun successGreenColor(): Color = MaterialTheme.customColorsPalette.successGreen

    @Composable
    @ReadOnlyComposable
    fun warningRedColor(): Color = MaterialTheme.customColorsPalette.warningRed

    @Composable
    @ReadOnlyComposable
    fun iconTint(): Color = MaterialTheme.customColorsPalette.iconTint

    @Composable
    @ReadOnlyComposable
    fun dividerColor(): Color = MaterialTheme.customColorsPalette.dividerColor

    /** Whether the context's configuration is in night mode. */
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Logs a change of a price chart's time period: the page's location, the period picked and the
     * stock it was picked for.
     */
    @JvmStatic
    fun logTimePeriodEvent(
        analytics: AnalyticsTracker,
        range: com.welmebex.android.models.StockPriceGraphRange,
        stockId: Any?,
        stockName: Any?,
        location: com.welmebex.android.analytics.GaLocationEnum,
        event: com.welmebex.android.analytics.GaEventEnum
    ) {
        // Each call sends exactly one event, built through the builder's apply block and then
        // build.
        analytics.logEvent(
            AnalyticsEvent.builder().apply {
                setEvent(event)
                setLocation(location)
                // The action is the lower-cased enum name, a bar, then the stock name, or the id
                // if the name is null. With a null name and id 42, it ends in "|42". With both
                // null, it ends in a bare bar.
                action = "${range.name.lowercase()}|${stockName ?: stockId ?: ""}"
            }.build()
        )
    }
}
