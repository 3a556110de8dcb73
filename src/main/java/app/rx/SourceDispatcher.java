/*
 * Observable that adapts one of three source types, chosen by kind, to an Observer. Kind 0
 * subscribes a Maybe through SingleDisposableObserver. Kind 1 emits an Iterable's items in order
 * on the subscribing thread. Any other kind subscribes a Single through an e_2 wrapper.
 */
package app.rx;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;

import app.reactive.Maybe;
import app.reactive.MaybeSource;
import app.reactive.Observable;
import app.reactive.Observer;
import app.reactive.Single;
import app.reactive.SingleSource;
import app.util.Preconditions;

public final class SourceDispatcher extends Observable {

    public final int kind;
    public final Object source;

    public SourceDispatcher(Object object, int i) {
        this.kind = i;
        this.source = object;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0: {
                MaybeSource maybeSource = (MaybeSource) this.source;
                SingleDisposableObserver singleDisposableObserver = new SingleDisposableObserver(observer);
                ((Maybe) maybeSource).subscribe(singleDisposableObserver);
                return;
            }
            case 1: {
                Iterator<Object> it;
                boolean hasNext;
                // iterator() and the first hasNext share one try, so a failure in either ends the
                // stream with onError via EmptyDisposable.error before any item is sent.
                Iterable iterable = (Iterable) this.source;
                try {
                    it = iterable.iterator();
                    hasNext = it.hasNext();
                } catch (Throwable th) {
                    Preconditions.throwIfFatal(th);
                    EmptyDisposable.error(th, observer);
                    return;
                }
                // An empty iterable completes at once, without creating the o_2 instance.
                if (!hasNext) {
                    EmptyDisposable.complete(observer);
                    return;
                }
                io.reactivex.internal.operators.observable.o_2 iteratorDisposable = new io.reactivex.internal.operators.observable.o_2(observer, it);
                // If d is already true after onSubscribe, the loop never starts.
                observer.onSubscribe(iteratorDisposable);
                if (iteratorDisposable.d) {
                    return;
                }
                boolean hasMore;
                // Each pass checks c before next() and again after onNext, so once c is set no
                // further item is pulled. With two items the steps are: next, onNext, hasNext
                // true; next, onNext, hasNext false; then onComplete.
                do {
                    if (iteratorDisposable.c) {
                        return;
                    }
                    Object next;
                    try {
                        next = iteratorDisposable.b.next();
                        com.google.firebase.crashlytics.internal.common.f.l0(next, "The iterator returned a null value");
                    } catch (Throwable th3) {
                        Preconditions.throwIfFatal(th3);
                        iteratorDisposable.a.onError(th3);
                        return;
                    }
                    iteratorDisposable.a.onNext(next);
                    if (iteratorDisposable.c) {
                        return;
                    }
                    try {
                        hasMore = iteratorDisposable.b.hasNext();
                    } catch (Throwable th2) {
                        Preconditions.throwIfFatal(th2);
                        iteratorDisposable.a.onError(th2);
                        return;
                    }
                } while (hasMore);
                // onComplete is skipped if c became true during the last onNext or hasNext.
                if (!iteratorDisposable.c) {
                    iteratorDisposable.a.onComplete();
                }
                return;
            }
            default: {
                SingleSource singleSource = (SingleSource) this.source;
                io.reactivex.internal.operators.single.e_2 singleObserverWrapper = new io.reactivex.internal.operators.single.e_2(observer);
                ((Single) singleSource).subscribe(singleObserverWrapper);
                return;
            }
        }
    }
}
