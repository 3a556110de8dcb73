/*
 * Keeps the resume state for a suspended PeriodFilterCollector.emit call: the value it resumed
 * with, a state label, and three further fields that this class never reads or writes itself. When
 * resumed, it hands control back to emit on the same collector, passing itself along.
 */
package app.earnings.calendar;

import com.welmebex.android.models.CalendarCustomPeriods;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flows.FlowCollector;

import continuations.Continuation2;

public final class CollectContinuation extends ContinuationImpl {
        public final PeriodFilterCollector flow;

        public Object result;
        public int label;
        public PeriodFilterCollector sourceFlow;
        public CalendarCustomPeriods customPeriods;
        public FlowCollector collector;

        public CollectContinuation(PeriodFilterCollector flowCollector, Continuation2 continuation) {
            super(continuation);
            this.flow = flowCollector;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            PeriodFilterCollector target = this.flow;
            int label = this.label;
            // The sign bit is set on top of the saved state number, so emit can tell this resume
            // from a fresh call.
            this.label = label | Integer.MIN_VALUE;
            return target.emit(null, this);
        }
    }
