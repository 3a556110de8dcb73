/*
 * Keeps suspension state for CyraToProfileViewModel.loadQuoteChart. On resume, invokeSuspend
 * stores the result, sets the top bit of flags, and calls loadQuoteChart again with a null first
 * argument and this object as its continuation. stockItem and ticker are not touched here.
 */
package cyrato;

import com.welmebex.android.models.CyraToStockItem;
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CyraToStockContinuation extends ContinuationImpl {

    public final CyraToProfileViewModel viewModel;

    public Object suspendResult;

    public int flags;

    public CyraToStockItem stockItem;

    public String ticker;

    public CyraToStockContinuation(CyraToProfileViewModel hedgefundprofileviewmodel, Continuation2 completion) {
        super(completion);
        viewModel = hedgefundprofileviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspendResult = obj;
        flags |= 0x80000000;
        return viewModel.loadQuoteChart(null, this);
    }
}
