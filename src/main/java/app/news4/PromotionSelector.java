/*
 * A three-argument suspend lambda that decides which promotion, if any, to insert for a news list
 * item. invoke copies planType into a fresh instance, keeps only the first argument as items, and
 * runs the body at once. The body picks the result from the item's index and never suspends.
 */
package app.news4;

import promotions.PromotionHelper;
import app.util.functions.l_2;
import com.welmebex.android.entities.PlanType;
import com.welmebex.android.models.BaseNewsListModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pk.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PromotionSelector extends SuspendLambda implements l_2 {
    public BaseNewsListModel items;
    public final PlanType planType;

    public PromotionSelector(PlanType planType, a_2 continuation) {
        super(3, continuation);
        this.planType = planType;
    }

    @Override
    public final Object invoke(Object baseNewsListModel, Object baseNewsListModel2, Object continuation) {
        // The second argument is not used.
        PromotionSelector newsSource = new PromotionSelector(this.planType, (a_2) continuation);
        newsSource.items = (BaseNewsListModel) baseNewsListModel;
        return newsSource.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.b(obj);
        // A null item yields null; any other item must be a NewsListItemModel, or the cast throws
        // ClassCastException.
        BaseNewsListModel baseNewsListModel = this.items;
        if (baseNewsListModel != null) {
            int index = ((BaseNewsListModel.NewsListItemModel) baseNewsListModel).index;
            // Matches 11, 21, 31 and so on; 1 fails the second test, and negative indexes never
            // match because Java's % keeps the sign.
            if (index % 10 == 1 && index > 10) {
                boolean blockerEnabled = PromotionHelper.isProArticleBlockerEnabled;
                return PromotionHelper.createPromotionItem(this.planType);
            }
            // Index 2 always gets the SMART_INVESTOR promotion, whatever the plan type.
            if (index == 2) {
                return new BaseNewsListModel.PromotionListItemModel(BaseNewsListModel.PromotionListItemModel.PromotionType.SMART_INVESTOR);
            }
            // Any other index, for example 5 or 10, gets no promotion.
            return null;
        }
        return null;
    }
}
