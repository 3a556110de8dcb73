/*
 * Serves clicks for several screens through one View.OnClickListener. Kind picks a branch, and
 * that branch casts target and extra to the types it needs; a wrong pairing throws
 * ClassCastException when the view is clicked. Kind 0 hands an also-bought ticker to the adapter's
 * callback. Kind 1 passes the clicked news item's headline URL to the adapter's action. Kind 2
 * logs a broker-close event and shows the broker-link dialog. Kind 3 forwards to a screener row
 * handler. Any other kind handles the yes button of the review popup.
 */
package app.ixnoza

import analytics.AnalyticsEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.welvara.screener.WelvaRaAdapter
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.NewsItemEntity
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.trustpilot.ReviewPopup
import kotlinx.coroutines.launch
import newssentiment.NewsItemAdapter
import newssentiment.NewsItemViewHolder
import analytics.AnalyticsTracker

// Shared click listener for several screens; [kind] selects the handler and the types of [target] and [extra].
class ClickHandler(private val kind: Int, private val target: Any, private val extra: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                target as AlsoBoughtViewHolder
                extra as AlsoBoughtAdapter

                // Nothing happens when the row has no model, the model has no ticker, or
                // onItemClick is null.
                target.binding.model?.ticker?.let { ticker ->
                    extra.onItemClick?.invoke(ticker)
                }
            }
            1 -> {
                target as NewsItemViewHolder
                extra as NewsItemAdapter

                // A holder that is detached or about to be removed reports NO_POSITION, and that
                // value must not be used to index currentList.
                val position = target.absoluteAdapterPosition
                if (target.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    extra.onItemClickAction.invoke((extra.currentList[position] as NewsItemEntity).headlineUrl)
                }
            }
            2 -> {
                target as AnalyticsTracker
                extra as StockDetailViewModel

                // Logged before the view model is touched, so the event is recorded whether or not
                // the prompt appears.
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BUTTON)
                builder.setLocation(GaLocationEnum.TICKER_OVERVIEW)
                builder.setElement(GaElementEnum.LINK_BROKER_CLOSE)
                builder.eventAction = "click"
                target.logEvent(builder.build())
                // The prompt flag is posted and reaches observers later on the main thread, while
                // the dialog flag is set at once.
                if (extra.shouldShowBrokerPrompt()) {
                    extra.brokerPromptEvent.postValue(true)
                }
                extra.brokerLinkDialogVisible.value = true
            }
            3 -> {
                target as WelvaRaAdapter
                extra as WelvaRaItemModel

                @Suppress("UNCHECKED_CAST")
                // The screen's row handler takes the clicked view and the row's item.
                (target.onTickerClick as Function2<Any?, Any?, Any?>).invoke(view, extra)
            }
            else -> {
                target as ReviewPopup
                extra as GaLocationEnum

                // The location comes from extra, so one handler can log the yes click for
                // whichever screen opened the popup.
                val analytics = target.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.POPUP)
                builder.setLocation(extra)
                builder.setElement(GaElementEnum.YES)
                builder.eventAction = "click"
                analytics.logEvent(builder.build())
                // With a native review, requestReview runs in the popup's lifecycleScope, which
                // ties it to the popup's lifecycle. Otherwise the back stack is popped through
                // doIfCurrentDestination with the trustPilotPopup id.
                if (target.args.isNative) {
                    target.lifecycleScope.launch {
                        target.requestReview()
                    }
                } else {
                    target.findNavController().doIfCurrentDestination(R.id.trustPilotPopup) {
                        it.popBackStack()
                    }
                }
            }
        }
    }
}
