/*
 * Turns a list of notifications into rows that show a type icon, a composed message, a date and an
 * unread marker. ListAdapter diffs each submitted list with NotificationDiff and calls
 * onBindViewHolder, which hands the item to NotificationViewHolder.bind. bind picks an icon and a
 * message builder from the detail's notificationType. Each builder casts the detail to its subtype
 * and joins a clickable company or expert span with colored plain text. Taps reach the owner
 * through the expertClick and tickerClick callbacks, which must be set before rows are tapped to
 * have any effect.
 */
package com.welmebex.android.ui.notifications

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.NotificationItemBinding
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.responses.DividendEarningsNotificationItem
import com.welmebex.android.network.responses.ExpertOnStockNotificationItem
import com.welmebex.android.network.responses.FollowExpertNotificationItem
import com.welmebex.android.network.responses.FollowStockNotificationItem
import com.welmebex.android.network.responses.InsiderOnStockNotificationItem
import com.welmebex.android.network.responses.NotificationsResponse
import com.welmebex.android.network.responses.PriceChangeNotificationItem
import com.welmebex.android.ui.abbreviate
import com.welmebex.android.ui.format
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.isInvisible
import com.welmebex.android.ui.plus
import com.welmebex.android.ui.setTextFromDate
import com.welmebex.android.ui.toFormat
import com.welmebex.android.ui.stockdetails.stockoverview.rangeOf
import java.text.DecimalFormat

