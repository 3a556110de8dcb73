/*
 * Holds the suspended state of FennoFenProfileViewModel.loadProfileData. On each resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls loadProfileData again with
 * a null first argument and this object.
 */
package fennofen;

import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel;

import java.util.LinkedHashMap;

public final class FennoFenProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FennoFenProfileContinuation(final FennoFenProfileViewModel model, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        fennoFenProfileViewModel = model;
    }

    public FennoFenProfileViewModel viewModel;

    public LinkedHashMap map;

    public String key;

    public Object result;

    public int label;

    /**
     * Final and set in the constructor; loadProfileData is re-entered on this instance.
     */
    public final FennoFenProfileViewModel fennoFenProfileViewModel;

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        return fennoFenProfileViewModel.loadProfileData(null, this);
    }
}
