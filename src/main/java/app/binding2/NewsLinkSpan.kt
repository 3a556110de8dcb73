/*
 * Handles taps on spans in a news article by routing each click either to an image callback or to
 * the article fragment, which turns the link's URL into in-app navigation. A web URL is matched on
 * its first path segment, and often on the second and third, to pick a destination; some screens
 * first check for premium or login. Any web URL left unhandled opens in the web view. A mailto
 * link opens an email chooser, and any other scheme does nothing.
 */
package app.binding2

import android.content.Intent
import android.net.Uri
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.net.MailTo
import androidx.navigation.ActionOnlyNavDirections
import com.welmebex.android.R
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.welrario.ExpertListTab
import com.welmebex.android.ui.main.MainTabsAdapter.MainTab
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.news.article.NewsArticleFragment
import com.welmebex.android.ui.profile.ContactUsFragment
import logging.AppLogger
import app.news2.ActionNewsArticleFragmentToStockDetailFragemnt as ActionNewsArticleFragmentToStockDetailFragment
import app.news2.ActionNewsArticleToIndexPage
import app.news2.ImageClickHandler
import app.news2.NewsActionFactory
import stocktabs.toFragType
import analytics.AnalyticsTracker

/**
 * Wraps another span together with a kind code. Link clicks read the URL of the wrapped span, not
 * the url given to the URLSpan constructor.
 */
