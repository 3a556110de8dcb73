/*
 * Holds the shared state for zipping a fixed number of Maybe sources into one result. The
 * AtomicInteger starts at the source count and counts down once for each success stored in values.
 * When it reaches 0 after the last success, the zipper runs. Completion, error or dispose force
 * the counter to 0, so later signals are ignored. Each ZipInnerObserver knows its own slot index
 * and calls back into this object.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

import app.disposables.Disposable;
import app.reactive.MaybeObserver;
import app.util.function.ValueMapper;

public final class ZipCoordinator extends AtomicInteger implements Disposable {
    public final MaybeObserver downstream;
    public final ZipInnerObserver[] observers;
    public final Object[] values;
    public final ValueMapper zipper;

    /**
     * One inner observer is created per slot; i is both the source count and the counter's
     * starting value.
     */
    public ZipCoordinator(MaybeObserver downstream, int i, ValueMapper valueMapper) {
        super(i);
        this.downstream = downstream;
        this.zipper = valueMapper;
        ZipInnerObserver[] zipInnerObserverArr = new ZipInnerObserver[i];
        for (int i2 = 0; i2 < i; i2++) {
            zipInnerObserverArr[i2] = new ZipInnerObserver(this, i2);
        }
        this.observers = zipInnerObserverArr;
        this.values = new Object[i];
    }

    /**
     * Disposes every inner observer except the one at index i, first those below i and then those
     * above it. With three observers and i = 1, slots 0 and 2 are disposed.
     */
    public final void disposeOthers(int i) {
        ZipInnerObserver[] zipInnerObserverArr = this.observers;
        int length = zipInnerObserverArr.length;
        for (int i2 = 0; i2 < i; i2++) {
            ZipInnerObserver zipInnerObserver = zipInnerObserverArr[i2];
            zipInnerObserver.getClass();
            DisposableHelper.dispose(zipInnerObserver);
        }
        while (true) {
            i++;
            if (i < length) {
                ZipInnerObserver zipInnerObserver2 = zipInnerObserverArr[i];
                zipInnerObserver2.getClass();
                DisposableHelper.dispose(zipInnerObserver2);
            } else {
                return;
            }
        }
    }

    /**
     * True once the counter reaches 0, which also happens after every source has succeeded.
     */
    public final boolean isCancelled() {
        return get() <= 0;
    }

    @Override
    public final void dispose() {
        // getAndSet(0) lets only a caller that finds a positive count dispose the inner observers.
        // After a terminal signal it does nothing.
        if (getAndSet(0) > 0) {
            for (ZipInnerObserver zipInnerObserver : this.observers) {
                zipInnerObserver.getClass();
                DisposableHelper.dispose(zipInnerObserver);
            }
        }
    }
}
