/*
 * Wraps a navigation callback into click handlers. Each handler maps a clicked item to
 * NavDirections and hands them to the callback, so callers only supply how to navigate.
 */
package markets

import androidx.navigation.NavDirections
import app.binding2.OpenFennoFenProfileDirections
import app.binding2.OpenCalendarsDirections
import app.mainnav.MainNavToGalroRo
import app.binding2.NavDirectionsFactory
import app.mainnav.TickerNavDirections
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.calendar.CalendarList

/**
 * The boolean from the click is passed unchanged as the gainers flag.
 */
fun galroRoClick(callback: (NavDirections) -> Unit): (Boolean) -> Unit = { isGainers ->
    callback(MainNavToGalroRo(isGainers))
}

fun calendarListClick(callback: (NavDirections) -> Unit): (CalendarList) -> Unit = { calendarList ->
    callback(OpenCalendarsDirections(targetTab = calendarList))
}

fun analystClick(callback: (NavDirections) -> Unit): (ExpertParcel) -> Unit = { expertParcel ->
    callback(OpenFennoFenProfileDirections(expertParcel))
}

fun tickerIndexClick(callback: (NavDirections) -> Unit): (CarouselIndex) -> Unit = { tickerIndex ->
    val dest = tickerIndex.run {
        // hasTickerProfile picks the destination: stock tabs when true, the plain ticker screen
        // when false; both use rawIndex.
        if (this.hasTickerProfile) NavDirectionsFactory.openStockTabs(rawIndex)
        else TickerNavDirections(rawIndex)
    }
    callback(dest)
}

fun tickerSymbolClick(callback: (NavDirections) -> Unit): (String) -> Unit = { symbol ->
    callback(NavDirectionsFactory.openStockTabs(symbol))
}

/**
 * Copies an exception through [constructor], keeping the copy only when its message
 * matches the original one; any failure while copying yields null.
 */
fun safeExceptionCopy(constructor: (Throwable) -> Throwable): (Throwable) -> Throwable? = { original ->
    runCatching {
        val copy = constructor(original)
        // The copy is also kept when its message equals original.toString(). For example, a
        // constructor like Throwable(cause) sets its message to cause.toString(), so it still
        // passes.
        if (original.message != copy.message && copy.message != original.toString()) null else copy
    }.getOrNull()
}
