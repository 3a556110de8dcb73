/*
 * Hands one value to the downstream b_2, either through onNext and onComplete once a request
 * arrives, or through poll when fused. The atomic int holds the state: 0 idle, 1 value waiting for
 * a request, 2 request waiting for a value, 3 delivered, 8 fused and empty, 16 fused with a value,
 * 32 fused and drained. emit and request race with compareAndSet, and whichever arrives second
 * makes the delivery; a state of 4 suppresses onComplete.
 */
package subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import np.b_2;

public abstract class FusedSingleSubscription extends AbstractFusedQueueInt {
    public final b_2 downstream;
    public Object value;

    public FusedSingleSubscription(b_2 subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    // Delivers the single value according to the current request/fusion state.
    public final void emit(Object obj) {
        int state = get();
        do {
            b_2 subscriber = this.downstream;
            if (state == 8) {
                this.value = obj;
                lazySet(16);
                subscriber.onNext(obj);
                // The state is read again after onNext; if it became 4 in the meantime, onComplete
                // is skipped.
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            // Any state other than 0 or 2 means a value is already stored, delivered or blocked,
            // so this one is dropped.
            if ((state & ~2) != 0) {
                return;
            }
            if (state == 2) {
                lazySet(3);
                subscriber.onNext(obj);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            this.value = obj;
            // If request moved the state from 0 to 2 in the meantime, this CAS fails, and the loop
            // retries and takes the delivery branch.
            if (compareAndSet(0, 1)) {
                return;
            }
            state = get();
        } while (state != 4);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    public void onSuccess(Object obj) {
        emit(obj);
    }

    @Override
    public final Object poll() {
        if (get() != 16) {
            return null;
        }
        lazySet(32);
        Object obj = this.value;
        this.value = null;
        return obj;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            while (true) {
                int state = get();
                b_2 subscriber = this.downstream;
                if ((state & (-2)) != 0) {
                    return;
                }
                if (state == 1) {
                    if (compareAndSet(1, 3)) {
                        Object obj = this.value;
                        if (obj != null) {
                            this.value = null;
                            subscriber.onNext(obj);
                            if (get() != 4) {
                                subscriber.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (compareAndSet(0, 2)) {
                    return;
                }
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }
}
