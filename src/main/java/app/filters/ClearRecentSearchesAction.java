/*
 * Suspend lambda that ignores its input model and always yields an empty RecentSearchesModel.
 * invokeSuspend has no suspension point, so it returns the new model directly.
 */
package app.filters;

import kotlin.collections.CollectionsKt;
import com.welmebex.android.models.RecentSearchesModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ClearRecentSearchesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearRecentSearchesAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance directly instead of going through create, so the first argument is
        // discarded and only the continuation is kept.
        return new ClearRecentSearchesAction((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearRecentSearchesAction(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // throwOnFailure above rethrows a failed result before the empty model is built.
        return new RecentSearchesModel(CollectionsKt.emptyList());
    }
}
