/*
 * Resumes a suspended fetchExperts call on the view model after saving the value it was resumed
 * with.
 */
package app.welrario;

public final class ViewModelCoroutineState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;
	public IndividualInvestorsViewModel cachedViewModel;
	public final IndividualInvestorsViewModel viewModel;
	
	public ViewModelCoroutineState(IndividualInvestorsViewModel viewModel, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		// Argument 0 is passed on each resumption. The label's sign bit makes fetchExperts
		// continue from its saved state.
		return viewModel.fetchExperts(0, this);
	}
}