class NotificationsListAdapter: ListAdapter<NotificationsResponse.Notification,
        NotificationsListAdapter.NotificationViewHolder>(NotificationDiff)
{

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Invoked with an ExpertParcel built from the tapped follow-expert notification; while null,
     * taps on expert names do nothing.
     */
    var expertClick: ((ExpertParcel) -> Unit)? = null
    /**
     * Receives the ticker of a tapped company span; while null, the tap still marks the item as
     * clicked but nothing else happens.
     */
    var tickerClick: ((ticker:String) -> Unit)? = null


    inner class NotificationViewHolder(val binder: NotificationItemBinding)
        : RecyclerView.ViewHolder(binder.root) {

        /**
         * Resolved once per holder from the root view's context and reused by every ClickableSpan
         * this holder creates.
         */
        private val linkColor = ContextCompat.getColor(binder.root.context, R.color.linkBlue)

        /**
         * Binds one row. Both the icon choice and the message builder key off the detail's
         * notificationType, so a null detail or type gives the orange icon and the text "N/A".
         */
        fun bind(item: NotificationsResponse.Notification) {

            val notificationType = item.notificationDetail?.notificationType


            // Example: PRICE_INCREASE and FIFTY_TWO_WEEK_HIGH share the green icon. Types without
            // a branch here, such as ANALYST_ON_STOCK, EARNING or DIVIDEND, fall to orange.
            val notificationTypeIcon = when(notificationType){
                NotificationTypes.FIFTY_TWO_WEEK_HIGH,
                NotificationTypes.PRICE_INCREASE-> R.drawable.notification_green

                NotificationTypes.FIFTY_TWO_WEEK_LOW,
                NotificationTypes.PRICE_DROP_WARNING -> R.drawable.notification_red

                NotificationTypes.NEW_FOLLOWING_STOCK -> R.drawable.follow_stock
                NotificationTypes.NEW_FOLLOWING_EXPERT -> R.drawable.follow_expert

                else -> R.drawable.notification_orange
            }

            binder.ivNotificationType.setImageResource(notificationTypeIcon)
            binder.tvNotificationMessage.apply {
                // A LinkMovementMethod is needed for ClickableSpans inside the TextView to receive
                // taps; without it the company and expert links would not respond.
                movementMethod = LinkMovementMethod.getInstance()
                text =  when(notificationType){
                    NotificationTypes.ANALYST_ON_STOCK -> bindAnalystOnStock(item, ExpertType.ANALYST)
                    NotificationTypes.BLOGGER_ON_STOCK -> bindAnalystOnStock(item, ExpertType.BLOGGER)
                    NotificationTypes.INSIDER_ON_STOCK -> bindInsiderOnStock(item)
                    NotificationTypes.EARNING, NotificationTypes.DIVIDEND -> bindEarningsOrDividends(item)
                    NotificationTypes.PRICE_DROP_WARNING, NotificationTypes.PRICE_INCREASE -> bindPriceChange(item)
                    NotificationTypes.FIFTY_TWO_WEEK_LOW, NotificationTypes.FIFTY_TWO_WEEK_HIGH -> bind52WeekChange(item)
                    NotificationTypes.NEW_FOLLOWING_STOCK -> bindFollowStock(item)
                    NotificationTypes.NEW_FOLLOWING_EXPERT -> bindFollowExpert(item)
                    else -> SpannableString("N/A")
                }
            }
            binder.tvDate.setTextFromDate(item.date)
            // The marker is hidden once the server reports the item as read or a company link was
            // tapped. onClick only sets the flag, so the marker changes when the row is next
            // bound.
            binder.ivNewItemIndicator.isInvisible(item.read == true || item.hasBeenClicked == true)
        }


        /**
         * Builds "You are now/no longer following <stars> <type title> <name>". The detail must be
         * a FollowExpertNotificationItem, or the cast throws ClassCastException.
         */
        fun bindFollowExpert(notification: NotificationsResponse.Notification): Spannable {
            val n = notification.notificationDetail as FollowExpertNotificationItem

            // Example: stars 4.0 gives "4 star", 0.05 gives "<0.1 star", and null gives
            // "unranked".
            val star = when {
                n.stars == null -> "unranked"
                n.stars < 0.1 -> "<0.1 star"
                else -> "${DecimalFormat("0.#").format(n.stars)} star"
            }

            val text = "You are ${if (n.isFollow == true) "now" else "no longer"}" +
                    " following $star ${n.expertType.title} ${n.name}"

            val expertText = SpannableString(text)

            // Only analyst, institutional and insider experts get a tappable name. Other expert
            // types keep the whole sentence as plain text.
            when (n.expertType) {
                ExpertType.ANALYST, ExpertType.INSTITUTIONAL, ExpertType.INSIDER -> {
                    val linkRange = rangeOf(text, n.name ?: "")
                    // The span covers the range rangeOf finds for the name, and
                    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at its start joins the link
                    // while text at its end does not.
                    expertText.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            expertClick?.invoke(ExpertParcel.fromExpertNotification(n))
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = linkColor
                            // Uses the holder's link color without an underline, so the link shows
                            // by color alone.
                            ds.isUnderlineText = false
                        }
                    }, linkRange.first, linkRange.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                else -> {}
            }

            return expertText
        }

        /**
         * The fixed prefix comes first and the company span is appended, giving e.g. "You are now
         * following Company (TCK)".
         */
        private fun bindFollowStock(item: NotificationsResponse.Notification): Spannable {

            val n = item.notificationDetail as FollowStockNotificationItem

            val companyPart = buildCompanySpan(n.ticker, n.targetCompany, item)
            val textPart =  SpannableString("You are ${if (n.isFollow == true) "now" else "no longer"} following ")

            return textPart + companyPart
        }

        /**
         * Reuses PriceChangeNotificationItem for 52-week alerts. A null ticker or company is
         * passed through to buildCompanySpan, which then yields "N/A" for the company part.
         */
        private fun bind52WeekChange(item: NotificationsResponse.Notification): Spannable {

            val n = item.notificationDetail as PriceChangeNotificationItem

            val companyPart = buildCompanySpan(n.ticker, n.targetCompany, item)
            // A null triggerValue is treated as 0.0, so anything not strictly positive reads as
            // "low". Example: 3.2 gives "high", while -1.0 or null gives "low".
            val weekHigh = if((n.triggerValue ?: 0.0) > 0) "high" else "low"

            val currencySymbol = when{
                // This prefix check is case-sensitive, unlike the ticker check in
                // bindInsiderOnStock.
                n.ticker?.startsWith("TSE:") == true -> CurrencyType.CAD
                else -> CurrencyType.USD
            }.symbol


            val text = " just when bellow its 52 week $weekHigh and is currently trading at ${currencySymbol}${n.newPrice?.toFormat("#,###.0#")}"
            val textPart =  SpannableString(text)

            return companyPart + textPart
        }

        /**
         * Worded for PRICE_DROP_WARNING and PRICE_INCREASE. Direction and color come from the sign
         * of triggerValue, and a null value takes the neutral "-" branch.
         */
        private fun bindPriceChange(item: NotificationsResponse.Notification): Spannable {

            val n = item.notificationDetail as PriceChangeNotificationItem

            val companyPart = buildCompanySpan(n.ticker ?: "N/A", n.targetCompany ?: "N/A", item)

            val change = n.triggerValue ?: 0.0

            val (toWhat, color) = when {
                change > 0 -> "up" to binder.root.getColor(R.color.positiveGreen)
                change < 0 -> "down" to binder.root.getColor(R.color.negativeRed)
                else -> "-" to binder.root.getColor(R.color.neutralGray)
            }

            // Percent format with up to three fraction digits. triggerValue is divided by 100
            // first, because the percent format multiplies by 100.
            val format = DecimalFormat.getPercentInstance().apply {
                maximumFractionDigits = 3
            }

            // Example in a US locale: triggerValue 5.1234 gives 0.051234, formatted as "(5.123%)".
            // A value of -6.5 gives "(-6.5%)" with the word "down".
            val textValue = "(${format.format(change / 100.0)})"
            val text = " stock price is going $toWhat by over 5.00% $textValue"
            val textPart =  SpannableString(text).apply {
                // Only the parenthesised value, as located by rangeOf, gets the direction color.
                // The sentence around it keeps the default text color.
                val valuePart = rangeOf(text, textValue)
                setSpan(ForegroundColorSpan(color), valuePart.first, valuePart.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            return companyPart + textPart
        }

        /**
         * The date is formatted as "MMM dd, yyyy", and a null date prints as "null". The detail
         * must be a DividendEarningsNotificationItem.
         */
        private fun bindEarningsOrDividends(item: NotificationsResponse.Notification): Spannable {

            val n = item.notificationDetail as DividendEarningsNotificationItem

            val companyPart = buildCompanySpan(n.ticker ?: "N/A", n.targetCompany ?: "N/A", item)

            // This reads the same notificationType that bind dispatched on, so from bind only the
            // EARNING and DIVIDEND branches are reached. A direct call with any other type throws.
            val notificationText = when (n.notificationType) {
                NotificationTypes.EARNING -> " announced earnings report to be released on ${n.date?.format("MMM dd, yyyy")}"
                NotificationTypes.DIVIDEND -> " announced Ex-dividend date to be released on ${n.date?.format("MMM dd, yyyy")}"
                else -> throw IllegalStateException("can't parse notification text for type ${n.notificationType}")
            }
            val textPart = SpannableString(notificationText)

            return companyPart + textPart
        }


        /**
         * Composes "<company> <role> <name> <action> shares worth <abbreviated value>", with the
         * action word colored by the rating.
         */
        private fun bindInsiderOnStock(item: NotificationsResponse.Notification): Spannable {

            val n = item.notificationDetail as InsiderOnStockNotificationItem

            val ticker = n.ticker
            val company = n.targetCompany

            val companyPart = buildCompanySpan(ticker ?: "N/A", company ?: "N/A", item)

            // Order sets precedence: an insider who is both director and officer is labelled
            // "Director", and a null position gives "Insider".
            val insiderType = when {
                n.position?.isDirector == true -> "Director"
                n.position?.isOfficer == true -> "Officer"
                n.position?.isTenPercentOwner == true -> ">10% Owner"
                else -> "Insider"
            }

            // A null rating, or any value not listed, returns an empty message for the whole row,
            // including the company part.
            val (action, color) = when (n.rating) {
                RatingType.BUY -> "bought" to binder.root.getColor(R.color.positiveGreen)
                RatingType.SELL -> "sold" to binder.root.getColor(R.color.negativeRed)
                RatingType.HOLD -> "held" to binder.root.getColor(R.color.neutralGray)
                RatingType.NONE -> "N/A" to binder.root.getColor(R.color.neutralGray)
                else -> return SpannableString("")
            }

            val currency = when{
                // Case-insensitive here, so "tse:XYZ" also gets CAD. All other tickers, including
                // null, use USD.
                ticker?.startsWith("TSE:", ignoreCase = true) == true -> CurrencyType.CAD
                else -> CurrencyType.USD
            }

            val text = " $insiderType ${n.name} $action shares worth ${n.totalValue?.abbreviate(currency)}"

            val textPart = SpannableString(text).apply {
                val valuePart = rangeOf(text, action)
                setSpan(ForegroundColorSpan(color), valuePart.first, valuePart.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            return companyPart + textPart

        }

        /**
         * Shared by analyst and blogger notifications. expertType only changes the wording, not
         * which detail fields are read.
         */
        private fun bindAnalystOnStock(item: NotificationsResponse.Notification, expertType: ExpertType): Spannable {
            val n = item.notificationDetail as ExpertOnStockNotificationItem
            val ticker = n.ticker
            val company = n.targetCompany

            val companyPart = buildCompanySpan(ticker ?: "N/A", company ?: "N/A", item)

            // As in the insider builder, an unlisted or null rating blanks the whole message.
            val (rating, color) = when (n.rating) {
                RatingType.BUY -> "Buy" to binder.root.getColor(R.color.positiveGreen)
                RatingType.SELL -> "Sell" to binder.root.getColor(R.color.negativeRed)
                RatingType.HOLD -> "Hold" to binder.root.getColor(R.color.neutralGray)
                RatingType.NONE -> "N/A" to binder.root.getColor(R.color.neutralGray)
                else -> return SpannableString("")
            }

            val stars = when{
                n.stars==null -> "unranked"
                n.stars < 0.1 -> "<0.1 star"
                else -> "${n.stars.toFormat("0.#")} star"
            }
            // Example: BUY, stars 4.0 and ANALYST give " received a Buy rating by a 4 star analyst
            // <name> from <firm>". BLOGGER swaps in "contributor" and "recommendation".
            val (type, contribution) =
                if (expertType == ExpertType.BLOGGER) "contributor" to "recommendation"
                else "analyst" to "rating"

            val name = n.name
            // The expert's firm comes from n.company, not targetCompany, which names the rated
            // stock.
            val expert = n.company

            val text = " received a $rating $contribution by a $stars $type $name from $expert"
            val textPart = SpannableString(text).apply {
                val ratingPart = rangeOf(text, rating)
                setSpan(ForegroundColorSpan(color), ratingPart.first, ratingPart.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            return companyPart + textPart
        }

        /**
         * Builds a link of the form "Company (TICKER)" spanning the whole text. If either argument
         * is null, it returns plain "N/A" with no link.
         */
        private fun buildCompanySpan(ticker: String?, company: String?, item: NotificationsResponse.Notification): SpannableString {
            if (ticker != null && company != null) {

                val companyText = "$company ($ticker)"

                val companyPart = SpannableString(companyText).apply {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // The ticker callback runs first, and then the item is flagged as
                            // clicked. That flag is what hides the unread marker on the next bind.
                            tickerClick?.invoke(ticker)
                            item.hasBeenClicked = true
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = linkColor
                            ds.isUnderlineText = false
                        }
                    }, 0, companyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return companyPart
            }
            return SpannableString("N/A")
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        val binder = NotificationItemBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
        return NotificationViewHolder(binder)
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Rows keep their identity across list submissions by id. Whether a row is rebound depends on
     * how Notification defines equals, which also covers the mutable hasBeenClicked flag.
     */
    object NotificationDiff : DiffUtil.ItemCallback<NotificationsResponse.Notification>() {
        override fun areItemsTheSame(
            oldItem: NotificationsResponse.Notification,
            newItem: NotificationsResponse.Notification
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotificationsResponse.Notification,
            newItem: NotificationsResponse.Notification
        ): Boolean {
            return oldItem == newItem
        }
    }


}
