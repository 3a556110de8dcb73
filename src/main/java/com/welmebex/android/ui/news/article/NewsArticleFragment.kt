/*
 * Shows one news article. Several view-model LiveData streams are observed through observer
 * classes that call back into this fragment: the lockable article, author details, limit status,
 * and related news by topic and by tags. Toolbar, author, bookmark, paywall and footer clicks go
 * through ArticleClickListener, and the integer passed with the fragment tells the cases apart.
 * Navigation passes through doIfCurrentDestination with this fragment's destination id. Companion
 * helpers bind related-news cards, style cards and load Taboola units. A page-view analytics event
 * is logged on each resume.
 */
package com.welmebex.android.ui.news.article

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.taboola.android.TBLClassicPage
import com.taboola.android.TBLClassicUnit
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import app.databinding.CardItemBinding
import app.databinding.NewsArticleBinding
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.NewsTopic
import com.welmebex.android.ui.news.NewsArticleFragmentDirections
import com.welmebex.android.ui.FragmentPosition
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.fragmentPosition
import com.welmebex.android.ui.createProgressDrawable
import com.welmebex.android.ui.main.MainTabsAdapter.MainTab
import com.welmebex.android.ui.doIfCurrentDestination
import app.news2.NewsArticleHiltFragment
import app.news2.ArticleClickListener
import app.news2.ArticleNewsClickListener
import app.news2.ArticleModelObserver
import app.news2.RelatedNewsObserver
import app.news2.TaboolaAdVisibilityListener
import app.news2.ShareMenuItemListener
import app.news2.ImageClickHandler
import app.news2.NewsArticleBindingFunction
import app.news2.NewsActionFactory
import analytics.AnalyticsTracker
import app.util.AppUtils
import analytics.AnalyticsEvent
import com.welmebex.android.ui.FeatureNavigator
import logging.AppLogger
import app.login.showLoginPrompt
import javax.inject.Inject

/**
 * Each fragment gets its own FeatureNavigator to handle PlanFeatureNavigator calls.
 */
class NewsArticleFragment : NewsArticleHiltFragment(), PlanFeatureNavigator by FeatureNavigator() {

    /**
     * Injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException; it is first read in onResume.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker


    val logTag = NewsArticleFragment::class.simpleName ?: "Unspecified"


    val binder: NewsArticleBinding? by FragmentViewBindingProperty(NewsArticleBindingFunction)

    val viewModel: NewsArticleViewModel by viewModels()

    /**
     * Assigned to the binding's analystSummary variable in onViewCreated.
     */
    val listener = ImageClickHandler(this)

    fun navigateTo(navDirections: NavDirections) {
        findNavController().doIfCurrentDestination(R.id.newsArticleFragment) {
            it.navigate(navDirections)
        }
    }

    /**
     * When isSettingEnabled is false, a login prompt is shown instead of navigating. This fragment
     * is passed as both of the prompt's first two arguments.
     */
    fun navigateIfLoggedIn(directions: ActionOnlyNavDirections) {
        if (viewModel.isSettingEnabled()) {
            navigateTo(directions)
        } else {
            showLoginPrompt(this, this, R.id.newsArticleFragment)
        }
    }

    /**
     * A null item does nothing. Otherwise it opens another article screen built from the item,
     * through the same destination check as navigateTo.
     */
    fun openArticle(item: NewsListItemModel?) {
        item ?: return
        val directions = NewsActionFactory.newArticleAction(model = item)
        findNavController().doIfCurrentDestination(R.id.newsArticleFragment) {
            it.navigate(directions)
        }
    }

    fun toggleReadingList(model: NewsListItemModel?) {
        model ?: return

        // Read before toggling so the message describes the change. If isSaved was true, "removed"
        // is shown. A false or null value shows "added".
        val wasBookmarked = model.isSaved.value == true
        viewModel.readingListProvider.toggleSaved(model)
        val snack = if (wasBookmarked) {
            R.string.reading_list_removed
        } else
            R.string.reading_list_added

        // requireContext throws if the fragment is detached, while this.context may be null.
        Toast.makeText(this.context, requireContext().getString(snack), Toast.LENGTH_SHORT)
            .show()
    }

