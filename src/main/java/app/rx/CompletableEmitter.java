/*
 * Delivers at most one terminal signal, complete or error, to a MaybeObserver and disposes
 * whatever Disposable it holds at that moment. The AtomicReference holds null, a Disposable, or
 * DISPOSED once a terminal call or dispose has run. A getAndSet to DISPOSED decides which caller
 * wins.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Disposable;
import app.reactive.DisposableEmitter;
import app.reactive.MaybeObserver;
import app.util.DoubleBindingAdapters;

public final class CompletableEmitter extends AtomicReference implements DisposableEmitter, Disposable {
    public final MaybeObserver downstream;

    public CompletableEmitter(MaybeObserver maybeObserver) {
        this.downstream = maybeObserver;
    }

    public final void complete() {
        Object obj = get();
        Disposable disposable = DisposableHelper.DISPOSED;
        // The plain read skips the atomic swap when the emitter is already finished. getAndSet
        // then lets only one of two racing calls see a previous value other than DISPOSED.
        if (obj != disposable) {
            Disposable disposable2 = (Disposable) getAndSet(disposable);
            if (disposable2 != disposable) {
                try {
                    this.downstream.onComplete();
                } finally {
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                }
            }
        }
    }

    public final void error(Throwable th) {
        // A null argument is replaced by a NullPointerException, so downstream never receives a
        // null error.
        Throwable error = th == null
                ? new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                : th;
        boolean delivered = false;
        Object obj = get();
        Disposable disposable = DisposableHelper.DISPOSED;
        if (obj != disposable) {
            Disposable disposable2 = (Disposable) getAndSet(disposable);
            if (disposable2 != disposable) {
                try {
                    this.downstream.onError(error);
                } finally {
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                }
                delivered = true;
            }
        }
        // This is reached only when the emitter was already disposed or terminated, and the error
        // then goes to onUndeliverableError.
        if (delivered) {
            return;
        }
        DoubleBindingAdapters.onUndeliverableError(th);
    }

    @Override
    public final void dispose() {
        // After dispose, neither complete nor error reaches downstream.
        DisposableHelper.dispose(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{%s}", new Object[]{CompletableEmitter.class.getSimpleName(), super.toString()});
    }
}
