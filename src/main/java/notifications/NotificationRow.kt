/*
 * A server notification becomes one styled, clickable sentence. notificationWords chooses the
 * wording by the item's concrete type and returns the plain sentence along with the pieces to
 * mark. NotificationRow then finds each piece by searching that sentence and adds spans: link
 * style plus a click tag on the company part and on the expert's name, and the tone colour on one
 * word or value. A piece that does not occur in the sentence stays plain. The annotated text and
 * the raw notification go to NotificationClickHandler, which runs the click callbacks.
 */
package notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.network.responses.DividendEarningsNotificationItem
import com.welmebex.android.network.responses.ExpertOnStockNotificationItem
import com.welmebex.android.network.responses.FollowExpertNotificationItem
import com.welmebex.android.network.responses.FollowStockNotificationItem
import com.welmebex.android.network.responses.INotificationItem
import com.welmebex.android.network.responses.InsiderOnStockNotificationItem
import com.welmebex.android.network.responses.NotificationsResponse
import com.welmebex.android.network.responses.PriceChangeNotificationItem
import com.welmebex.android.network.responses.UnknownNotificationType
import com.welmebex.android.ui.abbreviate
import com.welmebex.android.ui.format
import com.welmebex.android.ui.toFormat
import java.text.DecimalFormat

/**
 * One notification of the list, worded for its type: the company and ticker and the expert's name
 * tagged for taps (NotificationClickHandler hands them to [onItemClick] / [onExpertClick]), the
 * rating, trade or change coloured by its direction, bold while unread, and its date below.
 */
@Composable
fun NotificationRow(
    notification: NotificationsResponse.Notification,
    baseTextStyle: TextStyle,
    onItemClick: (String) -> Unit,
    onExpertClick: (ExpertParcel?) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing detail is treated as an unknown type, which reads "N/A" with no links and no
    // colour.
    val item = notification.notificationDetail ?: UnknownNotificationType()
    val words = notificationWords(item)
    val linkStyle = SpanStyle(color = AppUtils.accentColor(), fontWeight = FontWeight.Bold)
    // Only tones 1 and -1 get a colour; every other value, including the default 0 used for hold,
    // none and unknown cases, is grey.
    val toneColor = when (words.tone) {
        1 -> colorResource(R.color.positiveGreen)
        -1 -> colorResource(R.color.negativeRed)
        else -> colorResource(R.color.neutralGray)
    }
    val text = buildAnnotatedString {
        append(words.text)
        // The ticker tag covers the whole company part, searched from the start; for "Foo (FOO)
        // received…" it spans indexes 0 to 9 with the value FOO.
        words.ticker?.let { appendTaggedAnnotation(words.text, words.companyPart, "clickTicker", it, linkStyle) }
        // The name is searched only after the company part, so a match inside the company text is
        // skipped; the tag's value is the name itself.
        words.expert?.let { appendTaggedAnnotation(words.text, it, "clickExpert", it, linkStyle, words.companyPart.length) }
        // The toned piece is also searched from the end of the company part, so the same word
        // inside a company name is not coloured.
        words.toned?.let { toned ->
            val at = words.text.indexOf(toned, words.companyPart.length)
            // A negative index means the piece was not found after the company part, and then
            // nothing is coloured.
            if (at >= 0) addStyle(SpanStyle(color = toneColor), at, at + toned.length)
        }
    }
    // Bold only while read is not true (null counts as unread) and hasBeenClicked is false.
    val unread = notification.read != true && !notification.hasBeenClicked
    Column(modifier = modifier.fillMaxWidth()) {
        ClickableText(
            text = text,
            style = if (unread) baseTextStyle.copy(fontWeight = FontWeight.Bold) else baseTextStyle,
            onClick = NotificationClickHandler(text, notification, onItemClick, item, onExpertClick),
        )
        // A null date leaves out the second line; otherwise only the date part is shown.
        notification.date?.let { smallGreyText(text = it.toLocalDate().toString()) }
    }
}

/**
 * A notification's text: [companyPart] ("Company (TICKER)", tapped for [ticker]), the [expert]'s
 * name where tapping it opens the expert, and the [toned] word coloured by [tone] (1 up, -1 down).
 */
private class NotificationWords(
    val text: String,
    val companyPart: String = "",
    val ticker: String? = null,
    val expert: String? = null,
    val toned: String? = null,
    val tone: Int = 0,
)

/**
 * Both values are needed; if either is null the part is "N/A", and callers then pass no ticker, so
 * no ticker link is added.
 */
private fun companyPart(ticker: String?, company: String?) =
    if (ticker != null && company != null) "$company ($ticker)" else "N/A"

/**
 * Null reads "unranked", and values under 0.1 read "<0.1 star" instead of being formatted with one
 * decimal.
 */
private fun starsWords(stars: Double?) = when {
    stars == null -> "unranked"
    stars < 0.1 -> "<0.1 star"
    else -> "${stars.toFormat("0.#")} star"
}

/**
 * A "TSE:" prefix in any letter case means CAD; every other ticker, and a null one, means USD.
 */
private fun currencyOf(ticker: String?) =
    if (ticker?.startsWith("TSE:", ignoreCase = true) == true) CurrencyType.CAD else CurrencyType.USD

