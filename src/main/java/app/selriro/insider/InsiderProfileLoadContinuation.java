/*
 * Suspension state for InsiderProfileViewModel.loadProfile. It keeps the last result and a saved
 * view model between resumes.
 */
package app.selriro.insider;

import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InsiderProfileLoadContinuation extends ContinuationImpl {
   public InsiderProfileViewModel savedViewModel;
   public Object result;
   public int resumeLabel;
   public final InsiderProfileViewModel viewModel;

   public InsiderProfileLoadContinuation(InsiderProfileViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resume, and loadProfile is then re-entered with this
      // same continuation.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.viewModel.loadProfile(this);
   }
}
