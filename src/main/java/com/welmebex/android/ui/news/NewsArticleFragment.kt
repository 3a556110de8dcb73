/*
 * Shows one news article. A view model, built from an injected assisted factory and the navigation
 * arguments, supplies the article, the author and the topics, and these are bound into the layout.
 * The article body is rebuilt as one text view per paragraph, with an upgrade banner added for
 * free-plan users. Images and links in the article text go through one click handler: images open
 * a large-image screen, and links are routed by their first path segment to in-app screens or a
 * web view. Link, topic and banner navigation go through doIfCurrentDestination with this
 * fragment's destination id.
 */
package com.welmebex.android.ui.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.TagClickHandler
import com.welmebex.android.databinding.NewsArticleBinding
import com.welmebex.android.databinding.ProBannerBinding
import com.welmebex.android.models.AuthorDetails
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.NewsArticleModel
import com.welmebex.android.models.NewsTopic
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.setTextHtml
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class NewsArticleFragment :
    Fragment(R.layout.news_article) {

    /**
     * Falls back to "Unspecified" when simpleName is null, as it is for anonymous classes; used
     * only as the log tag.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * The code treats the binding as nullable: observers and populateTopics check it, while
     * onViewCreated dereferences it with !!.
     */
    val binder by FragmentViewBindingProperty(NewsArticleBinding::bind)

    @Inject
    lateinit var factory: NewsArticleViewModel.AssistedFactory

    @Inject
    lateinit var settings: SettingsRepository

    /**
     * A navigation id of 0 is turned into null, so 0 means "no id" and 42 stays 42. Being lazy, it
     * reads args on first use, after construction, so args being declared further down does no
     * harm.
     */
    private val articleId: Int? by lazy { args.articleId.takeUnless { it == 0 } }

    private val articleSlug: String? by lazy { args.articleSlug }

    private val articleItem: BaseNewsListModel.NewsListItemModel? by lazy { args.newsItem }

    /**
     * The slug, id and list item may each be null and are handed to the factory as they are. The
     * view model is first touched in onViewCreated, after Hilt has injected factory.
     */
    val viewModel: NewsArticleViewModel by viewModels {
        NewsArticleViewModel.provideFactory(
            factory,
            articleSlug,
            articleId,
            articleItem
        )
    }

    /**
     * Passed both to the binding and to each paragraph's setTextHtml, so images and links anywhere
     * in the article reach these two methods.
     */
    private val imageClickHandler: TagClickHandler = object : TagClickHandler {
        // Unlike link routing, this navigates directly without the current-destination check.
        override fun imageClicked(url: String) {
            Log.d(TAG, "imageClicked: URL = $url")
            url?.let {
                val directions =
                    NewsArticleFragmentDirections.actionNewsArticleFragmentToLargeImageFragment(it)
                findNavController().navigate(directions)
            }
        }

        override fun linkClicked(url: String) {
            val u = Uri.parse(url)
            Log.d(TAG, "linkClicked: encodedPath= ${u.encodedPath}")
            // Built only for the log line. reduceIndexed starts with the first segment as the
            // accumulator and index 1, so the path stocks/aapl/forecast logs "stocks1) aapl 2)
            // forecast ". takeUnless skips an empty list, which reduceIndexed would throw on.
            val folders = u.pathSegments.takeUnless { it.isEmpty() }?.reduceIndexed { index, acc, s ->
                "$acc$index) $s "
            }
            Log.d(TAG, "linkClicked: pathSegments= $folders")
            url?.let {
                handleUrlClick(it)
            }
        }
    }

    private val args: NewsArticleFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: articleId = $articleId, slug = $articleSlug")
        // hasTopics is copied from the view model once per view creation.
        binder!!.let {
            it.imageClickHandler = imageClickHandler
            it.hasTopics = viewModel.hasTopics
        }

        // This and the observer registered further down both receive every article value; this one
        // feeds the data-bound fields, the other rebuilds the paragraph views.
        viewModel.articleItem.observe(
            viewLifecycleOwner,
            object : Observer<NewsArticleModel?> {
                override fun onChanged(value: NewsArticleModel?) {
                    binder?.article = value
                }
            }
        )

        viewModel.authorItem.observe(
            viewLifecycleOwner,
            object : Observer<AuthorDetails?> {
                override fun onChanged(value: AuthorDetails?) {
                    binder?.author = value
                }
            }
        )

        viewModel.topics.observe(
            viewLifecycleOwner,
            object : Observer<List<NewsTopic>?> {
                override fun onChanged(value: List<NewsTopic>?) {
                    populateTopics(value)
                }
            }
        )

        // Returning true marks the menu click as handled.
        binder!!.toolbar.menu.findItem(R.id.menu_news_share_article).setOnMenuItemClickListener {
            startShareIntent()
            true
        }

        binder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.articleItem.observe(
            viewLifecycleOwner,
            object : Observer<NewsArticleModel?> {
                // Splitting "<p>A</p><p>B</p><p>C</p>" on "</p>" gives "<p>A", "<p>B", "<p>C" and
                // a trailing "", which is dropped as blank, and each piece gets "</p>" back,
                // giving three paragraphs. A null body becomes an empty list, so the container is
                // just cleared.
                override fun onChanged(value: NewsArticleModel?) {
                    // Splitting into paragraphs so we can position a dynamic Pro Banner
                    val articleBody =
                        value?.articleBody?.splitToSequence("</p>")
                            ?.filterNot { it.isBlank() }
                            ?.map { it + "</p>" }
                            ?.toList()

                    // The Pro Banner goes after the second paragraph, or after the last one if there are fewer
                    val activeInjectionTarget =
                        min((articleBody?.size ?: 0), 2)

                    binder?.articleContainer?.apply {
                        // Clearing first keeps a new emission from appending to the previous
                        // paragraphs and banner.
                        removeAllViews()
                        (articleBody ?: emptyList()).forEachIndexed { i, s ->
                            val idx: Int = i + 1
                            // Inflated without attaching so the container's layout params apply,
                            // then added explicitly.
                            val v = layoutInflater.inflate(
                                R.layout.article_paragraph,
                                this@apply,
                                false
                            ) as TextView
                            v.setTextHtml(s, imageClickHandler)
                            addView(v)

                            // idx is 1-based. With three paragraphs the target is min(3, 2) = 2,
                            // so the banner follows paragraph 2. With one paragraph it follows
                            // paragraph 1. With none the target is 0, which no idx matches, so no
                            // banner appears. The plan is re-read on each emission.
                            if (settings.userPlan == PlanType.FREE && idx == activeInjectionTarget) {
                                val proBanner =
                                    ProBannerBinding.inflate(layoutInflater, this@apply, false)

                                // Keeps the inflated left, top and right margins when the params
                                // carry margins (0 otherwise) and forces the bottom margin to
                                // 16dp.
                                val cl = ConstraintLayout.LayoutParams(proBanner.root.layoutParams)
                                cl.setMargins(
                                    (proBanner.root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                        ?: 0,
                                    (proBanner.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                        ?: 0,
                                    (proBanner.root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                                        ?: 0,
                                    16.dpToPx.toInt()
                                )

                                proBanner.root.layoutParams = cl
                                proBanner.btnGoToBuySubscription.setOnClickListener {
                                    val directions = MainNavGraphDirections.openUpgradeSubscriptionFragment()
                                    findNavController().doIfCurrentDestination(R.id.newsArticleFragment) {
                                        it.navigate(directions)
                                    }
                                }

                                addView(proBanner.root)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Rebuilds the chip group from scratch, one chip per topic. A null list leaves it empty, and
     * nothing happens when there is no binding.
     */
    private fun populateTopics(topics: List<NewsTopic>?) {
        if (binder != null) {
            val cgTopics = binder!!.cgTopics
            cgTopics.removeAllViews()
            topics?.forEach {
                val chip = layoutInflater.inflate(
                    R.layout.chip_topic,
                    cgTopics,
                    false
                ) as Chip

                // Gives every chip its own id, so chips inflated from the same layout do not share
                // one.
                chip.id = ViewCompat.generateViewId()

                chip.text = it.title
                chip.isCheckable = false
                // The lambda captures the topic as it and ignores the clicked view. It opens that
                // topic's screen with its slug and title.
                chip.setOnClickListener { _ ->
                    val directions =
                        NewsArticleFragmentDirections.actionNewsArticleFragmentToNewsTopicFragment(
                            it.slug,
                            it.title
                        )
                    findNavController().doIfCurrentDestination(R.id.newsArticleFragment) { nav ->
                        nav.navigate(directions)
                    }
                }
                cgTopics.addView(chip)
            }
        }
    }

    /**
     * Does nothing until the view model holds an article. trimMargin strips the indentation up to
     * each "|", so the text is the greeting line, then the title, then the sharing link, each on
     * its own line.
     */
    private fun startShareIntent() {
        val data = viewModel.articleItem.value
        data?.let {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            val msg = """Check out this article from WelmeBex:
                            |${it.title}
                            |${it.sharingLink}
                        """.trimMargin()
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                msg
            )
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    /**
     * Only the path is inspected, not the host, so any URL whose first segment is news, analysts,
     * stocks or screener stays in the app. Every other URL, including one with no path, opens in
     * the generic web view.
     */
    fun handleUrlClick(url: String) {
        val u = Uri.parse(url)
        val folders = u.pathSegments

        when (folders.firstOrNull()) {
            "news" -> {
                // Both news/article/foo and news/foo yield the slug foo. If the expected segment
                // is missing, as in news or news/article, the method returns without navigating.
                val articleSlug = (if (folders.getOrNull(1) == "article") {
                    folders.getOrNull(2)
                } else {
                    folders.getOrNull(1)
                }) ?: return
                val direction =
                    NewsArticleFragmentDirections.actionNewsArticleFragmentSelf(
                        articleSlug = articleSlug
                    )
                navigate(direction)
            }
            "analysts" -> {
                val slug = folders.getOrNull(1) ?: return
                // If no expert can be built from the slug, the click is ignored.
                val expert = ExpertParcel.fromNameOnly(slug)
                expert?.let {
                    val directions =
                        NewsArticleFragmentDirections.actionNewsArticleFragmentToFennoFenProfileFragment(
                            it
                        )
                    navigate(directions)
                }
            }

            "stocks" -> {
                val ticker = folders.getOrNull(1)
                // The third segment picks the tab: stocks/aapl/forecast opens ANALYST_FORECASTS,
                // while stocks/aapl or an unknown segment opens OVERVIEW. A URL with no ticker
                // does nothing.
                val tab = when (folders.getOrNull(2)) {
                    null -> StockTabsAdapter.FragTypes.OVERVIEW
                    "analysis" -> StockTabsAdapter.FragTypes.STOCK_ANALYSIS
                    "stock-investors" -> StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT
                    "forecast" -> StockTabsAdapter.FragTypes.ANALYST_FORECASTS
                    "stock-news" -> StockTabsAdapter.FragTypes.NEWS_SENTIMENT
                    else -> StockTabsAdapter.FragTypes.OVERVIEW
                }
                if (ticker != null) {
                    val directions =
                        NewsArticleFragmentDirections.actionNewsArticleFragmentToStockDetailFragemnt(
                            tickerName = ticker,
                            stockType = StockTypeId.STOCK,
                            targetTab = tab
                        )
                    navigate(directions)
                }
            }
            "screener" -> {
                val direction = MainNavGraphDirections.openStockScreener()
                navigate(direction)
            }
            else -> {
                // Passes the full original URL, with an empty string as the second argument.
                val directions = MainNavGraphDirections.openGenericWebView(
                    url,
                    ""
                )
                navigate(directions)
            }
        }
    }

    /**
     * Every link route funnels through this helper, so a link only navigates while the
     * controller's current destination is this fragment's id.
     */
    fun navigate(dir: NavDirections) {
        findNavController().doIfCurrentDestination(R.id.newsArticleFragment) {
            it.navigate(dir)
        }
    }
}
