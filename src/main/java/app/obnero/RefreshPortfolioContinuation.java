/*
 * Carries the state of a suspended ObneRoViewModel.refreshPortfolio call: the step label, the
 * resumed value, and the model and boolean flag kept across the suspension.
 */
package app.obnero;

import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ObneRoViewModel.refreshPortfolio
public final class RefreshPortfolioContinuation extends ContinuationImpl {

	public final ObneRoViewModel viewModel;

	public int label;

	public Object result;

	public ObneRoViewModel savedModel;

	public boolean savedFlag;

	public RefreshPortfolioContinuation(ObneRoViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this call as a resume, so refreshPortfolio reuses this object
		// and continues from the saved label.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.refreshPortfolio(null, false, this);
	}
}
