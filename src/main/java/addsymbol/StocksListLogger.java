/*
 * Coroutine action that logs each list of stocks it receives through AppLogger, after a fixed
 * label.
 */
package addsymbol;

import java.util.List;

import app.ipc.ComposeUtils;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import result.ResultKt;

public final class StocksListLogger extends SuspendLambda implements Function2 {

    public Object stocks;

    public StocksListLogger(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        StocksListLogger sl2 = new StocksListLogger(continuation2);
        // The list is stored on the fresh instance so invokeSuspend can read it. The instance that
        // create was called on is left unchanged.
        sl2.stocks = obj;
        return sl2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object list, Object continuation2) {
        return ((StocksListLogger) create((List) list, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.stocks;
        // Builds the message by passing the list to m0_2.a0 with only its last argument set, then
        // joining the outcome onto the "stocks list " prefix with ComposeUtils.concatString.
        AppLogger.log(ComposeUtils.concatString("stocks list ", m0_2.a0((Iterable) list, null, null, null, null, 63)));
        return Unit.INSTANCE;
    }
}