class NewsLinkSpan(
    val span: CharacterStyle,
    val listener: ImageClickHandler,
    url: String,
    val kind: Int
) : URLSpan(url) {

    override fun onClick(widget: View) {
        // Kinds 0 and 1 require the wrapped span to be an ImageSpan, and every other kind requires
        // a URLSpan. A mismatch throws ClassCastException at the cast.
        when(kind) {
            IMAGE_SPAN, SYNTH_DRAWABLE_SPAN -> {
                onImageClick(span as ImageSpan)
            }
            else -> {
                onLinkClick(span as URLSpan)
            }
        }
    }

    private fun onLinkClick(span: URLSpan) {
        Log.d("HtmlUtils","onLinkClick: ${span.url}")
        listener.fragment.linkClicked(Uri.parse(span.url))
    }

    private fun onImageClick(span: ImageSpan) {
        Log.d("HtmlUtils","onImageClick: ${span.source}")
        // Only the image's source string is passed to the handler.
        listener.onImageClicked(span.source)
    }

    /**
     * Runs as an extension on the fragment, so navigation, the view model, analytics and string
     * lookups resolve to that fragment. handled starts false, so any branch that does not set it
     * falls through to the web view.
     */
    private fun NewsArticleFragment.linkClicked(url: Uri) {
        var handled = false

        Log.d(logTag, "linkClicked: encodedPath= ${url.encodedPath}")
        // The segment list is built only for logging. An empty path leaves it null.
        val pathSegments = url.pathSegments.takeIf { it.isNotEmpty() }
        val pathSegmentsString  = pathSegments?.reduceIndexed { index, acc, s ->
            acc + index + ") " + s + " "
        }
        Log.d(logTag, "linkClicked: pathSegments= $pathSegmentsString")

        // matches() requires the whole URL string to fit the web-URL pattern, not just a prefix. A
        // URL that fails skips all of the routing below.
        if (Patterns.WEB_URL.matcher(url.toString()).matches()) {
            when (url.pathSegments.getOrNull(0)) {
                "index" -> {
                    // For example, /index/spx maps to SNP_500. An unknown index opens the web view
                    // and returns at once, bypassing the handled check.
                    val type = when(url.pathSegments.getOrNull(1)) {
                        "spx" -> CarouselIndex.SNP_500
                        "dow-jones" -> CarouselIndex.DOW_JONES
                        "nasdaq-100" -> CarouselIndex.NASDAQ
                        else -> {
                            navigateTo(NavDirectionsFactory.openWebView(url.toString(), ""))
                            return
                        }
                    }
                    navigateTo(ActionNewsArticleToIndexPage(type.rawIndex))
                    handled = true
                }
                "news" -> {
                    // The first segment is already news, so lastOrNull is never null here.
                    // /news/abc opens article abc, while a bare /news returns to the news tab.
                    val articleId = url.pathSegments.lastOrNull()
                    if (articleId != "news") {
                        val action = NewsActionFactory.newArticleAction(articleId)
                        navigateTo(action)
                        handled = true
                    } else {
                        returnToMainTab(MainTab.NEWS, null)
                        handled = true
                    }
                }
                "etf"  -> {
                    // Without a ticker segment the link stays unhandled and falls back to the web
                    // view. The optional third segment goes through toFragType with ETF as the
                    // default.
                    val ticker = url.pathSegments.getOrNull(1)
                    if (ticker != null) {
                        val stringAsType = url.pathSegments.getOrNull(2).toFragType(StockTypeCondensed.ETF)
                        val action = ActionNewsArticleFragmentToStockDetailFragment(
                            ticker,
                            stringAsType
                        )
                        navigateTo(action)
                        handled = true
                    }
                }
                "stocks" -> {
                    val ticker = url.pathSegments.getOrNull(1)
                    if (ticker == null) {
                        handled = false
                    } else if (ticker == "top-rated") {
                        // Top-rated stocks open natively only with premium. Without it, an unlock
                        // is tracked and the user is sent through the plans (navigateToPlanFeature).
                        if (viewModel.hasPremium()) {
                            navigateTo(ActionOnlyNavDirections(R.id.action_newsArticleFragment_to_analystTalneVo))
                            handled = true
                        } else {
                            (analytics as AnalyticsTracker).logEvent("screen-article", "analysts-top-stocks")
                            navigateToPlanFeature(R.id.newsArticleFragment, false)
                            handled = true
                        }
                    } else {
                        // Whether the ticker's country has a profile decides between the native
                        // stock page and the web view. On the native page, the type comes from the
                        // third segment with STOCK as the default.
                        if (getCountryFromTicker(ticker).hasProfile) {
                            val typeAsString = url.pathSegments.getOrNull(2)
                            val type = typeAsString.toFragType(StockTypeCondensed.STOCK)
                            val action =
                                ActionNewsArticleFragmentToStockDetailFragment(ticker, type)
                            navigateTo(action)
                            handled = true
                        } else {
                            // tickers without a profile open in the web view
                            handled = false
                        }

                    }
                }
                "contact" -> {
                    navigateTo(OpenContactUsDirections(
                        ContactUsFragment.ContactType.CONTACT_US,
                        null,
                        InquiryTypes.TECH_ISSUES
                    ))
                    handled = true
                }
                "WJho" -> {
                    // This path is consumed without navigation: only a log line is written, and
                    // marking it handled keeps the web view from opening.
                    AppLogger.d("handleWebUrl appsflyer link")

                    handled = true
                }
                "screener" -> {
                    // Deep linking to screener
                    handled = when(url.pathSegments.getOrNull(1)) {
                        "trending-stocks" -> {
                            navigateTo(ActionOnlyNavDirections(R.id.open_welvoRoFragment))
                            true
                        }
                        "analysts-top-stocks" -> {
                            // This screen and the two insider screens below go through
                            // navigateIfLoggedIn, while trending and the plain screener use
                            // navigateTo.
                            navigateIfLoggedIn(ActionOnlyNavDirections(R.id.open_talneVoFragment))
                            true
                        }
                        "top-smart-score-stocks" -> {
                            navigateIfLoggedIn(ActionOnlyNavDirections(R.id.open_welvaRaFragment))
                            true
                        }
                        "daily-insider-trading-tracker" -> {
                            navigateIfLoggedIn(ActionOnlyNavDirections(R.id.open_valteZoTradingFragment))
                            true
                        }
                        "top-insider-trading-stocks" -> {
                            navigateIfLoggedIn(ActionOnlyNavDirections(R.id.open_insidersStocksFragment))
                            true
                        }
                        "stocks" -> {
                            navigateTo(ActionOnlyNavDirections(R.id.openStockScreener))
                            true
                        }
                        else -> {
                            // Any other screener sub-path is unhandled and opens in the web view.
                            false
                        }
                    }
                }
                "trending-stocks" -> {
                    // At the top level this screen goes through navigateIfLoggedIn, unlike the
                    // same screen under screener.
                    navigateIfLoggedIn(ActionOnlyNavDirections(R.id.open_welvoRoFragment))
                    handled = true
                }
                "compare-stocks" -> {
                    navigateTo(ActionOnlyNavDirections(R.id.openRalsaRen))
                    handled = true
                }
                "experts" -> {
                    // The third segment picks the branch. "top" or no third segment opens a tab in
                    // the expert center, and any other value is carried on as the expert's
                    // identifier.
                    when (val expertType = url.pathSegments.getOrNull(2)) {
                        "top", null -> {
                            // An unknown or missing category defaults to the analyst tab. The tab
                            // is passed as a pair keyed nav_tab_state_handle_experts.
                            val tab = when (url.pathSegments.getOrNull(1)) {
                                "bloggers" -> ExpertListTab.BLOGGER
                                "analysts" -> ExpertListTab.ANALYST
                                "hedge-funds" -> ExpertListTab.HEDGE_FUND
                                "insiders" -> ExpertListTab.INSIDER
                                else -> ExpertListTab.ANALYST
                            }
                            returnToMainTab(MainTab.EXPERT_CENTER, "nav_tab_state_handle_experts" to tab)
                            handled = true
                        }
                        else -> {
                            // Here an unknown category gives null, so no ExpertParcel is built and
                            // null is passed to navigateToExpertDetails.
                            val type = when (url.pathSegments.getOrNull(1)) {
                                "bloggers" -> ExpertType.BLOGGER
                                "insiders" -> ExpertType.INSIDER
                                "hedge-funds" -> ExpertType.INSTITUTIONAL
                                "analysts" -> ExpertType.ANALYST
                                else -> null
                            }
                            // /experts/insiders/hot-stocks checks premium. Without it, an
                            // analytics event is logged and the plans screen opens.
                            if (expertType == "hot-stocks" && type == ExpertType.INSIDER) {
                                if (viewModel.hasPremium()) {
                                    navigateTo(ActionOnlyNavDirections(R.id.open_insidersStocksFragment))
                                } else {
                                    (analytics as AnalyticsTracker).logEvent("screen-article", "insiders-hot-stocks")
                                    navigateToPlanFeature(R.id.newsArticleFragment, false)
                                }
                                handled = true
                            } else {
                                // Only the identifier from the path and the type are filled in;
                                // the other fields are empty strings or zero.
                                val expert = type?.let { ExpertParcel("", 0, expertType, "", it, 0.0) }
                                navigateToExpertDetails(expert, R.id.newsArticleFragment, false)
                                handled = true
                            }

                        }
                    }
                }
                "smart-portfolio" -> {
                    returnToMainTab(MainTab.PORTFOLIO, null)
                    handled = true
                }
                "lp" -> {
                    // If premium is already active, the link only shows a short toast; otherwise
                    // it leads to the plans.
                    if (viewModel.hasPremium()) {
                        val message = getString(R.string.already_unlocked)
                        val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                        toast.show()
                        handled = true
                    } else {
                        navigateToPlanFeature(R.id.newsArticleFragment, false)
                        handled = true
                    }
                }
                "calendars" -> {
                    // An unknown or missing calendar name falls back to ECONOMIC, so every
                    // calendars link is handled.
                    val calList = when(url.pathSegments.getOrNull(1)) {
                        "market-holidays" -> CalendarList.HOLIDAYS
                        "dividends" -> CalendarList.DIVIDENDS
                        "earnings" -> CalendarList.EARNINGS
                        "ipo" -> CalendarList.IPO
                        else -> CalendarList.ECONOMIC
                    }
                    val directions = OpenCalendarsDirections(calList)
                    navigateTo(directions)
                    handled = true
                }
                "cryptocurrency" -> {
                    // Without a symbol segment nothing navigates and the web view opens. The type
                    // comes from the third segment with CRYPTO as the default.
                    url.pathSegments.getOrNull(1)?.let { symbol ->
                        val stringAsType = url.pathSegments.getOrNull(2).toFragType(StockTypeCondensed.CRYPTO)
                        val directions = ActionNewsArticleFragmentToStockDetailFragment(symbol, stringAsType)
                        navigateTo(directions)
                        handled = true
                    }
                }
            }

            // Reached for every matching web URL except an unknown index, which has already
            // returned.
            if (!handled) {
                navigateTo(NavDirectionsFactory.openWebView(url.toString(), ""))
            }
        } else if (MailTo.isMailTo(url.toString())) {
            // ACTION_SENDTO with the mailto Uri as its data targets email apps, and the chooser
            // lets the user pick one.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply { data = url }
            startActivity(Intent.createChooser(emailIntent,
                getString(R.string.mailto_chooser_title)))
        }
    }

    /**
     * Kind codes compared in onClick; any other value is handled as a link.
     */
    companion object {
        private const val IMAGE_SPAN = 0
        private const val SYNTH_DRAWABLE_SPAN = 1
    }
}
