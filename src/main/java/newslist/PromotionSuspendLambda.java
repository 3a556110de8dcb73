/*
 * Three-argument suspend lambda that chooses the promotion, if any, for a news list model: invoke
 * builds a fresh instance holding the first argument and runs it at once. It returns a plan
 * promotion from PromotionHelper for qualifying indexes, a SMART_INVESTOR promotion for index 2,
 * and null otherwise.
 */
package newslist;

import com.welmebex.android.entities.PlanType;
import com.welmebex.android.models.BaseNewsListModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import promotions.PromotionHelper;

public final class PromotionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements bl.l_2 {
    public BaseNewsListModel model;

    public final PlanType planType;

    public PromotionSuspendLambda(PlanType planType, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.planType = planType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is ignored; only the model and the continuation are used.
        PromotionSuspendLambda promotionSuspendLambda = new PromotionSuspendLambda(this.planType, (kotlin.coroutines.Continuation) obj3);
        promotionSuspendLambda.model = (BaseNewsListModel) obj;
        return promotionSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseNewsListModel baseNewsListModel = this.model;
        if (baseNewsListModel != null) {
            // Any non-null model must be a NewsListItemModel; for any other subtype this cast
            // throws ClassCastException.
            int index = ((BaseNewsListModel.NewsListItemModel) baseNewsListModel).index;
            // after the first ten items, a plan promotion follows every tenth one
            if (index % 10 == 1 && index > 10) {
                boolean proBlockerEnabled = PromotionHelper.isProArticleBlockerEnabled;
                // Index 11, 21 or 31 reaches here; index 1 fails the index > 10 test and index 20
                // leaves remainder 0.
                return PromotionHelper.createPromotionItem(this.planType);
            }
        }
        // Index 2 is the only other case that yields a promotion; a null model gives null because
        // instanceof is false.
        return ((baseNewsListModel instanceof BaseNewsListModel.NewsListItemModel) && ((BaseNewsListModel.NewsListItemModel) baseNewsListModel).index == 2) ? new BaseNewsListModel.PromotionListItemModel(BaseNewsListModel.PromotionListItemModel.PromotionType.SMART_INVESTOR) : null;
    }
}