/** The words of each type, as the list's first form (NotificationsListAdapter) words them. */
private fun notificationWords(item: INotificationItem): NotificationWords = when (item) {
    is ExpertOnStockNotificationItem -> {
        val part = companyPart(item.ticker, item.targetCompany)
        // A rating outside the four listed gives no word, and the whole row then reads as an empty
        // line.
        val (rating, tone) = when (item.rating) {
            RatingType.BUY -> "Buy" to 1
            RatingType.SELL -> "Sell" to -1
            RatingType.HOLD -> "Hold" to 0
            RatingType.NONE -> "N/A" to 0
            else -> null to 0
        }
        // Only BLOGGER_ON_STOCK gets the contributor wording; every other type reads as an analyst
        // rating.
        val (type, contribution) =
            if (item.notificationType == NotificationTypes.BLOGGER_ON_STOCK) "contributor" to "recommendation"
            else "analyst" to "rating"
        // An empty sentence carries no ticker, expert or tone, so the row shows no links or
        // colour.
        if (rating == null) NotificationWords("")
        else NotificationWords(
            "$part received a $rating $contribution by a ${starsWords(item.stars)} $type ${item.name} from ${item.company}",
            part, item.ticker.takeIf { part != "N/A" }, item.name, rating, tone,
        )
    }
    is InsiderOnStockNotificationItem -> {
        val part = companyPart(item.ticker, item.targetCompany)
        // The first true flag wins, checked in the order director, officer, ten-percent owner; a
        // null position reads "Insider".
        val insiderType = when {
            item.position?.isDirector == true -> "Director"
            item.position?.isOfficer == true -> "Officer"
            item.position?.isTenPercentOwner == true -> ">10% Owner"
            else -> "Insider"
        }
        val (action, tone) = when (item.rating) {
            RatingType.BUY -> "bought" to 1
            RatingType.SELL -> "sold" to -1
            RatingType.HOLD -> "held" to 0
            RatingType.NONE -> "N/A" to 0
            else -> null to 0
        }
        // As for expert ratings, an unlisted rating gives an empty row; the action word is the one
        // coloured.
        if (action == null) NotificationWords("")
        else NotificationWords(
            "$part $insiderType ${item.name} $action shares worth ${item.totalValue?.abbreviate(currencyOf(item.ticker))}",
            part, item.ticker.takeIf { part != "N/A" }, item.name, action, tone,
        )
    }
    is DividendEarningsNotificationItem -> {
        val part = companyPart(item.ticker, item.targetCompany)
        // Every type other than EARNING is worded as an ex-dividend date; this text has no tone
        // and no expert link.
        val what = if (item.notificationType == NotificationTypes.EARNING) "earnings report" else "Ex-dividend date"
        NotificationWords("$part announced $what to be released on ${item.date?.format("MMM dd, yyyy")}",
            part, item.ticker.takeIf { part != "N/A" })
    }
    is PriceChangeNotificationItem -> {
        val part = companyPart(item.ticker, item.targetCompany)
        val ticker = item.ticker.takeIf { part != "N/A" }
        if (item.notificationType == NotificationTypes.FIFTY_TWO_WEEK_LOW || item.notificationType == NotificationTypes.FIFTY_TWO_WEEK_HIGH) {
            // A positive trigger value reads as a 52-week high; zero, negative or null reads as a
            // low.
            val weekHigh = if ((item.triggerValue ?: 0.0) > 0) "high" else "low"
            // The currency symbol comes from the TSE: prefix test, matched here with exact letter
            // case.
            val symbol = (if (item.ticker?.startsWith("TSE:") == true) CurrencyType.CAD else CurrencyType.USD).symbol
            NotificationWords("$part just when bellow its 52 week $weekHigh and is currently trading at $symbol${item.newPrice?.toFormat("#,###.0#")}", part, ticker)
        } else {
            // The trigger value is a percent: 5.1234 reads "(5.123%)".
            val change = item.triggerValue ?: 0.0
            // A null trigger, taken as 0.0, falls into the last branch: "-" and grey.
            val (toWhat, tone) = when {
                change > 0 -> "up" to 1
                change < 0 -> "down" to -1
                else -> "-" to 0
            }
            // The percent format multiplies by 100, so the value is divided by 100 first; digits
            // and sign follow the device locale.
            val value = "(${DecimalFormat.getPercentInstance().apply { maximumFractionDigits = 3 }.format(change / 100.0)})"
            // The bracketed value is also the toned piece, so it is coloured by direction; "over
            // 5.00%" is fixed text, whatever the value.
            NotificationWords("$part stock price is going $toWhat by over 5.00% $value", part, ticker, null, value, tone)
        }
    }
    is FollowStockNotificationItem -> {
        val part = companyPart(item.ticker, item.targetCompany)
        // A null isFollow reads as no longer following.
        NotificationWords("You are ${if (item.isFollow == true) "now" else "no longer"} following $part", part, item.ticker.takeIf { part != "N/A" })
    }
    is FollowExpertNotificationItem -> NotificationWords(
        "You are ${if (item.isFollow == true) "now" else "no longer"} following ${starsWords(item.stars)} ${item.expertType.title} ${item.name}",
        expert = item.name,
    )
    is UnknownNotificationType -> NotificationWords("N/A")
}
