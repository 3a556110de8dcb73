/*
 * Carries the state of a suspended ObneRoViewModel.deletePortfolio call: the step label, the value
 * it resumes with, and the model and text kept across the suspension.
 */
package app.obnero;

import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ObneRoViewModel.deletePortfolio
public final class DeletePortfolioContinuation extends ContinuationImpl {

	public final ObneRoViewModel viewModel;

	public int label;

	public Object result;

	public ObneRoViewModel savedModel;

	public String savedText;

	public DeletePortfolioContinuation(ObneRoViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this call as a resume, so deletePortfolio reuses this object
		// and continues from the saved label.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.deletePortfolio(0, null, this);
	}
}
