/*
 * Carries the state of a suspended ObneRoViewModel.renamePortfolio call: the step label, the value
 * it resumes with, and the view model saved across the suspension.
 */
package app.obnero;

import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ObneRoViewModel.renamePortfolio
public final class RenamePortfolioContinuation extends ContinuationImpl {

	public final ObneRoViewModel viewModel;

	public int label;

	public Object result;

	public ObneRoViewModel savedModel;

	public RenamePortfolioContinuation(ObneRoViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this call as a resume, so renamePortfolio reuses this object
		// and continues from the saved label.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.renamePortfolio(0, null, this);
	}
}
