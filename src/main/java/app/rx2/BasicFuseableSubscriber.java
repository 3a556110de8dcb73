/*
 * Base for a subscriber that sits between an upstream source and a downstream subscriber, handing
 * itself downstream as the subscription. Requests and cancellation go straight upstream, queue
 * calls go to the upstream's fused queue, and done keeps terminal signals to one.
 */
package app.rx2;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import common.DoubleBindingAdapters;

import queues.FusedSubscription;
import queues.FusionCapable;
import reactive.StreamSubscriber;
import reactive.StreamSubscription;
import subscribers.FlowSubscriber;

public abstract class BasicFuseableSubscriber implements FlowSubscriber, FusedSubscription {

    public StreamSubscription upstream;
    /**
     * Set in onSubscribe only when upstream also supports fusion; otherwise it stays null.
     */
    public FusedSubscription queueSubscription;
    public boolean done;
    public int sourceMode;
    public final StreamSubscriber downstream;

    public BasicFuseableSubscriber(StreamSubscriber downstream) {
        this.downstream = downstream;
    }

    // Asks the upstream queue for fusion unless a boundary fusion is requested.
    public final int fuseRequest(int i) {
        FusionCapable q;
        // Mode bit 4 asks for boundary fusion, which is refused: i = 7 returns 0 without asking
        // upstream, while i = 3 is passed on.
        if ((q = queueSubscription) == null || (i & 4) != 0) {
            return 0;
        }

        int m = q.requestFusion(i);
        // sourceMode keeps the agreed mode, such as 1, and is left unchanged when upstream
        // declines with 0.
        if (m != 0) {
            sourceMode = m;
        }
        return m;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void clear() {
        queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // An error after termination goes to DoubleBindingAdapters.reportError instead of
        // downstream.
        if (done) {
            DoubleBindingAdapters.reportError(th);
            return;
        }
        done = true;
        downstream.onError(th);
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        // validate rejects a null or second subscription, cancelling the second, so upstream is
        // set once.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            if (subscription instanceof FusedSubscription) {
                queueSubscription = (FusedSubscription) subscription;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        upstream.request(j);
    }

    @Override
    public int requestFusion(int i) {
        return fuseRequest(i);
    }
}
