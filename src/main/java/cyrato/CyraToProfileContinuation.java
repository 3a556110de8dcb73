/*
 * Keeps suspension state for CyraToProfileViewModel.loadMarkers. On resume, invokeSuspend records
 * the result, sets the top bit of flags, and calls loadMarkers again with a null first argument
 * and this object as its continuation. The other public fields are left for loadMarkers to use.
 */
package cyrato;

import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel;

import java.util.LinkedHashMap;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CyraToProfileContinuation extends ContinuationImpl {

    public final CyraToProfileViewModel viewModel;

    public Object suspendResult;

    public int flags;

    public LinkedHashMap resultMap;

    public String key;

    public CyraToProfileViewModel savedViewModel;

    public CyraToProfileContinuation(CyraToProfileViewModel hedgefundprofileviewmodel, Continuation2 completion) {
        super(completion);
        viewModel = hedgefundprofileviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspendResult = obj;
        flags |= 0x80000000;
        return viewModel.loadMarkers(null, this);
    }
}
