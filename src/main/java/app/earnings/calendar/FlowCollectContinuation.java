/*
 * Keeps the resume state of a suspended FlowTransformer.emit call, namely the resumed value and a
 * state label, and re-enters emit on the same transformer when resumed.
 */
package app.earnings.calendar;

import app.dashboard.FlowTransformer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import continuations.Continuation2;

public final class FlowCollectContinuation extends ContinuationImpl {
        public final FlowTransformer flow;

        public Object result;
        public int label;

        public FlowCollectContinuation(FlowTransformer flow, Continuation2 continuation) {
            super(continuation);
            this.flow = flow;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            FlowTransformer target = this.flow;
            int label = this.label;
            // The flag bit marks a resume while the low bits keep the saved state.
            this.label = label | Integer.MIN_VALUE;
            return target.emit(null, this);
        }
    }
