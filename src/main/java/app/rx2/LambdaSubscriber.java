/*
 * Subscribes with callbacks for items, errors, completion and subscription, keeping the upstream
 * subscription in its own AtomicReference value. The reference becomes
 * SubscriptionHelper.CANCELLED on error, completion, cancel or dispose, and onNext, onError and
 * onComplete check it, so nothing is delivered after termination.
 */
package app.rx2;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.codec2.ProtoEnumCodec;
import app.util.function.CompletionAction;
import app.util.function.ValueConsumer;

import common.DoubleBindingAdapters;
import common.Preconditions;

import disposables.DisposableResource;
import errors.CombinedException;
import reactive.StreamSubscription;
import subscribers.FlowSubscriber;

/**
 * A subscriber that hands each signal it receives to the callbacks it was
 * created with.
 */
public final class LambdaSubscriber
extends AtomicReference<StreamSubscription>
implements FlowSubscriber, StreamSubscription, DisposableResource {

    public final ValueConsumer onNextAction;
    public final ValueConsumer onErrorAction;
    public final CompletionAction onCompleteAction;
    public final ValueConsumer onSubscribeAction;

    public LambdaSubscriber(androidx.constraintlayout.compose.b_2 onNextAction,
        FlowableInternalHelper$RequestMax onSubscribeAction) {
        // The error and completion callbacks are not parameters; they come from fixed static
        // fields.
        io.reactivex.internal.functions.a_2 onErrorAction = com.bumptech.glide.d.h;
        ProtoEnumCodec onComplete = com.bumptech.glide.d.f_2;

        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public final void onNext(Object t) {
        if (!isCancelled()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                // A failing item callback cancels upstream and turns into an error through
                // onError.
                Preconditions.throwIfFatal(e);
                ((StreamSubscription)get()).cancel();
                onError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Marking the subscriber cancelled before calling the callback makes any second
            // onError go to reportError and any later onComplete be dropped.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                Preconditions.throwIfFatal(ex);
                // The original error and the callback's own error are kept together in a
                // CombinedException.
                DoubleBindingAdapters.reportError(new CombinedException(t, ex));
            }
        }
        else {
            DoubleBindingAdapters.reportError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Preconditions.throwIfFatal(ex);
                DoubleBindingAdapters.reportError(ex);
            }
        }
    }

    @Override
    public final void onSubscribe(StreamSubscription s) {
        // setOnce stores only the first subscription; a second is cancelled and rejected, so the
        // callback runs at most once.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // The callback receives this subscriber, so its requests pass through request
                // below to the stored subscription.
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                Preconditions.throwIfFatal(ex);
                // s is cancelled directly, then onError marks this subscriber cancelled and runs
                // the error callback.
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    /**
     * True after any terminal signal, cancel or dispose.
     */
    public final boolean isCancelled() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this);
    }
    
    @Override
    public final void request(long n) {
        ((StreamSubscription)get()).request(n);
    }
}
