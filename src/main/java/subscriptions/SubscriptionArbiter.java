/*
 * Keeps one running request count while the upstream it draws from is swapped, forwarding requests
 * to whichever upstream is current and carrying outstanding demand over to a new one. The
 * AtomicInteger is a work counter: the caller that raises it from 0 updates requested and upstream
 * directly, while other callers park their input in the pending fields and bump the counter so the
 * active drainer replays it in drainLoop. Cancel sets a volatile flag, and the drain then cancels
 * both the current and any pending upstream.
 */
package subscriptions;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import l1.l_2;
import np.c;

public abstract class SubscriptionArbiter extends AtomicInteger implements c {
    public volatile boolean cancelled;
    /**
     * Outstanding demand; Long.MAX_VALUE is treated as unbounded and is never reduced. Only the
     * thread holding the work counter changes it.
     */
    public long requested;
    public c upstream;
    /**
     * Set once requested reaches Long.MAX_VALUE; after that, request and produced return at once.
     */
    public boolean done = false;
    public final AtomicReference pendingUpstream = new AtomicReference();
    public final AtomicLong pendingRequested = new AtomicLong();
    public final AtomicLong pendingProduced = new AtomicLong();

    final void drain() {
        // A non-zero previous count means another thread is draining; the increment forces its
        // loop to run again and see the new pending values.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    // Applies pending upstream switches, requests and produced counts until no work was missed.
    final void drainLoop() {
        int missed = 1;
        c requestTarget = null;
        long requestAmount = 0;
        do {
            c nextUpstream = (c) this.pendingUpstream.get();
            if (nextUpstream != null) {
                nextUpstream = (c) this.pendingUpstream.getAndSet(null);
            }
            long missedRequested = this.pendingRequested.get();
            if (missedRequested != 0) {
                missedRequested = this.pendingRequested.getAndSet(0L);
            }
            long missedProduced = this.pendingProduced.get();
            if (missedProduced != 0) {
                missedProduced = this.pendingProduced.getAndSet(0L);
            }
            c currentUpstream = this.upstream;
            if (this.cancelled) {
                if (currentUpstream != null) {
                    currentUpstream.cancel();
                    this.upstream = null;
                }
                if (nextUpstream != null) {
                    nextUpstream.cancel();
                }
            } else {
                long currentRequested = this.requested;
                if (currentRequested != Long.MAX_VALUE) {
                    currentRequested = l_2.k(currentRequested, missedRequested);
                    if (currentRequested != Long.MAX_VALUE) {
                        currentRequested -= missedProduced;
                        if (currentRequested < 0) {
                            SubscriptionHelper.reportMoreProduced(currentRequested);
                            currentRequested = 0;
                        }
                    }
                    this.requested = currentRequested;
                }
                // A newly set upstream replaces the current one, which is cancelled, and is asked
                // for the full outstanding demand rather than only the newly missed part.
                if (nextUpstream != null) {
                    if (currentUpstream != null) {
                        currentUpstream.cancel();
                    }
                    this.upstream = nextUpstream;
                    if (currentRequested != 0) {
                        requestAmount = l_2.k(requestAmount, currentRequested);
                        requestTarget = nextUpstream;
                    }
                } else if (currentUpstream != null && missedRequested != 0) {
                    long total = l_2.k(requestAmount, missedRequested);
                    requestAmount = total;
                    requestTarget = currentUpstream;
                }
            }
            // Subtracting the count handled so far ends the loop only if no other thread called
            // drain in the meantime.
            missed = addAndGet(-missed);
        } while (missed != 0);
        if (requestAmount != 0) {
            // The request is made once, after leaving the loop, to the last target chosen.
            requestTarget.request(requestAmount);
        }
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        drain();
    }

    public final void produced(long n) {
        if (this.done) {
            return;
        }
        // Fast path without contention: requested is reduced in place. For example, 10 outstanding
        // and 4 produced leave 6, while 12 produced give -2, which is reported and clamped to 0.
        if (get() == 0 && compareAndSet(0, 1)) {
            long currentRequested = this.requested;
            if (currentRequested != Long.MAX_VALUE) {
                long remaining = currentRequested - n;
                if (remaining < 0) {
                    SubscriptionHelper.reportMoreProduced(remaining);
                    remaining = 0;
                }
                this.requested = remaining;
            }
            if (decrementAndGet() == 0) {
                return;
            }
            drainLoop();
            return;
        }
        l_2.j(this.pendingProduced, n);
        drain();
    }

    public final void setSubscription(c subscription) {
        if (this.cancelled) {
            subscription.cancel();
            return;
        }
        if (subscription == null) {
            throw new NullPointerException("s is null");
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            c current = this.upstream;
            if (current != null) {
                current.cancel();
            }
            this.upstream = subscription;
            long currentRequested = this.requested;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (currentRequested != 0) {
                // The new upstream gets the whole outstanding demand, requested only after the
                // counter has been released.
                subscription.request(currentRequested);
                return;
            }
            return;
        }
        // Under contention, a newer pending subscription displaces an older one that was not yet
        // applied, and the older one is cancelled.
        c previous = (c) this.pendingUpstream.getAndSet(subscription);
        if (previous != null) {
            previous.cancel();
        }
        drain();
    }

    public void onSubscribe(c subscription) {
        setSubscription(subscription);
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            if (this.done) {
                return;
            }
            if (get() == 0 && compareAndSet(0, 1)) {
                long currentRequested = this.requested;
                if (currentRequested != Long.MAX_VALUE) {
                    long total = l_2.k(currentRequested, n);
                    this.requested = total;
                    if (total == Long.MAX_VALUE) {
                        this.done = true;
                    }
                }
                c current = this.upstream;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                if (current != null) {
                    // Only the new amount n goes to the current upstream, after the counter is
                    // released; if there is no upstream yet, the stored total is requested when
                    // one is set.
                    current.request(n);
                    return;
                }
                return;
            }
            l_2.j(this.pendingRequested, n);
            drain();
        }
    }
}
