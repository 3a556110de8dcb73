/*
 * Binds a news article screen from three variables: the article, the author and a click handler.
 * Each setter sets a dirty bit and requests a rebind. executeBindings later clears the bits under
 * a lock and pushes only the changed values into the views. The article's reading-list LiveData is
 * watched as local field 0, so its changes come back through onFieldChange and set their own bit.
 * The highlights text is rebuilt from HTML paragraphs with quote stripes, and the companion builds
 * the locked and unlocked sub-bindings from child views, throwing if a required child is absent.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.QuoteSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.taboola.android.TBLClassicUnit
import com.welmebex.android.R
import com.welmebex.android.models.AuthorDetails
import com.welmebex.android.models.NewsArticleModel
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.setTimeText
import com.welmebex.android.ui.getColorFromView
import com.welmebex.android.ui.setUrl
import com.welmebex.android.ui.setGoneIf
import app.news2.ImageClickHandler
import com.welmebex.android.ui.applyClickHandler
import java.time.LocalDateTime

/**
 * Each constructor argument comes from a fixed slot of the array filled by mapBindings. Slots 10
 * and 11 become sub-bindings only when a view is present, so those properties are null when the
 * layout lacks them.
 */
class NewsArticleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : NewsArticleBinding(
    bindingComponent, view,
    bindings[5] as TextView,
    bindings[8] as CardView,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[7] as ImageView,
    bindings[11]?.let { bindNewsLock(it as View) },
    bindings[12] as MaterialToolbar,
    bindings[6] as TextView,
    bindings[9] as TextView,
    bindings[4] as TextView,
    bindings[10]?.let { bindUnlockedContent(it as View) },
    bindings[2] as ConstraintLayout
) {
    /* Dirty flags:
        0x1   article.inReadingList
        0x2   article
        0x4   analystSummary
        0x8   author
        0x10  invalidate all
        0x20 / 0x40   article.highlights present / missing
        0x80 / 0x100  article not in / in reading list
    */
    @JvmField
    var mDirtyFlags = -1L

    // Inflation entry point: mapBindings walks the view tree into a 16-slot array, using
    // sViewsWithIds to place the id-based views.
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds)
    )

    /** The story highlights (tvStoryHighlights), shown as quoted paragraphs. */
    val timeText: TextView = bindings[15] as TextView

    // Clears tags on the root and bound views after mapBindings has read them, and records this
    // binding on the root. It then sets the invalidate-all bit so the first executeBindings fills
    // every view.
    init {
        // Initialize views and invalidate all

        val scrollView = bindings[13] as NestedScrollView
        val textView = bindings[14] as TextView
        val headerTextBrand = bindings[15] as TextView
        val ConstraintLayout = bindings[0] as LinearLayout
        ConstraintLayout.tag = null

        val flParent = bindings[2] as ConstraintLayout
        flParent.tag = null
        headerText.tag = null
        articleCard.tag = null
        thumbnailImage.tag = null
        avatarImage.tag = null
        bookmarkIcon.tag = null
        dateText.tag = null
        timeText.tag = null
        sourceText.tag = null

        setRootTag(view)

        invalidateAll()
    }

    // Stores the article, sets bit 0x2 under the lock and notifies observers with property id 4,
    // the same id setVariable accepts, then schedules a rebind. The views change only when
    // executeBindings runs.
    override fun setArticle(article: NewsArticleModel?) {
        mArticle = article
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    // Same pattern as setArticle, with bit 0x8 and id 5; only the author-name text depends on it.
    override fun setAuthor(author: AuthorDetails?) {
        mAuthor = author
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }


    // Uses bit 0x4 and id 30. The handler only affects the highlights text, which is rebuilt in
    // full whenever it changes.
    override fun setAnalystSummary(summaryClickHandler: ImageClickHandler?) {
        mAnalystSummary = summaryClickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    // Reads and zeroes the dirty bits in one locked step. A setter called while this pass runs
    // therefore sets fresh bits and triggers another pass instead of being lost.
    override fun executeBindings() {

        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val articleModel: NewsArticleModel? = article
        val summaryClickHandler = analystSummary
        val authorVm = author


        var mImageFlag = false
        var mHighlightsLabel: Boolean
        var mIsFull = false
        var mImageDrawable: Drawable? = null
        var welmebexAuthorName: String? = null
        var highlightParagraphs: List<String>? = null
        var authorSlug: String? = null
        var mimageUrl: String? = null
        var mDate: LocalDateTime? = null
        var title: String? = null
        var highlights: String? = null
        var highlightsMissing = false

        // 0x17 covers every bit that needs the article model: invalidate all, analyst summary,
        // article and reading list.
        if (flags and 0x17L != 0L) {

            // 0x16 is set when the article, the handler or everything changed; the highlights text
            // is rebuilt from scratch in each of those cases, so the paragraphs are read here.
            if (flags and 0x16L != 0L && articleModel != null) {
                highlightParagraphs = articleModel.highlightParagraphs
            }
            // With a null article, mIsFull stays false and highlights stays null, so both the
            // bookmark icon and the card end up hidden.
            if (flags and 0x12L != 0L) {
                if (articleModel != null) {
                    title = articleModel.title
                    mIsFull = articleModel.isPaidUsersOnly
                    mDate = articleModel.articleDateTime
                    highlights = articleModel.highlights
                    authorSlug = articleModel.authorSlug
                    mimageUrl = articleModel.imageUrl
                }
                mImageFlag = !mIsFull
                highlightsMissing = highlights == null
                // Bits 0x20 and 0x40 record whether highlights exist, so the label logic below can
                // test them from the local flags.
                if (highlightsMissing) {
                    flags = flags or 0x40L
                } else {
                    flags = flags or 0x20L
                }
            }
            // Registering slot 0 on each pass keeps the observer on the current article's
            // LiveData; a new article replaces the old registration.
            if (flags and 0x13L != 0L) {
                val inReadingList: LiveData<Boolean>? = articleModel?.inReadingList
                updateLiveDataRegistration(0, inReadingList)
                // safeUnbox turns a null LiveData or a null value into false, so a missing article
                // shows the not-added drawable.
                val imgRes = ViewDataBinding.safeUnbox(inReadingList?.value)
                if (imgRes) {
                    flags = flags or 0x100L
                } else {
                    flags = flags or 0x80L
                }
                val bookMarkDrawable = if (imgRes)
                    AppCompatResources.getDrawable(thumbnailImage.context, R.drawable.bookmark_added)
                else
                    AppCompatResources.getDrawable(thumbnailImage.context, R.drawable.bookmark_add)


                mImageDrawable = bookMarkDrawable

            }
        }

        if (flags and 0x18L != 0L) {
            welmebexAuthorName = authorVm?.authorName
        }

        // mHighlightsLabel ends true when highlights are null or empty, which hides articleCard.
        // For example, highlights "" sets 0x20, and isEmpty() gives true. Without the article bits
        // it is forced false, but the card is then not touched.
        mHighlightsLabel = if (flags and 0x20L != 0L && highlights != null) highlights.isEmpty() else false
        if (flags and 0x12L != 0L) {
            if (highlightsMissing) {
                mHighlightsLabel = true
            }
        } else {
            mHighlightsLabel = false
        }

        // These views depend only on the article model and update when bit 0x2 or 0x10 is set.
        if (flags and 0x12L != 0L) {
            headerText.setTimeText(mDate)
            articleCard.setGoneIf(mHighlightsLabel)
            avatarImage.setUrl(mimageUrl, AppCompatResources.getDrawable(avatarImage.context, R.drawable.news_image_placeholder), null, null)
            // bookmarkIcon is hidden unless the article is paid-users-only.
            bookmarkIcon.setGoneIf(mImageFlag)
            TextViewBindingAdapter.setText(sourceText, title)
        }
        // Also runs on reading-list changes, so toggling the LiveData swaps the drawable without
        // rebinding the rest.
        if (flags and 0x13L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(thumbnailImage, mImageDrawable)
        }
        if (flags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(dateText, welmebexAuthorName)
        }
        if (flags and 0x16L != 0L) {
            // A null or empty paragraph list clears the text instead of leaving the previous
            // article's highlights.
            if (highlightParagraphs.isNullOrEmpty()) {
                timeText.setText("")
            } else {
                // Stripe width and gap in pixels. Only the API 28+ QuoteSpan constructor uses
                // them; older versions keep the default sizes.
                val leadingMargin = 2.dpToPx().toInt()
                val gapWidth = 4.dpToPx().toInt()
                val toAppend = highlightParagraphs.mapIndexed { i, s ->
                    val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        QuoteSpan(
                            timeText.context.getColor(R.color.primary),
                            leadingMargin,
                            gapWidth
                        )
                    } else {
                        QuoteSpan(getColorFromView(R.color.primary, timeText))
                    }


                    // Each paragraph is parsed as HTML, and the quote span covers the whole parsed
                    // text, so every paragraph shows as its own quoted block.
                    var spanned: Spannable = Html.fromHtml(
                        s,
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                        null,
                        null
                    ) as Spannable
                    spanned.setSpan(
                        span,
                        0,
                        spanned.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Every paragraph except the last one ends with a line break
                    if (i != highlightParagraphs.size - 1) {
                        // For three paragraphs, only the first two get a trailing "\n", so the
                        // text does not end in a blank line.
                        spanned = SpannableStringBuilder(spanned).append(SpannableString("\n"))
                    }
                    spanned
                }
                with(timeText) {
                    setLinkTextColor(
                        ColorStateList.valueOf(context.getColor(R.color.primary))
                    )
                    // TextUtils.concat keeps each part's spans, so the quote stripes and HTML
                    // links survive the join. The links take the primary color set just above.
                    val text = SpannableString(TextUtils.concat(*toAppend.toTypedArray()))
                    // The click handler is applied to the joined text only when one is set; it is
                    // the value read at the start of this pass.
                    if (text is Spannable && summaryClickHandler != null) {
                        applyClickHandler(text, summaryClickHandler)
                    }
                    setText(text)
                }
            }
        }
    }

    // Any nonzero bit counts as pending, including the initial -1 that init replaces.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Replaces all bits with 0x10 alone. Every section mask in executeBindings includes 0x10, so
    // the next pass rebinds everything.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }


    // Only local field 0, the reading-list LiveData registered in executeBindings, is observed;
    // any other id reports no change.
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeArticleInReadingList(`object` as MutableLiveData<Boolean>, fieldId)
        }
        return false
    }

    private fun onChangeArticleInReadingList(
        ArticleInReadingList: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the LiveData's value changed. Setting bit 0x1 reruns only the
        // bookmark-drawable section, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Dispatches by the same ids the typed setters notify with. It returns false for any other id,
    // so callers can tell the variable was ignored.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setArticle(variable as NewsArticleModel?)
        } else if (30 == variableId) {
            setAnalystSummary(variable as ImageClickHandler?)
        } else if (5 == variableId) {
            setAuthor(variable as AuthorDetails?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * Maps view ids to binding-array slots 10 to 15, which the primary constructor reads.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.unlockedContent, 10)
            sViewsWithIds.put(R.id.news_lock, 11)
            sViewsWithIds.put(R.id.toolbar, 12)
            sViewsWithIds.put(R.id.parentScrollView, 13)
            sViewsWithIds.put(R.id.ivDot, 14)
            sViewsWithIds.put(R.id.tvStoryHighlights, 15)
        }

        /**
         * Searches this view's descendants for the id and throws with the resource name if none is
         * found, so a layout missing a required child fails at bind time.
         */
        private fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        /**
         * Several children are looked up only to confirm they exist, and only those passed to
         * LockedArticleBinding are kept. The root must be a LinearLayout, or the cast throws.
         */
        private fun bindNewsLock(view: View): LockedArticleBinding {
            val btnProUpgrade = view.requireChild<MaterialButton>(R.id.btnProUpgrade)
            val btnUpgradeNow = view.requireChild<MaterialButton>(R.id.btnUpgradeNow)
            view.requireChild<Flow>(R.id.flowFeatureLogos)
            view.requireChild<Guideline>(R.id.guideEndPro)
            view.requireChild<Guideline>(R.id.guideStartPro)
            view.requireChild<ImageView>(R.id.ivLogoPlus)
            val ivTop = view.requireChild<ImageView>(R.id.ivTop)
            val plusLock = view.requireChild<ConstraintLayout>(R.id.plusLock)
            val proLock = view.requireChild<ConstraintLayout>(R.id.proLock)
            view.requireChild<Space>(R.id.spaceImageCenter)
            view.requireChild<TextView>(R.id.tvAddFreeDescription)
            view.requireChild<TextView>(R.id.tvAnalysisDescription)
            val tvArticleStart = view.requireChild<TextView>(R.id.tvArticleStart)
            val tvLogin = view.requireChild<TextView>(R.id.tvLogin)
            val tvOutOfContent = view.requireChild<TextView>(R.id.tvOutOfContent)
            view.requireChild<TextView>(R.id.tvTextPro)
            val tvTitle = view.requireChild<TextView>(R.id.tvTitle)
            view.requireChild<TextView>(R.id.tvTitleLockPro)
            view.requireChild<TextView>(R.id.tvWebinarsDescription)
            view.requireChild<View>(R.id.viewOutline)
            return LockedArticleBinding(
                view as LinearLayout,
                btnProUpgrade,
                btnUpgradeNow,
                plusLock,
                proLock,
                tvArticleStart,
                tvLogin,
                tvOutOfContent,
                tvTitle,
                ivTop
            )
        }

        /**
         * Both list sections reuse the news_list layout and are bound through ViewDataBinding.bind
         * with the default component, so each gets its own NewsListBinding.
         */
        private fun bindUnlockedContent(view: View): ArticleContentBinding {
            val articleContainerOne = view.requireChild<LinearLayout>(R.id.articleContainerOne)
            val articleContainerTwo = view.requireChild<LinearLayout>(R.id.articleContainerTwo)
            val cardTaboolaBottom = view.requireChild<CardView>(R.id.cardTaboolaBottom)
            val cardTaboolaMiddle = view.requireChild<CardView>(R.id.cardTaboolaMiddle)
            val cgTopics = view.requireChild<ChipGroup>(R.id.cg_topics)
            val rootLayout = view as LinearLayout
            val layoutCategoryNews = ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(),
                view.requireChild<View>(R.id.layoutCategoryNews),
                R.layout.news_list
            ) as NewsListBinding
            val layoutMoreTickersNews = ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(),
                view.requireChild<View>(R.id.layoutMoreTickersNews),
                R.layout.news_list
            ) as NewsListBinding
            val taboolaFooter = view.requireChild<TBLClassicUnit>(R.id.taboolaFooter)
            val taboolaMiddle = view.requireChild<TBLClassicUnit>(R.id.taboolaMiddle)
            val tvDisclaimer = view.requireChild<TextView>(R.id.tvDisclaimer)
            val tvRelatedTopics = view.requireChild<TextView>(R.id.tvRelatedTopics)
            return ArticleContentBinding(
                rootLayout,
                articleContainerOne,
                articleContainerTwo,
                cardTaboolaBottom,
                cardTaboolaMiddle,
                cgTopics,
                layoutCategoryNews,
                layoutMoreTickersNews,
                taboolaFooter,
                taboolaMiddle,
                tvDisclaimer,
                tvRelatedTopics
            )
        }
    }
}
