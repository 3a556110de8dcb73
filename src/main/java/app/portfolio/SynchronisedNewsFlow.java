/*
 * A one-argument suspend lambda: the ids are joined with commas and logged, then either a flow of
 * one empty PagingData or a Pager flow backed by the repository is returned. invoke builds a fresh
 * copy through create and runs it at once, and nothing in the body suspends.
 */
package app.portfolio;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.deferred.DispatchFunction;
import app.ipc.ComposeUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.AppLogger;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Builds the paged flow of synchronised news for the given ids; no ids give empty paging data.
 */
public final class SynchronisedNewsFlow extends SuspendLambda implements Function1<Object, Object> {
    public final Set ids;
    public final MarketDataRepository repository;

    public SynchronisedNewsFlow(final Set eventIds, final MarketDataRepository repository, final Continuation cont) {
        super(1, cont);
        this.ids = eventIds;
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Continuation cont) {
        return new SynchronisedNewsFlow(this.ids, this.repository, cont);
    }

    @Override
    public final Object invoke(final Object value) {
        return ((SynchronisedNewsFlow) this.create((Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Joined with a comma and no prefix or suffix; limit -1 means no truncation, so a set
        // iterating 7 then 9 gives "7,9".
        final String joinedIds = CollectionsKt.joinToString((Iterable) this.ids, ",", "", "", -1, "...", null);
        AppLogger.log(ComposeUtils.concatString("getSynchronisedNews from network for ", joinedIds));
        // An empty set joins to "" and yields a single empty PagingData; otherwise the Pager uses
        // page size 20 and initial key 1, and loads pages through a DispatchFunction holding the
        // repository and the joined ids.
        return joinedIds.length() == 0 ? kotlinx.coroutines.flow.FlowKt.flowOf(PagingData.Companion.empty()) : new Pager(new PagingConfig(20), 1, (kotlin.jvm.functions.Function0) new DispatchFunction(6, this.repository, joinedIds)).getFlow();
    }
}
