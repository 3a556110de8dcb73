/*
 * Draws a view hierarchy onto the canvas held in a shared MapSnapshotState, as a coroutine body
 * that finishes without suspending. When the state asks for the drawing cache and its target
 * reference still holds an object, the root view's cached bitmap is copied onto the canvas.
 * Otherwise the root view draws itself straight onto that canvas. Both paths return Unit.
 */
package app.map.snapshot;

import android.graphics.Bitmap;
import android.view.View;

import app.compose.snapshot.ViewRootData;

import concurrency.CoroutineScope;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class MapSnapshotDrawer extends SuspendLambda implements Function2 {
    public final MapSnapshotState state;
    public final Registry target;

    public MapSnapshotDrawer(MapSnapshotState state, Registry target, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
        this.target = target;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Builds a fresh instance for each run, carrying over the state and target; the scope
        // argument is not kept.
        return new MapSnapshotDrawer(this.state, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapSnapshotDrawer) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: with useDrawingCache true but the reference cleared, get() gives null, so
        // control falls through to the direct draw below.
        if (this.state.useDrawingCache) {
            Reference reference = this.state.targetReference;
            if (!(reference == null || reference.get() == null)) {
                // Throws NullPointerException when target is null, before anything is drawn.
                this.target.getClass();
                ViewRootData viewRootData = this.state.rootData;
                if (viewRootData != null) {
                    View view = viewRootData.view;
                    // The cache is switched on only for the copy and switched off again once the
                    // bitmap has been drawn at the canvas origin with no paint.
                    view.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = view.getDrawingCache();
                    this.state.canvas.drawBitmap(drawingCache, 0.0f, 0.0f, null);
                    view.setDrawingCacheEnabled(false);
                }
                // Returns here even when rootData is null, so this branch never falls back to the
                // direct draw.
                return Unit.INSTANCE;
            }
        }
        ViewRootData viewRootData2 = this.state.rootData;
        if (viewRootData2 != null) {
            viewRootData2.view.draw(this.state.canvas);
        }
        return Unit.INSTANCE;
    }
}
