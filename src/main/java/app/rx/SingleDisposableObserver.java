/*
 * Observes a Maybe on behalf of an Observer, building on DeferredScalarObserver, whose int state
 * this class reads and writes through get, set and lazySet.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import app.disposables.Disposable;
import app.observers.DeferredScalarObserver;
import app.reactive.MaybeObserver;
import app.reactive.Observer;

public final class SingleDisposableObserver extends DeferredScalarObserver implements MaybeObserver {
    public Disposable upstream;

    public SingleDisposableObserver(Observer downstream) {
        super(downstream);
    }

    /**
     * Stores state 4, drops any held value and disposes the upstream, which only onSubscribe
     * assigns.
     */
    @Override
    public final void dispose() {
        set(4);
        this.value = null;
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        // Completion is forwarded only when no bit of 54 is set in the state. After dispose, 4 &
        // 54 = 4, so nothing is sent. After a first completion, 2 & 54 = 2, so a repeated
        // completion is dropped.
        if ((get() & 54) == 0) {
            lazySet(2);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    protected SingleDisposableObserver() {
        super(null);
    }
}
