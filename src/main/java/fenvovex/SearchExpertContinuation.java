package fenvovex;

import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel;

public final class SearchExpertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public Object firstState;
    public Object result;
    public int label;
    public Object input;
    public final SearchExpertViewModel viewModel;
    
    public SearchExpertContinuation(SearchExpertViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Stores the resumed value, then sets label's sign bit so fenvoVex resumes from its
        // saved state instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return SearchExpertViewModel.fenvoVex(viewModel, this);
    }
}
