/*
 * Holds the suspended state of PortfolioNoteViewModel.load, keeping its locals in the L$, I$ and
 * Z$ fields, and re-enters load with itself when resumed.
 */
package app.teldemex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PortfolioQueryContinuation extends ContinuationImpl {
    public PortfolioNoteViewModel L$0;
    public String L$1;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PortfolioNoteViewModel this$0;

    public PortfolioQueryContinuation(PortfolioNoteViewModel portfolioNoteViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = portfolioNoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so load treats this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return PortfolioNoteViewModel.load(this.this$0, 0, 0, null, this);
    }
}
