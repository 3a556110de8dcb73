/*
 * Suspension state for InsiderProfileViewModel.getTickerChart. It keeps the ticker, the stock item
 * and the last result between resumes.
 */
package app.selriro.insider;

import com.welmebex.android.models.InsiderStockItem;
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InsiderStockContinuation extends ContinuationImpl {
   public String ticker;
   public InsiderStockItem stockItem;
   public Object result;
   public int resumeLabel;
   public final InsiderProfileViewModel viewModel;

   public InsiderStockContinuation(InsiderProfileViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      // Re-entry passes null as the first argument, together with this continuation, whose
      // resumeLabel now has its sign bit set.
      return this.viewModel.getTickerChart(null, this);
   }
}
