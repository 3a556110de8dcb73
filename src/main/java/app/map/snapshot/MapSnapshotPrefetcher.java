/*
 * Launches a MapSnapshotPrefetchBlock on the app's main dispatcher inside the scope it is invoked
 * with, sharing the given MapSnapshotState. create stores the incoming scope, and invokeSuspend
 * casts it back and hands it to the launcher. The launch result becomes the return value, while
 * the prefetch work itself runs in the launched coroutine.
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

public final class MapSnapshotPrefetcher extends SuspendLambda implements Function2 {
    public final MapSnapshotState state;
    /**
     * Set only through create; an instance built directly by the constructor keeps this field
     * null.
     */
    public Object scope;

    public MapSnapshotPrefetcher(MapSnapshotState state, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        MapSnapshotPrefetcher mapSnapshotPrefetcher = new MapSnapshotPrefetcher(this.state, completion);
        mapSnapshotPrefetcher.scope = value;
        return mapSnapshotPrefetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapSnapshotPrefetcher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in result is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineScopeHolder defaultDispatcher = Dispatchers.Default;
        return CoroutineLauncher.launch$default(coroutineScope, AppCoroutines.mainDispatcher, null, new MapSnapshotPrefetchBlock(this.state, null), 2);
    }
}
