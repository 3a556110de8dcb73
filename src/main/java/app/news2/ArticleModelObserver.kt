/*
 * Binds one observed value into a news article screen, and the constructor's mode decides which
 * kind of value it handles. In mode 0 a lockable article either fills the article layout or hides
 * it behind the paywall. The article layout gets Taboola units for free-plan users, topic chips
 * and paragraphs split over two columns. The paywall gets a short peek and an analytics event.
 * Mode 1 hands author details to the binding, and any other mode toggles the paywall's top banner.
 * Every branch reads or writes the fragment's binder, and the Taboola path dereferences it with
 * !!, so that path needs the fragment's view to exist.
 */
package app.news2

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.taboola.android.Taboola
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.LockType
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.AuthorDetails
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.LockableArticleModel
import com.welmebex.android.ui.bindParagraph
import com.welmebex.android.ui.bindStringRes
import com.welmebex.android.ui.news.article.NewsArticleFragment
import analytics.AnalyticsEvent
import logging.AppLogger
import app.util.AppUtils
import kotlin.math.min

/**
 * Mode picks the expected value type: 0 is LockableArticleModel, 1 is AuthorDetails, anything else
 * is the LimitStatus or a Boolean?. A mismatched value throws on the cast.
 */
class ArticleModelObserver(private val fragment: NewsArticleFragment, private val mode: Int) : (Any?) -> Unit {
    /**
     * Runs once for each observed value. The cast in each branch throws ClassCastException when
     * the value's type does not match the mode.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val it = value as LockableArticleModel
                // With a null unlock state the value is ignored entirely, before the article is
                // even assigned to the binding.
                it.isUnlocked ?: return
                // The article is assigned here even when it is null, ahead of the null checks.
                // Without a body paragraph list, nothing further is drawn.
                fragment.binder?.article = it.article
                val article = it.article ?: return
                val paragraphs = article.articleBodyParagraphs ?: return
                // This is non-null at this point: true shows the full article and false shows the
                // paywall.
                val shouldUnlock = it.isUnlocked
                val l = fragment.listener
                if (shouldUnlock == true) {
                    val isDarkTheme = AppUtils.isDarkTheme(fragment.requireContext())
                    // Taboola units are only shown to users on the free plan
                    if (fragment.viewModel.userManager.userProfile.value?.planType == PlanType.FREE) {
                        AppLogger.d("taboola getClassicPage")
                        val classicPage = Taboola.getClassicPage(article.sharingLink, "article")
                        AppLogger.d("taboola add views")
                        // Both units draw from the same classic page, one in the middle of the
                        // article and one in the footer.
                        NewsArticleFragment.loadTaboolaUnit(classicPage, isDarkTheme, fragment.binder!!.layoutArticle.cardTaboolaMiddle, fragment.binder!!.layoutArticle.taboolaMiddle, 0, "Mid Article Thumbnails")
                        NewsArticleFragment.loadTaboolaUnit(classicPage, isDarkTheme, fragment.binder!!.layoutArticle.cardTaboolaBottom, fragment.binder!!.layoutArticle.taboolaFooter, 1, "Below Article Thumbnails")
                        // Each later dark-mode state is pushed into the same classic page, and the
                        // observation is tied to the view lifecycle.
                        fragment.viewModel.darkModeSubscriptionState.observe(fragment.viewLifecycleOwner) {
                            fragment.updateTaboolaPage(classicPage, it)
                        }
                    }

                    if (fragment.binder != null) {
                        fragment.binder!!.layoutArticle.run {
                            tvRelatedTopics.isVisible = !article.topics.isNullOrEmpty()
                            // Clearing the group first keeps a repeated article value from
                            // stacking duplicate chips.
                            cgTopics.removeAllViews()
                            article.topics?.forEach { topic ->
                                val chip = TextView(fragment.context, null, 0, R.style.NewsArticleChip).apply {
                                    // Each chip is built in code, so it gets a freshly generated
                                    // view id.
                                    id = ViewCompat.generateViewId()
                                    text = topic.title
                                    setOnClickListener {
                                        fragment.openNewsTopic(topic)
                                    }
                                }
                                cgTopics.addView(chip)
                            }
                        }
                    }

                    // Swap visibility so that only the full article shows.
                    fragment.binder?.layoutPaywall?.run {
                        root.isVisible = false
                    }
                    fragment.binder?.layoutArticle?.run {
                        root.isVisible = true
                    }
                    // Paragraph indexes 0 through col1 go to the first column and the rest go to
                    // the second. With five paragraphs col1 is 2, so indexes 0–2 land in column 1
                    // and 3–4 in column 2. With one paragraph, everything lands in column 1.
                    val col1 = min(paragraphs.size, 2)
                    // Both columns are emptied first, so a repeated value replaces the paragraphs
                    // rather than appending to them.
                    fragment.binder?.layoutArticle?.partColumn1?.removeAllViews()
                    fragment.binder?.layoutArticle?.partColumn2?.removeAllViews()
                    paragraphs.forEachIndexed { index, s ->
                        val col = if (index <= col1) {
                            fragment.binder?.layoutArticle?.partColumn1
                        } else {
                            fragment.binder?.layoutArticle?.partColumn2
                        }
                        // The view is inflated against the chosen column to get its layout params,
                        // then added by hand below. A null column means the view is built but
                        // never attached.
                        val view = fragment.layoutInflater.inflate(R.layout.article_paragraph, col, false) as TextView
                        view.bindParagraph(s, l)
                        col?.addView(view)
                    }
                } else {
                    // Locked branch: hide the article and show the paywall. Plus users see the pro
                    // lock and everyone else sees the plus lock.
                    fragment.binder?.layoutArticle?.root?.isVisible = false
                    fragment.binder?.layoutPaywall?.run {
                        root.isVisible = true
                        proLock.isVisible = fragment.viewModel.isPlusUser
                        plusLock.isVisible = !fragment.viewModel.isPlusUser
                    }
                    // The peek is the first N paragraphs, with N taken from an integer resource,
                    // joined with <br>. With N = 2 and paragraphs a, b, c, the text is "a<br>b".
                    // If there are fewer paragraphs than N, all of them are used.
                    fragment.binder?.layoutPaywall?.tvArticlePeek?.bindParagraph(paragraphs.take(fragment.requireContext().resources.getInteger(R.integer.news_lock_paragraphs_ct)).joinToString("<br>"),
                            l)
                    // A blocker view event is logged for every locked value, so repeated values
                    // log repeated events.
                    fragment.analytics.run {
                        val b = AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BLOCKER)
                            setLocation(GaLocationEnum.ARTICLE)
                            setElement(GaElementEnum.VIEW)
                            action = "view"
                        }.build()
                        this.logEvent(b)
                    }

                    // Non-plus users get the basic-plus lock text. A paid-only article also
                    // replaces the peek title.
                    if (!fragment.viewModel.isPlusUser) {
                        if (article.lockType == LockType.PaidUsersOnly) {
                            fragment.binder?.layoutPaywall?.tvArticlePeekTitle?.setText(R.string.basic_plus_content_for_paid_only)
                        }
                        fragment.binder?.layoutPaywall?.tvLockInfo?.bindStringRes(R.string.news_lock_basic_plus_title)
                    }
                }
            }
            //author bind function
            1 -> {
                val it = value as AuthorDetails
                fragment.binder?.author = it
            }
            else -> {
                // The article's limit status (mode 2, LimitStatus): the paywall's top banner tells
                // of the free plan's page-view limit, so it shows once that limit is reached
                // (LOCKED) and not while the paywall only stands for a paid-only article.
                if (value is LimitStatus) {
                    fragment.binder?.layoutPaywall?.topBanner?.isVisible = value == LimitStatus.LOCKED
                    return
                }
                // Any value other than LimitStatus is cast to Boolean? and drives the banner's
                // visibility directly.
                val it = value as Boolean?
                fragment.binder?.layoutPaywall?.topBanner?.isVisible = it!!
            }
        }

    }
}