    /** Opens the news of one of the article's topics. */
    fun openNewsTopic(topic: NewsTopic) {
        navigateTo(NewsArticleFragmentDirections.actionNewsArticleFragmentToNewsTopicFragment(topic.slug, topic.title))
    }

    /**
     * Follows a theme change on [page]'s units: each is fetched again with the theme's dark-mode
     * flag.
     */
    fun updateTaboolaPage(page: TBLClassicPage, isDarkMode: Boolean) {
        binder?.layoutArticle?.run {
            listOf(taboolaMiddle, taboolaFooter).forEach { unit ->
                unit.setUnitExtraProperties(hashMapOf("darkMode" to isDarkMode.toString()))
                unit.fetchContent()
            }
        }
    }

    /**
     * Stores the tab under "nav_tab_state_handle", plus one optional key/value, in the main nav
     * entry's saved state. It then pops back to that entry. getBackStackEntry throws
     * IllegalArgumentException when mainNavFragment is not on the back stack.
     */
    fun returnToMainTab(tab: MainTab, args: Pair<String, Any?>?) {
        findNavController().getBackStackEntry(R.id.mainNavFragment).let { backStackEntry ->
            backStackEntry.savedStateHandle["nav_tab_state_handle"] = tab
            args?.let {
                backStackEntry.savedStateHandle[args.first] = args.second
            }
        }
        // Passing false for inclusive keeps mainNavFragment itself on the stack, so it can read
        // the values just stored.
        findNavController().popBackStack(R.id.mainNavFragment, false)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this article from another screen logs another view
        // event.
        this@NewsArticleFragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.PAGE)
                setLocation(GaLocationEnum.ARTICLE)
                setElement(GaElementEnum.VIEW)
                action = "view"
            }.build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder!!.analystSummary = listener


        // The ArticleModelObserver cases are chosen by integer: 1 for author details, 2 for limit
        // status, 0 for the lockable article.
        viewModel.authorDetails.observe(viewLifecycleOwner,
            Observer(ArticleModelObserver(this, 1))
        )


        binder!!.apply {
            toolbar.menu.findItem(R.id.menu_news_share_article)
                .setOnMenuItemClickListener(ShareMenuItemListener(this@NewsArticleFragment))
            toolbar.setNavigationOnClickListener(
                ArticleClickListener(this@NewsArticleFragment, 0)
            )
            authorLayout.setOnClickListener(
                ArticleClickListener(this@NewsArticleFragment, 1)
            )

            bookmarkIcon.setOnClickListener(
                ArticleClickListener(this@NewsArticleFragment, 2)
            )

        }

        viewModel.limitStatus.observe(viewLifecycleOwner,
            Observer(ArticleModelObserver(this, 2))
        )

        binder!!.layoutPaywall.btnUpgradeNow.setOnClickListener(ArticleClickListener(this, 3))

        binder!!.layoutPaywall.btnProUpgrade.setOnClickListener(ArticleClickListener(this, 4))



        viewModel.lockableArticle.observe(viewLifecycleOwner,
            Observer(ArticleModelObserver(this, 0))
        )


        // Both related-news cards are styled and given dividers before their data is observed.
        applyCardStyle(this, binder?.layoutArticle?.moreNewsTicker?.cardView)


        binder?.layoutArticle?.moreNewsTicker?.container?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable =
                ContextCompat.getDrawable(requireContext(), R.color.text_grey)
        }


        // One progress drawable and one position are shared by both related-news observers.
        val drawable =
            requireContext().createProgressDrawable()


        val position = fragmentPosition(
            R.id.newsArticleFragment,
            false
        )


        // Topic-related news uses observer case 1, and tag-related news below uses case 0.
        viewModel.getRelatedByTopic().observe(viewLifecycleOwner,
            Observer(RelatedNewsObserver(this, position, drawable, 1))
        )


        applyCardStyle(this, binder?.layoutArticle?.moreNewsCategory?.cardView)


        binder?.layoutArticle?.moreNewsCategory?.container?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable =
                ContextCompat.getDrawable(requireContext(), R.color.text_grey)
        }


        viewModel.getRelatedByTags().observe(viewLifecycleOwner,
            Observer(RelatedNewsObserver(this, position, drawable, 0))
        )



        // Footer clicks are case 5 of ArticleClickListener; the toolbar, author, bookmark and
        // paywall buttons use 0 to 4.
        binder?.layoutArticle?.footerView?.setOnClickListener(ArticleClickListener(this, 5))
    }

    companion object {

        /**
         * Binds three related-news rows of one card. Each row gets the view lifecycle owner and
         * two ArticleNewsClickListeners that hold the whole items list and an integer. The
         * integers do not follow row order: first row root 0 and bookmark 1, third row bookmark 2
         * and root 3, second row bookmark 4 and root 5. Keep these pairings when changing the
         * listener.
         */
        fun bindListItems(
            li: CardItemBinding,
            position: FragmentPosition,
            progressDrawable: CircularProgressDrawable,
            fragment: NewsArticleFragment,
            items: List<NewsListItemModel>
        ) {
            li.apply {
                viewModel = position
                icon = progressDrawable


                firstRow.apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    root.setOnClickListener(ArticleNewsClickListener(fragment, items, 0))
                    bookmarkView.setOnClickListener(ArticleNewsClickListener(fragment, items, 1))
                }




                thirdRow.apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    bookmarkView.setOnClickListener(ArticleNewsClickListener(fragment, items, 2))
                    root.setOnClickListener(ArticleNewsClickListener(fragment, items, 3))
                }

                secondRow.apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                    bookmarkView.setOnClickListener(ArticleNewsClickListener(fragment, items, 4))
                    root.setOnClickListener(ArticleNewsClickListener(fragment, items, 5))
                }
            }
        }

        /**
         * Does nothing for a null card. Otherwise it sets the container color and padding:
         * spacing_xs on the left and right, spacing_m on top, and none at the bottom.
         */
        fun applyCardStyle(
            fragment: NewsArticleFragment,
            card: CardView?
        ) {
            card?.apply {
                setCardBackgroundColor(
                    fragment.requireContext().getColor(R.color.container)
                )
                val marginV = fragment.requireContext().resources
                    .getDimensionPixelSize(R.dimen.spacing_m)
                val marginXs = fragment.requireContext().resources
                    .getDimensionPixelSize(R.dimen.spacing_xs)

                setContentPadding(
                    marginXs, marginV, marginXs, 0
                )
            }
        }


        fun loadTaboolaUnit(
            taboolaPage: TBLClassicPage,
            isDarkMode: Boolean,
            container: CardView,
            classicUnit: TBLClassicUnit,
            layoutId: Int,
            placementName: String
        ) {


            // Adds a suffix for dark mode, so a placement "X" becomes "X Dark Mode". It must be
            // set on the unit before addUnitToPage, which reads classicUnit.placement.
            val placement = if (isDarkMode) "$placementName Dark Mode" else placementName
            classicUnit.placement = placement

            // Registers the unit with the page, its layout id, and a visibility listener for the
            // card that holds it.
            taboolaPage.addUnitToPage(
                classicUnit,
                classicUnit.placement,
                classicUnit.mode,
                layoutId,
                TaboolaAdVisibilityListener(container)
            )
            AppLogger.log("isDarkMode $isDarkMode")
            // The darkMode extra is set after the unit is added and before fetchContent, so the
            // fetch carries the flag.
            classicUnit.setUnitExtraProperties(
                hashMapOf("darkMode" to isDarkMode.toString())
            )
            classicUnit.fetchContent()
        }
    }

}
