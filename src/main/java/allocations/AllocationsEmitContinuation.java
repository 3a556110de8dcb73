/*
 * Suspension state for AllocationsFlowCollector.emit. It keeps the last result and the saved
 * collectors between resumes, and invokeSuspend re-enters emit with itself.
 */
package allocations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import flow.Collector;

public final class AllocationsEmitContinuation extends ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public AllocationsFlowCollector savedCollector;
   public Collector savedDownstream;
   public final AllocationsFlowCollector collector;

   public AllocationsEmitContinuation(AllocationsFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resumeLabel to flag a resume and leaves its lower bits as they were.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
