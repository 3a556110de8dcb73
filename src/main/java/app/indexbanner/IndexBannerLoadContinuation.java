/*
 * Suspended state for IndexBannerViewModel.loadCryptoStocks. It keeps the resume result, the state
 * label and a view model slot between suspensions.
 */
package app.indexbanner;

import app.continuation.Continuation2;

import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexBannerLoadContinuation extends ContinuationImpl {
    public Object result;
    public IndexBannerViewModel viewModelLocal;
    public int label;
    public final IndexBannerViewModel viewModel;

    public IndexBannerLoadContinuation(IndexBannerViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final
    Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadCryptoStocks that this call is a resume, so the function reuses
        // this object.
        label |= Integer.MIN_VALUE;
        return IndexBannerViewModel.loadCryptoStocks(viewModel, this);
    }
}
