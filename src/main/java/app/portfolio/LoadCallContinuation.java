/*
 * Resumption state for CryptoScreenerPagingSource.load, re-entered from invokeSuspend with this
 * object.
 */
package app.portfolio;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final CryptoScreenerPagingSource owner;
    public CryptoScreenerPagingSource source;
    public List items;
    public Integer index;
    public int labelBits2;

    public LoadCallContinuation(CryptoScreenerPagingSource source, Continuation completion) {
        super(completion);
        owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume flag is set in the sign bit of labelBits2; labelBits is not touched here.
        this.labelBits2 |= 0x80000000;
        return owner.load(null, this);
    }
}
