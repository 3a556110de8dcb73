/*
 * Delivers a fixed value to the downstream b_2: the first valid request emits it and then
 * completes, or, when fused, the first poll returns it. State 0 is fresh, 1 consumed and 2
 * cancelled.
 */
package subscriptions;

import ck.f;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;

import np.b_2;

public final class ScalarSubscription extends AtomicInteger implements f {
    public final b_2 downstream;
    public final Object value;

    public ScalarSubscription(Object obj, b_2 subscriber) {
        this.downstream = subscriber;
        this.value = obj;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() == 0) {
            lazySet(1);
            return this.value;
        }
        return null;
    }

    @Override
    public final void request(long n) {
        // The CAS from 0 to 1 lets only the first valid request emit; later requests, and requests
        // after cancel or poll, do nothing.
        if (!SubscriptionHelper.validate(n) || !compareAndSet(0, 1)) {
            return;
        }
        Object obj = this.value;
        b_2 subscriber = this.downstream;
        subscriber.onNext(obj);
        // A cancel during onNext sets state 2 and suppresses onComplete.
        if (get() == 2) {
            return;
        }
        subscriber.onComplete();
    }

    @Override
    public final int requestFusion(int mode) {
        return mode & 1;
    }
}
