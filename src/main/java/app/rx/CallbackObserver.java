/*
 * Implements a Maybe observer with two modes, chosen by kind. Mode 0 (the no-arg constructor)
 * calls a success consumer held in downstream, an error consumer held in function and a completion
 * Action held in upstreamOrAction, and keeps the upstream Disposable in this AtomicReference. Mode
 * 1 (the observer-and-mapper constructor) maps each success value to a MaybeSource and subscribes
 * a CallbackMaybeObserver built around this instance to that source. In mode 1, errors and
 * completion pass straight to the wrapped observer, the upstream Disposable sits in
 * upstreamOrAction, and dispose also disposes whatever the AtomicReference holds.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.codec2.ProtoEnumCodec;
import app.disposables.Disposable;
import app.exceptions.CompositeException;
import app.reactive.Maybe;
import app.reactive.MaybeObserver;
import app.reactive.MaybeSource;
import app.util.DoubleBindingAdapters;
import app.util.Preconditions;
import app.util.function.Action;
import app.util.function.ValueConsumer;
import app.util.function.ValueMapper;

public final class CallbackObserver extends AtomicReference implements MaybeObserver, Disposable {

    /**
     * 0 selects the callback mode and any other value the mapping mode; every method branches on
     * it.
     */
    public final int kind;
    public final Object function;
    /**
     * In mode 0 this is the completion Action. In mode 1 it starts null and receives the upstream
     * Disposable in onSubscribe, and DisposableHelper.validate checks against it.
     */
    public Object upstreamOrAction;
    public final Object downstream;

    /**
     * All three callbacks come from static fields of com.bumptech.glide.d, so every no-arg
     * instance shares the same callbacks and runs in mode 0.
     */
    public CallbackObserver() {
        io.reactivex.internal.functions.a_2 g = com.bumptech.glide.d.g;
        io.reactivex.internal.functions.a_2 h = com.bumptech.glide.d.h;
        ProtoEnumCodec f = com.bumptech.glide.d.f_2;
        this.kind = 0;
        this.downstream = g;
        this.function = h;
        this.upstreamOrAction = f;
    }

    public CallbackObserver(MaybeObserver maybeObserver, ValueMapper valueMapper) {
        this.kind = 1;
        this.downstream = maybeObserver;
        this.function = valueMapper;
    }

    /**
     * Both modes read the Disposable stored in this reference, not upstreamOrAction.
     */
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) get());
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            default:
                // Mode 1 disposes both the reference's Disposable and the upstream, which only
                // onSubscribe assigns.
                DisposableHelper.dispose(this);
                ((Disposable) this.upstreamOrAction).dispose();
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                // Marking the reference DISPOSED before the callback runs makes isDisposed report
                // true inside it, and a later dispose then has nothing left to dispose.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((Action) this.upstreamOrAction).run();
                    return;
                } catch (Throwable th) {
                    // The stream has already ended, so after throwIfFatal a failing callback can
                    // only be handed to onUndeliverableError.
                    Preconditions.throwIfFatal(th);
                    DoubleBindingAdapters.onUndeliverableError(th);
                    return;
                }
            default:
                ((MaybeObserver) downstream).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((ValueConsumer) this.function).accept(th);
                    return;
                } catch (Throwable th2) {
                    Preconditions.throwIfFatal(th2);
                    // Both the original error and the consumer's own failure are kept by wrapping
                    // them in one CompositeException.
                    DoubleBindingAdapters.onUndeliverableError(new CompositeException(th, th2));
                    return;
                }
            default:
                ((MaybeObserver) downstream).onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // setOnce keeps the first Disposable; a second onSubscribe does not replace it.
                DisposableHelper.setOnce(this, disposable);
                return;
            default:
                Object obj = this.upstreamOrAction;
                // validate passes only while upstreamOrAction is still null, so downstream gets
                // onSubscribe at most once, with this instance as its handle.
                if (DisposableHelper.validate((Disposable) obj, disposable)) {
                    this.upstreamOrAction = disposable;
                    ((MaybeObserver) downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.downstream;
        switch (i) {
            case 0:
                // As in onComplete, the reference is marked DISPOSED first, and then the success
                // consumer held in downstream runs.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((ValueConsumer) obj2).accept(obj);
                    return;
                } catch (Throwable th) {
                    Preconditions.throwIfFatal(th);
                    DoubleBindingAdapters.onUndeliverableError(th);
                    return;
                }
            default:
                MaybeSource maybeSource;
                // In mode 1 an Exception from the mapper goes to downstream onError, and nothing
                // is subscribed.
                try {
                    Object apply = ((ValueMapper) this.function).apply(obj);
                    com.google.firebase.crashlytics.internal.common.f.l0(apply, "The mapper returned a null MaybeSource");
                    maybeSource = (MaybeSource) apply;
                } catch (Exception e) {
                    Preconditions.throwIfFatal(e);
                    ((MaybeObserver) obj2).onError(e);
                    return;
                }
                // If dispose ran during the mapper call, the mapped source is skipped. Otherwise a
                // CallbackMaybeObserver wrapping this instance subscribes to it.
                if (!isDisposed()) {
                    CallbackMaybeObserver callbackMaybeObserver = new CallbackMaybeObserver(this);
                    ((Maybe) maybeSource).subscribe(callbackMaybeObserver);
                }
                return;
        }
    }
}
