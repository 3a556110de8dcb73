/*
 * Maybe that adapts one of two sources, chosen by kind, to a MaybeObserver. With kind 0, the
 * source carries a Task and an Executor, and success and failure listeners are registered on that
 * Executor, with a CompletableEmitter as the downstream's handle. Any other kind subscribes a
 * CompletableSource through CompletableObserverAdapter.
 */
package app.rx;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.reactive.CompletableSource;
import app.reactive.Maybe;
import app.reactive.MaybeObserver;
import app.util.Preconditions;

public final class TaskSource extends Maybe {
    public final int kind;
    public final Object source;

    public TaskSource(Object object, int i) {
        super();
        this.kind = i;
        this.source = object;
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                CompletableEmitter completableEmitter = new CompletableEmitter(maybeObserver);
                // onSubscribe runs before any listener is registered, so downstream holds the
                // emitter, and can dispose it, before a Task result can arrive.
                maybeObserver.onSubscribe(completableEmitter);
                try {
                    androidx.navigation.ui.c taskExecutorPair = (androidx.navigation.ui.c) obj;
                    Task task = (Task) taskExecutorPair.b;
                    Executor executor = (Executor) taskExecutorPair.c_2;
                    task.addOnSuccessListener(executor, new androidx.constraintlayout.compose.b_2(completableEmitter, 0));
                    task.addOnFailureListener(executor, new androidx.constraintlayout.compose.b_2(completableEmitter, 0));
                    return;
                } catch (Throwable th) {
                    Preconditions.throwIfFatal(th);
                    completableEmitter.error(th);
                    return;
                }
            default:
                ((CompletableSource) obj).subscribe(new CompletableObserverAdapter(maybeObserver));
                return;
        }
    }
}
