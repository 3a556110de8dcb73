/*
 * Shows one news article and decides whether the reader may open it. The article id and slug come
 * from saved state or from the list item passed along, and a load job started in init fills
 * articleData. lockableArticle joins articleData with limitStatus, and canAccessArticle rules on
 * access from the user's plan, the current limit status and the article's lock type. Once the
 * article is known and the user is not premium, two MediatorLiveData values fetch related stories,
 * one by category and one by tickers. Failed calls go to onResponse, which hands them to a single
 * ApiErrorHandler.
 */
package com.welmebex.android.ui.news.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.NetworkCallback
import app.news2.ArticleLoadJob
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.LockType
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.models.AuthorDetails
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.LockableArticleModel
import com.welmebex.android.models.NewsArticleModel
import com.welmebex.android.network.responses.NewsResponse
import promotions.PromotionHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatDelegate
import com.welmebex.android.entities.PlanType
import settings.AppSettingsImpl
import app.portfolio.LimitStatusSource
import app.portfolio.NewsRepository
import app.readinglist.ReadingListEntity
import resources.AppSettings
import util.validIdOrNull

class NewsArticleViewModel(
    val api: WelmeBexApi,
    val limitProvider: LimitStatusSource,
    private val settings: AppSettings,
    val readingListProvider: NewsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NetworkCallback {

    /**
     * Receives every failed call passed to onResponse and is kept for the life of this view model.
     */
    private val errorHandler = ApiErrorHandler()
    val logTag = NewsArticleViewModel::class.simpleName ?: "Unspecified"

    private val articleSlug: String? = savedStateHandle.get<String>("articleSlug")
    private val articleId: Int? = savedStateHandle.get<Int>("articleId")?.let { validIdOrNull(it) }
    private val linkModel =
        savedStateHandle.get<NewsListItemModel>("newsItem")
    /**
     * This is true only when the stored flag is true, so a missing key or a stored false both give
     * false.
     */
    private val unlocked = savedStateHandle.get<Boolean>("isUnlocked") == true

    val isUnlocked: Boolean
        get() = unlocked

    val articleData: MutableLiveData<NewsArticleModel?> = MutableLiveData()
    val authorDetails: MutableLiveData<AuthorDetails?> = MutableLiveData()

    /**
     * Whether articles may be locked depending on the user's limit status.
     */
    val isLockingEnabled: Boolean =
        PromotionHelper.isBasicPlusEnabled || PromotionHelper.isProArticleBlockerEnabled

    val isNewsLockEnabled = PromotionHelper.isProArticleBlockerEnabled

    init {
        // Explicit arguments win, and the list item fills in whatever id or slug is missing; both
        // may still be null when the job starts.
        val id = articleId ?: linkModel?.id
        val slug = articleSlug ?: linkModel?.slug
        viewModelScope.launch {
            // Only a successful response fills articleData. An error is logged, and the article
            // stays as the list item showed it.
            ArticleLoadJob(id, slug, linkModel, this@NewsArticleViewModel).run()
        }
    }

    val isPremium = settings.isPremium.asLiveData()

    /**
     * Requires settings to be an AppSettingsImpl at runtime; with any other AppSettings
     * implementation this cast throws while the view model is built.
     */
    val settingsData = (settings as AppSettingsImpl).settings.map {
        it.isNewsAlertsEnabled
    }.asLiveData()

    /** The signed-in user's settings (profile and plan), as the article screen reads them. */
    val userManager: AppSettings
        get() = settings

    /** A Basic Plus subscriber: the paywall offers Pro instead of Basic Plus. */
    val isPlusUser: Boolean
        get() = settings.userPlanFlow.value == PlanType.PLUS

    /** Whether the app shows its dark theme; the Taboola units follow it. */
    val darkModeSubscriptionState: LiveData<Boolean> =
        MutableLiveData(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)

    /**
     * An article opened as unlocked never watches the limit source, so its fixed ALLOWED_BY_PLAN
     * status makes canAccessArticle return true as soon as the article arrives.
     */
    val limitStatus: LiveData<LimitStatus> = if (unlocked) {
        MutableLiveData(LimitStatus.ALLOWED_BY_PLAN)
    } else {
        limitProvider.statusFlow().asLiveData()
    }

    // Pairs the article with whether it can be read; once readable it stays so.
    val lockableArticle: MediatorLiveData<LockableArticleModel> = MediatorLiveData<LockableArticleModel>().apply {
        // Holds the last model emitted and is shared by both source lambdas, so canAccessArticle
        // can read whether access was already granted.
        val tempLockable: Ref.ObjectRef<LockableArticleModel> = Ref.ObjectRef()
        // Starts with no article and undecided access, so the first check sees isUnlocked as null
        // rather than true.
        tempLockable.element = LockableArticleModel(null, null)

        // Either source firing rebuilds the pair from current values, and access stays null until
        // both the article and a limit status exist.
        addSource(limitStatus) {
            tempLockable.element = LockableArticleModel(articleData.value, canAccessArticle(tempLockable))
            value = tempLockable.element
        }
        addSource(articleData) {
            tempLockable.element = LockableArticleModel(articleData.value, canAccessArticle(tempLockable))
            value = tempLockable.element
        }
    }

    /**
     * Reads the current login state of the settings.
     */
    fun isSettingEnabled(): Boolean = settings.loginState.value

    /** Whether the user's plan is Premium (or higher), which opens the premium-only pages natively. */
    fun hasPremium(): Boolean = settings.isPremium.value

    /**
     * Builds a reading-list entry, or returns null when the article has no sharing link. The
     * author name is whatever authorDetails holds now, so it is null if that has not loaded yet,
     * and only the first three tickers are kept, so ["A","B","C","D"] becomes "A,B,C".
     */
    fun buildArticleDetails(model: NewsArticleModel) = model
        .run {
            val sharingLink = sharingLink ?: return@run null
            ReadingListEntity(
                sharingLink,
                id,
                title,
                authorDetails.value?.authorName,
                articleDateTime,
                thumbnailUrl,
                imageUrl,
                slug,
                lockType,
                tickers?.take(3)?.joinToString(","),
                authorSlug
            )
        }

    /**
     * Re-evaluated whenever the premium state or the lockable article changes, so the fetch runs
     * once both are known.
     */
    private val relatedByTopic = MediatorLiveData<ArticleRelatedNews?>().apply {
        addSource(isPremium) {
            fetchRelatedByTopic(this)
        }
        addSource(lockableArticle) {
            fetchRelatedByTopic(this)
        }
    }

    fun getRelatedByTopic(): LiveData<ArticleRelatedNews?> = relatedByTopic

    fun fetchRelatedByTopic(data: MediatorLiveData<ArticleRelatedNews?>) {
        // Fetches only when isPremium is known to be false; until the flow first emits, its value
        // is null and nothing is fetched.
        if (isPremium.value != false) return
        val topicSlug =
            lockableArticle.value?.article?.slug ?: return
        val topicId =
            lockableArticle.value?.article?.category ?: return

        // Skips the call when the shown list already belongs to this category, so repeated
        // lockableArticle updates do not fetch again.
        if (data.value?.category != topicId) {
            viewModelScope.launch {
                // Asks for four items so that three remain after the current article is filtered
                // out.
                val res = api.getNewsRelatedByTopic(topicId.slug, skip = 0, take = 4)
                if (res is NetworkResponse.Success) {
                    val list = filterRelatedItems(res.body.newsItems.orEmpty(), topicSlug)
                    data.value = ArticleRelatedNews(topicId, null, list)
                } else if (res is NetworkResponse.Error) {
                    onResponse(logTag, res, "getNewsRelatedByTopic")
                }
            }
        }
    }

    private val relatedByTags = MediatorLiveData<ArticleRelatedNews?>().apply {
        addSource(isPremium) {
            fetchRelatedByTags(this)
        }
        addSource(lockableArticle) {
            fetchRelatedByTags(this)
        }
    }

    fun getRelatedByTags(): LiveData<ArticleRelatedNews?> = relatedByTags

    fun fetchRelatedByTags(data: MediatorLiveData<ArticleRelatedNews?>) {
        if (isPremium.value != false) return
        val articleSlug =
            lockableArticle.value?.article?.slug ?: return
        val tags =
            lockableArticle.value?.article?.tickers
                ?: return

        // An empty ticker list gives nothing to query, and an equal list means the current results
        // already match.
        if (tags.isEmpty() || data.value?.tickers == tags) return

        viewModelScope.launch {
            val res = api.getNewsRelatedByTag(tickersParam = tags.joinToString(","), skip = 0, take = 4)
            if (res is NetworkResponse.Success) {
                val list = filterRelatedItems(res.body.newsItems.orEmpty(), articleSlug)
                data.value = ArticleRelatedNews(null, tags, list)
            } else if (res is NetworkResponse.Error) {
                onResponse(logTag, res, "getNewsRelatedByTag")
            }
        }
    }

    /**
     * Drops null items and the item whose slug matches the current article, then keeps at most
     * three, so [a, null, current, b, c] gives [a, b, c].
     */
    fun filterRelatedItems(
        articleArr: List<NewsResponse.NewsItem?>,
        articleSlug: String
    ) = articleArr
        .mapNotNull {
            if (it?.slug != articleSlug)
                it?.let { NewsListItemModel(it) }
            else
                null
        }
        .take(3)

    /**
     * Returns false only when locking is on, access was not granted before, the article is not
     * Public, the plan does not allow it, and the status is LOCKED or is ALLOWED_BY_COUNT with a
     * PaidUsersOnly article. Because && binds tighter than ||, LOCKED blocks every non-Public
     * article, while ALLOWED_BY_COUNT with any lock type other than Public or PaidUsersOnly gives
     * true.
     */
    fun canAccessArticle(lockable: Ref.ObjectRef<LockableArticleModel>): Boolean? {
        val unlockedFinal: Boolean? = lockable.element.isUnlocked
        val limitStatusFinal = limitStatus.value
        val article = articleData.value

        @Suppress("NAME_SHADOWING")
        val canAccessArticle =
            if (isLockingEnabled &&
                unlockedFinal != true &&
                (
                    article?.lockType != LockType.Public &&
                        limitStatusFinal != LimitStatus.ALLOWED_BY_PLAN &&
                        (
                            limitStatusFinal == LimitStatus.LOCKED ||
                                limitStatusFinal == LimitStatus.ALLOWED_BY_COUNT &&
                                article?.lockType == LockType.PaidUsersOnly
                            )
                    )
            ) {
                false
            } else {
                true
            }

        // Whatever the rule above computed, access stays undecided (null) until both the article
        // and the limit status are present.
        return if (article != null && limitStatus.value != null) {
            canAccessArticle
        } else {
            null
        }
    }

    /**
     * Delegates to the shared handler; the related-news fetches call this with their own call
     * names.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }
}
