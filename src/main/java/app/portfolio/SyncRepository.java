package app.portfolio;

import app.api.NetworkCallback;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Set;

/**
 * Each call takes a continuation last and returns either its result or COROUTINE_SUSPENDED.
 */
public interface SyncRepository extends NetworkCallback {
    /**
     * The continuation parameter is typed ContinuationImpl here, unlike the others.
     */
    Object refresh(int param1, boolean param2, ContinuationImpl param3);

    Object fetchByIds(Set param1, FetchByIdsContinuation param2);

    Object fetchById(int param1, FetchByIdContinuation param2);

    Object fetchItems(int param1, Set param2, GetContinuation param3);

    Object saveItems(ArrayList param1, Continuation param2);

    Object loadPage(int param1, Set param2, Continuation param3);

    Object removeItems(Set param1, Continuation param2);

    Object fetchFiltered(Set param1, String param2, String param3, FetchFilteredContinuation param4);
}
