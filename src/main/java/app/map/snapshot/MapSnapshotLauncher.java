/*
 * Starts snapshot drawing on the app's main dispatcher from inside whatever coroutine scope this
 * lambda is invoked with. create stores the incoming scope in the scope field, and invokeSuspend
 * reads it back and launches a MapSnapshotDrawer sharing the same state and target. The launch
 * result, not Unit, becomes the return value.
 */
package app.map.snapshot;

import app.executors.CoroutineLauncher;

import concurrency.CoroutineScope;
import concurrency.Dispatchers;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import dispatching.AppCoroutines;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import scheduling.CoroutineScopeHolder;

public final class MapSnapshotLauncher extends SuspendLambda implements Function2 {
    public final MapSnapshotState state;
    public final Registry target;
    public Object scope;

    public MapSnapshotLauncher(MapSnapshotState state, Registry target, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
        this.target = target;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value passed here must be a CoroutineScope, because invokeSuspend casts the stored
        // scope back to one.
        MapSnapshotLauncher mapSnapshotLauncher = new MapSnapshotLauncher(this.state, this.target, completion);
        mapSnapshotLauncher.scope = value;
        return mapSnapshotLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapSnapshotLauncher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineScopeHolder defaultDispatcher = Dispatchers.Default;
        // Nothing suspends here: the drawer runs as its own coroutine, so this body finishes as
        // soon as the launch call returns.
        return CoroutineLauncher.launch$default(coroutineScope, AppCoroutines.mainDispatcher, null, new MapSnapshotDrawer(this.state, this.target, null), 2);
    }
}
