/*
 * Routes a view click to one of thirty handlers, chosen by the integer kind fixed at construction.
 * The target and extra objects are also fixed at construction, so each instance serves one wiring.
 * Every branch casts target and extra to the types it expects, so a caller must pair a kind with
 * matching objects, or the cast throws ClassCastException at click time rather than when the
 * listener is built. Most branches find the clicked row from a RecyclerView holder's adapter
 * position, ignore the click when that position is NO_POSITION, fetch the item from the adapter's
 * list or paged data, and pass a derived value (a ticker, the item or an ExpertParcel) to a
 * callback the adapter exposes. Other branches flip view-model state, navigate from a news
 * article, or start a sign-in flow after marking the auth view model as submitting. Any kind
 * outside 0 to 28, negative values included, falls through to the last branch.
 */
package app.ui.clicks

import app.addstock.PortfolioStockAdapter
import app.addstock.PortfolioStockViewHolder
import garmeno.AnalystListAdapter
import garmeno.CoveringAdapter
import garmeno.CoveringItemViewHolder
import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthModeDispatchCoroutine
import app.bloggers.BloggerPredictionAdapter
import app.bloggers.BloggerPredictionViewHolder
import app.bloggers.InsiderPredictionAdapter
import app.bloggers.PredictionRowViewHolder
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Common
import com.plaid.internal.j5_2
import com.plaid.internal.tf_2
import com.welmebex.android.R
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.models.ComparisonResultsItem
import com.welmebex.android.models.CoveringPair
import com.welmebex.android.models.CryptoScreenerModel
import com.welmebex.android.models.EtfHoldingModel
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.FinancialsFlatItemModel
import com.welmebex.android.models.CyraToActivityListItem
import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.NewsListType
import com.welmebex.android.models.NewsTopic
import com.welmebex.android.models.PopularStockItem
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.models.UpcomingEventEntity
import com.welmebex.android.models.isExpertHidden
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.article.NewsArticleFragment
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import com.welmebex.android.ui.profile.AuthViewModel
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerAdapter
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewHolder
import app.comparison.search.PopularComparisonViewHolder
import app.comparison.search.PopularComparisonsAdapter
import renvovel.NavigateAction
import app.databinding.AuthFragmentBinding
import app.databinding.FinancialsFlatItemBinding
import app.etf.holdings.EtfHoldingRowHolder
import app.etf.holdings.EtfHoldingsAdapter
import cyrato.activity.CyraToActivityAdapter
import cyrato.activity.CyraToActivityViewHolder
import app.lorvilor.LorviLorAdapter
import app.lorvilor.LorviLorViewHolder
import app.ui.lambda.SwitchLambda
import logging.AppLogger
import markets.IndexViewHolder
import app.news2.NewsActionFactory
import newslist.NewsItemViewHolder
import newslist.NewsListAdapter
import app.portfolio2.PortfolioBasicAdapter
import app.portfolio2.PortfolioStockViewHolder as PortfolioStockViewHolder2
import app.ui.screener.StockScreenerAdapter
import app.ui.screener.StockScreenerViewHolder
import app.ralsaren.ComparisonResultsAdapter
import app.ralsaren.PlanFeatureViewHolder
import stockwarning.ui.StockWarningAdapter
import stockwarning.ui.StockWarningViewHolder
import upcomingevents.UpcomingEventViewHolder
import upcomingevents.UpcomingEventsAdapter

/**
 * Click listener that runs one of several click handlers, chosen by [kind],
 * on the captured [target] and [extra] objects.
 */
class ClickDispatchListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?
    ): View.OnClickListener {

    /**
     * The view may be null; only branches 0, 1 and 2 pass it on, unchanged, and the others ignore
     * it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Holding the Snackbar as its BaseTransientBottomBar supertype is enough, because
                // the dismiss() called below is declared there.
                val snackbar: BaseTransientBottomBar<*> = target as Snackbar
                val provided = extra as View.OnClickListener
                // The caller's listener runs before the bar is dismissed.
                provided.onClick(view)
                // the action's own dismiss event (1) is Material's protected dispatchDismiss
                snackbar.dismiss()
            }
            1 -> {
                // Forwards both captured objects and the clicked view unchanged; this branch adds
                // no logic of its own.
                j5_2.a_2.a(target as j5_2, extra as Common.GridSelectionImageItem, view)
            }
            2 -> {
                // The cast to Function1 is unchecked for its type arguments, so a lambda with
                // different parameter types passes here and fails only when it is called.
                tf_2.a(target as Common.HyperlinkContent, extra as Function1<Any?, Unit>, view)
            }
            3 -> {
                val inverseListener = target as InverseBindingListener
                val checkBox = extra as CheckBox
                // onChange makes data binding read the view's value back into the bound model. A
                // CheckBox toggles itself before its click listener runs, so the log below shows
                // the new state, not the one before the tap.
                inverseListener.onChange()
                Log.d("filterSelectionsAll", "setOnClickListener: is checked? " + checkBox.isChecked)
            }
            4 -> {
                val viewHolder = target as RecyclerView.ViewHolder
                val handler = extra as Function1<Any?, Any?>
                // bindingAdapterPosition is relative to the adapter that bound this holder, unlike
                // the absolute position most other branches use; the handler receives it as a
                // boxed Int.
                val adapterPosition = viewHolder.bindingAdapterPosition
                // NO_POSITION is -1 while the holder is being removed or a layout is pending; the
                // handler is skipped then rather than given -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    handler.invoke(adapterPosition)
                }
            }
            5 -> {
                val holder = target as PortfolioStockViewHolder
                val adapter = extra as PortfolioStockAdapter
                // absoluteAdapterPosition counts across every adapter in a ConcatAdapter, while
                // getItem indexes only this adapter. So the lookup is correct only when this
                // adapter is not nested.
                val position = holder.absoluteAdapterPosition
                // The callback is read before the position check, so it is fetched even for clicks
                // that end up ignored.
                val onItemClick = adapter.onItemClick
                // The position is read a second time; within one click both reads give the same
                // value, so the earlier local is the one used for indexing.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.currentList[position]
                    onItemClick.invoke(item)
                }
            }
            6 -> {
                val holder = target as EtfHoldingRowHolder
                val adapter = extra as EtfHoldingsAdapter
                val position = holder.absoluteAdapterPosition
                val onTickerClick = adapter.onTickerClick
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // peek reads the paged data without triggering a page load and returns null
                    // for a placeholder, so a tap on a row that is still loading does nothing.
                    val item = adapter.peek(position) as EtfHoldingModel?
                    if (item != null) {
                        onTickerClick.invoke(item.ticker)
                    }
                }
            }
            7 -> {
                val item = target as FinancialsFlatItemModel
                val binding = extra as FinancialsFlatItemBinding
                // An item without an isExpanded holder ends the whole onClick here; a holder whose
                // value is unset makes the !! below throw.
                val isExpanded = item.isExpanded ?: return
                val value = isExpanded.value!!
                // Flips the flag, e.g. true becomes false; setItem then rebinds the row so the
                // layout reflects the new state at once.
                isExpanded.value = !value
                binding.setItem(item)
            }
            8 -> {
                val holder = target as IndexViewHolder
                val adapter = extra as StaticIndexListAdapter
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                // Logged before the check, so a click during removal is recorded as position -1.
                AppLogger.log("recording index click position = $absoluteAdapterPosition")
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.currentList[absoluteAdapterPosition] as CarouselIndex
                    // A profile takes precedence: a future that also has a profile opens it, and
                    // an item that is neither a profile nor a future ignores the tap.
                    if (item.hasProfile) {
                        adapter.onItemClicked.invoke(item)
                    }
                    else if (item.isFuture) {
                        val optionsView = holder.binding.ivInfo as ImageView
                        // A long press on the info icon shows the future's tooltip (the adapter
                        // sets it), so a tap on the card shows it too.
                        optionsView.performLongClick()
                    }
                }
            }
            9 -> {
                val tab = target as NewsTopic
                val fragment = extra as NewsArticleFragment
                // Builds a topic news-list query from the tapped topic's slug and title.
                val navAction = NewsActionFactory.createNewsListQuery(
                    tab.slug,
                    NewsListType.TOPIC,
                    tab.title
                )
                // The query goes into a NavigateAction tagged 8 and is handed over together with
                // the article screen's destination id; whether it runs is decided inside
                // doIfCurrentDestination.
                fragment.findNavController().doIfCurrentDestination(R.id.newsArticleFragment, NavigateAction(navAction, 8))
            }
            10 -> {
                val fragment = target as NewsArticleFragment
                val topic = extra as ArticleRelatedNews
                // Same gating as the topic branch, but the block builds SwitchLambda with the
                // related item and tag 13 and applies it to the value it is given.
                fragment.findNavController().doIfCurrentDestination(R.id.newsArticleFragment) { SwitchLambda(topic, 13)(it) }
            }
            11 -> {
                val holder = target as NewsItemViewHolder
                val adapter = extra as NewsListAdapter
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Paged lookup as in kind 6; a placeholder row is skipped, and the item view's
                    // context goes with the item so the helper can act outside the adapter.
                    val item = adapter.peek(position) as BaseNewsListModel?
                    if (item != null) {
                        val context = holder.itemView.context
                        adapter.adapterHelper.invoke(item, context)
                    }
                }
            }
            12 -> {
                val viewModel = target as EmptyPortfolioComponentViewModel
                val stock = extra as PopularStockItem
                // Only the ticker of the popular stock is handed to the view model; the rest of
                // the item is not used.
                viewModel.addTicker(stock.ticker)
            }
            13 -> {
                val viewModel = target as EmptyPortfolioComponentViewModel
                val ticker = extra as String
                // Copies into a new mutable list, so the assignment below sets a different list
                // object instead of mutating the one already stored; a null value starts from an
                // empty list.
                val current = viewModel.selectedTickers.value?.toMutableList() ?: mutableListOf()
                // remove drops only the first equal ticker; if the ticker is absent, an unchanged
                // copy is still assigned.
                current.remove(ticker)
                viewModel.selectedTickers.value = current
            }
            14 -> {
                val holder = target as UpcomingEventViewHolder
                val adapter = extra as UpcomingEventsAdapter
                val position = holder.absoluteAdapterPosition
                val onStockClick = adapter.goToStockDetails
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // events is indexed directly with the absolute position, and the ticker is
                    // sent together with the row's item view.
                    var arg = (adapter.events[position] as UpcomingEventEntity).ticker
                    val itemView = holder.itemView
                    onStockClick.invoke(arg, itemView)
                }
            }
            15 -> {
                val holder = target as PortfolioStockViewHolder2
                val adapter = extra as PortfolioBasicAdapter
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = adapter.currentList[position] as SimpleStockRow
                    // Only rows whose notFundOrNone is true reach the callback; onItemClick is
                    // nullable, so with no listener set the tap does nothing.
                    if (item.notFundOrNone) {
                        val onItemClick = adapter.onItemClick
                        if (onItemClick != null) {
                            // The ticker travels with the row's symbolText view, not the whole
                            // item view as in kinds 14 and 16.
                            onItemClick.invoke(item.ticker, holder.binding.symbolText)
                        }
                    }
                }
            }
            16 -> {
                val holder = target as StockWarningViewHolder
                val adapter = extra as StockWarningAdapter
                val position = holder.absoluteAdapterPosition
                val onItemClick = adapter.onItemClick
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // Same lookup as kind 14, but from the adapter's items list.
                    var arg = (adapter.items[position] as StockWarningModel).ticker
                    val itemView = holder.itemView
                    onItemClick.invoke(arg, itemView)
                }
            }
            17 -> {
                val authViewModel = target as AuthViewModel
                val host = extra as Fragment
                // All three sign-in branches set isSubmitting before starting their action.
                authViewModel.isSubmitting.value = true
                // The keyboard is closed before the sign-in work starts, so it is gone while the
                // submission runs.
                host.closeSoftKeyboard()
                // Only the constructor is called, with the view model; the created object is not
                // kept here.
                AuthModeDispatchCoroutine(authViewModel)
            }
            18 -> {
                val viewModel = target as AuthViewModel
                val launcher = extra as ActivityResultLauncher<String>

                viewModel.isSubmitting.value = true
                // The flag is set before launching, and the result comes back through the callback
                // the launcher was registered with, not through this listener.
                launcher.launch("")
            }
            19 -> {
                val viewModel = target as AuthViewModel
                val binding = extra as AuthFragmentBinding

                viewModel.isSubmitting.value = true
                // Tapping the visible button makes the hidden button in the same binding run its
                // own click handling.
                binding.btnFacebookAuthActual.performClick()
            }
            20 -> {
                val holder = target as CryptoScreenerViewHolder
                val adapter = extra as CryptoScreenerAdapter
                val position = holder.absoluteAdapterPosition
                val onTickerClick = adapter.onTickerClick
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.peek(position) as CryptoScreenerModel?
                    if (item != null) onTickerClick.invoke(item.ticker)
                }
            }
            21 -> {
                val holder = target as StockScreenerViewHolder
                val adapter = extra as StockScreenerAdapter
                val position = holder.absoluteAdapterPosition
                val onTickerClick = adapter.onTickerClick
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.peek(position) as StockScreenerItemModel?
                    if (item != null) onTickerClick.invoke(item)
                }
            }
            22 -> {
                val holder = target as PlanFeatureViewHolder
                val adapter = extra as ComparisonResultsAdapter
                val position = holder.absoluteAdapterPosition
                val onTickerClick = adapter.onTickerClick
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // This adapter keeps a plain list, not paged data; the nullable cast means a
                    // null entry is skipped instead of failing.
                    val item = adapter.currentList[position] as ComparisonResultsItem?
                    if (item != null) onTickerClick.invoke(item.ticker)
                }
            }
            23 -> {
                val holder = target as PopularComparisonViewHolder
                val adapter = extra as PopularComparisonsAdapter
                // Uses the binding-relative position, so the index matches this adapter's own
                // currentList even when it is nested.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val onListClicked = adapter.onListClicked
                    val dwpPostData = adapter.currentList[position]
                    onListClicked.invoke(dwpPostData)
                }
            }
            24 -> {
                val adapter = target as CoveringAdapter
                val holder = extra as CoveringItemViewHolder
                // getOrNull turns -1 or an out-of-range index into a null period instead of
                // throwing.
                val period = adapter.periods.getOrNull(holder.absoluteAdapterPosition) as CoveringPeriod?
                val pair = (adapter.pairsByPeriod[period] as CoveringPair?)
                // showSuccessRate picks the metric: when it is true, successRate is sent;
                // otherwise avgReturn is. A missing pair or a null metric leaves value null, and
                // the callback is skipped.
                val value = if (adapter.showSuccessRate) pair?.successRate else  pair?.avgReturn
                if (value != null) {
                    adapter.onFollowExpertClicked.invoke(value)
                }
            }
            25 -> {
                val adapter = target as AnalystListAdapter
                val expert = extra as ExpertListItemEntity
                val onExpertClick = adapter.onExpertClick
                // onExpertClick is nullable; with no listener set, nothing below runs.
                if (onExpertClick != null) {
                    val stars = expert.stars
                    // A hidden expert yields a null argument, yet the callback is still invoked,
                    // with null. A visible expert with no stars is passed as 0.0.
                    val arg = if (!isExpertHidden(expert.expertUID, expert.name, stars, expert.expertType)) {
                        ExpertParcel(
                            expert.expertUID,
                            0,
                            expert.name,
                            expert.company,
                            expert.expertType,
                            stars ?: 0.0
                        )
                    } else {
                        null
                    }
                    onExpertClick.invoke(arg)
                }
            }
            26 -> {
                val holder = target as PredictionRowViewHolder
                val adapter = extra as InsiderPredictionAdapter
                val position = holder.absoluteAdapterPosition
                val onInsiderClicked = adapter.onInsiderClicked
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.currentList[position] as BloggerPrediction
                    val stars = item.stars
                    val expertUid = item.expertUid
                    // The parcel needs both stars and a uid; otherwise the callback gets null. A
                    // missing name becomes "N/A", and a present name is trimmed.
                    val arg = if (stars != null && expertUid != null) {
                        ExpertParcel(
                            expertUid,
                            0,
                            item.expertName?.trim() ?: "N/A",
                            "",
                            ExpertType.BLOGGER,
                            stars
                        )
                    } else {
                        null
                    }
                    onInsiderClicked.invoke(arg)
                }
            }
            27 -> {
                val holder = target as BloggerPredictionViewHolder
                val adapter = extra as BloggerPredictionAdapter
                val position = holder.absoluteAdapterPosition
                val onItemClick = adapter.onItemClickAction
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // Only the prediction's articleUrl reaches the callback, despite the local's
                    // name.
                    val viewModel = (adapter.currentList[position] as BloggerPrediction).articleUrl
                    onItemClick.invoke(viewModel)
                }
            }
            28 -> {
                val holder = target as CyraToActivityViewHolder
                val adapter = extra as CyraToActivityAdapter
                val position = holder.absoluteAdapterPosition
                val onInsiderClicked = adapter.onInsiderClicked
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.currentList[position] as CyraToActivityListItem
                    val stars = item.stars
                    // The hidden check is made with ExpertType.INSIDER, and the parcel is built
                    // with ExpertType.INSTITUTIONAL. A null uid is replaced when building the
                    // parcel, and missing stars become 0.0.
                    val arg = if (!isExpertHidden(item.uid, item.managerName, stars, ExpertType.INSIDER)) {
                        ExpertParcel(
                            item.uid ?: "",
                            0,
                            item.managerName,
                            "",
                            ExpertType.INSTITUTIONAL,
                            stars ?: 0.0
                        )
                    } else {
                        null
                    }
                    // As in kind 25, a hidden entry still invokes the callback, with null.
                    onInsiderClicked.invoke(arg)
                }
            }
            else -> {
                // Catches every kind not matched above, including values above 28 and negative
                // ones.
                val holder = target as LorviLorViewHolder
                val adapter = extra as LorviLorAdapter
                val position = holder.absoluteAdapterPosition
                val onInsiderClicked = adapter.onInsiderClicked
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val companion = ExpertParcel.Companion
                    val item = adapter.currentList[position] as LorviLor
                    // The conversion from the list item is left entirely to fromLorviLor, and
                    // whatever it returns is passed to onInsiderClicked.
                    val arg = companion.fromLorviLor(item)
                    onInsiderClicked.invoke(arg)
                }
            }
        }
    }
}
