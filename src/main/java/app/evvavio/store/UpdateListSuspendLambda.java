/*
 * Holds a transform that throws away the current LastEvvaVioModel and returns a new one built from
 * the list and country filter captured at construction. The CountryFilterStore is kept only to
 * supply the tag for a debug log line. create rebuilds an instance from the captured values and
 * ignores its first argument, and invoke runs it at once.
 */
package app.evvavio.store;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import android.util.Log;

import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.LastEvvaVioModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;



/**
 * Replaces the stored value with the given list and country filter.
 */
public final class UpdateListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryFilterEnum countryFilter;
    /**
     * Used only to read className for logging.
     */
    public final CountryFilterStore host;
    public final List list;

    public UpdateListSuspendLambda(CountryFilterStore countryFilterStore, List list, CountryFilterEnum countryFilterEnum, Continuation continuation) {
        super(2, continuation);
        host = countryFilterStore;
        this.list = list;
        countryFilter = countryFilterEnum;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The current model passed in is not kept, because the result depends only on the captured
        // list and filter.
        return new UpdateListSuspendLambda(host, list, countryFilter, completion);
    }

    @Override
    public final Object invoke(Object lastEvvaVioModel, Object continuation) {
        return ((UpdateListSuspendLambda) create(lastEvvaVioModel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // host.className serves as the log tag.
        String str = host.className;
        List newList = list;
        Log.d(str, "updateList: newList " + newList);
        // The previous stocks and filter are discarded. The list reference given to the
        // constructor goes into the new model.
        return new LastEvvaVioModel(newList, countryFilter);
    }
}
