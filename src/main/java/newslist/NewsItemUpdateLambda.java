/*
 * Suspend lambda run for each news list model: create makes a fresh instance bound to the incoming
 * item, invoke runs it at once with Unit, and invokeSuspend returns that same model after updating
 * it. Article items get their reading-list state set from m0_2.L over the adapter's reading list
 * and the article id; promotion items pass through unchanged; any other subtype throws pk.m_2.
 */
package newslist;

import com.welmebex.android.models.BaseNewsListModel;

import kotlin.Unit;
import kotlin.collections.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class NewsItemUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public Object item;

    public final NewsListAdapter adapter;

    public NewsItemUpdateLambda(NewsListAdapter newsListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = newsListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call keeps one invocation's item apart from another's, since item
        // is a mutable field.
        NewsItemUpdateLambda newsItemUpdateLambda = new NewsItemUpdateLambda(this.adapter, continuation);
        newsItemUpdateLambda.item = obj;
        return newsItemUpdateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BaseNewsListModel baseNewsListModel = (BaseNewsListModel) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        NewsItemUpdateLambda newsItemUpdateLambda = (NewsItemUpdateLambda) create(baseNewsListModel, continuation);
        return newsItemUpdateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this throws only when resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseNewsListModel baseNewsListModel = (BaseNewsListModel) this.item;
        if (baseNewsListModel instanceof BaseNewsListModel.NewsListItemModel) {
            BaseNewsListModel.NewsListItemModel newsListItemModel = (BaseNewsListModel.NewsListItemModel) baseNewsListModel;
            // marks whether the article is already in the reading list
            newsListItemModel.readingListState.setValue(m0_2.L(this.adapter.readingListProvider.readingList, newsListItemModel.articleId));
        } else if (!(baseNewsListModel instanceof BaseNewsListModel.PromotionListItemModel)) {
            throw new pk.m_2();
        }
        // Returns the model itself and never COROUTINE_SUSPENDED, so callers get the result
        // without suspending.
        return baseNewsListModel;
    }
}
