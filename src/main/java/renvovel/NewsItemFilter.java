/*
 * A three-argument suspend lambda that returns either a promotion item built for planType or null.
 * Each invoke call creates a fresh copy holding the first model it receives and runs its body at
 * once, without suspending.
 */
package renvovel;

import com.welmebex.android.entities.PlanType;
import com.welmebex.android.models.BaseNewsListModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import promotions.PromotionHelper;

// Yields a promotion item after every tenth news item past the first ten
public final class NewsItemFilter extends SuspendLambda implements Function3 {
   /**
    * Set by invoke before invokeSuspend runs; a null model yields no promotion.
    */
   public BaseNewsListModel model;
   public final PlanType planType;

   public NewsItemFilter(PlanType planType, Continuation completion) {
      super(3, completion);
      this.planType = planType;
   }

   @Override
   public final Object invoke(Object before, Object after, Object completion) {
      BaseNewsListModel beforeModel = (BaseNewsListModel) before;
      BaseNewsListModel afterModel = (BaseNewsListModel) after;
      Continuation continuation = (Continuation) completion;
      NewsItemFilter filter = new NewsItemFilter(this.planType, continuation);
      filter.model = beforeModel;
      return filter.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BaseNewsListModel model = this.model;
      if (model != null) {
         // The model must be a NewsListItemModel, otherwise this cast throws ClassCastException.
         int position = ((BaseNewsListModel.NewsListItemModel) model).position;
         // Positions 11, 21, 31 and so on match. Position 1 fails the second test, and 10 or 12
         // fail the first.
         if (position % 10 == 1 && position > 10) {
            boolean enabled = PromotionHelper.isProArticleBlockerEnabled;
            return PromotionHelper.createPromotionItem(this.planType);
         }
      }
      return null;
   }
}
