/*
 * Shared Maybe that completes every subscriber at once through EmptyDisposable.complete, without
 * an item; call() returns null to match the absence of a value.
 */
package app.rx;

import io.reactivex.internal.disposables.EmptyDisposable;

import app.callables.ScalarCallable;
import app.reactive.Maybe;
import app.reactive.MaybeObserver;

public final class EmptyMaybe extends Maybe implements ScalarCallable {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        EmptyDisposable.complete(maybeObserver);
    }
}
