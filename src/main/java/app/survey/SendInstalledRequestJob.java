/*
 * Coroutine body that sends the installed event once through the API held in the ServiceHolder. It
 * logs success or failure through the holder's logger. An exception is logged, never rethrown.
 */
package app.survey;

import com.talsano.surveys.infrastructure.network.TalsanoApi;

import app.tasks.LogWriter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import e0.ServiceHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SendInstalledRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceHolder this$0;

    public SendInstalledRequestJob(ServiceHolder holder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendInstalledRequestJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendInstalledRequestJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // TalsanoSdk builds the holder with the API, the session and the logger, so primary is
        // read as the API and tertiary as the LogWriter.
        ServiceHolder holder = this.this$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the request is sent.
        ResultKt.throwOnFailure(obj);
        try {
            ((TalsanoApi) holder.primary).sendInstalledEvent();
            ((LogWriter) holder.tertiary).info("Installed event has been sent.");
        } catch (Exception e) {
            ((LogWriter) holder.tertiary).error(e);
        }
        return Unit.INSTANCE;
    }
}
