/*
 * Observes one of a ZipCoordinator's sources and reports into the coordinator's shared counter and
 * values array at its fixed index. The AtomicReference holds this source's upstream Disposable,
 * which the coordinator disposes through DisposableHelper.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Disposable;
import app.reactive.MaybeObserver;
import app.util.DoubleBindingAdapters;
import app.util.Preconditions;

public final class ZipInnerObserver extends AtomicReference implements MaybeObserver {
    public final int index;
    public final ZipCoordinator parent;

    public ZipInnerObserver(ZipCoordinator zipCoordinator, int i) {
        this.parent = zipCoordinator;
        this.index = i;
    }

    @Override
    public final void onComplete() {
        ZipCoordinator zipCoordinator = this.parent;
        // Completing without a value means no zipped result can be formed. The first such signal
        // zeroes the counter, disposes the other sources and completes downstream; if the counter
        // is already 0, it is skipped.
        if (zipCoordinator.getAndSet(0) > 0) {
            zipCoordinator.disposeOthers(this.index);
            zipCoordinator.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        ZipCoordinator zipCoordinator = this.parent;
        // A counter already at 0 means downstream has terminated or been disposed, so the error
        // goes to onUndeliverableError instead.
        if (zipCoordinator.getAndSet(0) <= 0) {
            DoubleBindingAdapters.onUndeliverableError(th);
            return;
        }
        zipCoordinator.disposeOthers(this.index);
        zipCoordinator.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        ZipCoordinator zipCoordinator = this.parent;
        MaybeObserver maybeObserver = zipCoordinator.downstream;
        // The value is stored before counting down, so the zipper sees every slot filled. With two
        // sources the counter goes from 2 to 1 to 0, and only the second success runs the zipper.
        // After a zeroing complete or error, it drops to -1 and nothing is emitted.
        zipCoordinator.values[this.index] = obj;
        if (zipCoordinator.decrementAndGet() == 0) {
            Object apply;
            try {
                apply = zipCoordinator.zipper.apply(zipCoordinator.values);
                com.google.firebase.crashlytics.internal.common.f.l0(apply, "The zipper returned a null value");
            } catch (Throwable th) {
                // After throwIfFatal, a zipper failure goes to downstream onError in place of a
                // result.
                Preconditions.throwIfFatal(th);
                maybeObserver.onError(th);
                return;
            }
            maybeObserver.onSuccess(apply);
        }
    }
}
