/*
 * Coroutine body that stores a freshly received list of surveys. It wraps the list in a Workspace
 * stamped with the current time, writes the serialized workspace to preferences, and publishes it
 * on the session's workspaceHolder. Failures are logged and swallowed.
 */
package app.survey;

import android.util.Log;

import com.talsano.surveys.entities.Workspace;

import app.tasks.LogWriter;
import app.util.CaptureSession;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import e0.ServiceHolder;
import kotlinx.coroutines.CoroutineScope;
import lb.Storage;
import observable.Logger;
import observable.StateHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class StoreSurveysJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceHolder this$0;
    public final List $surveys;

    public StoreSurveysJob(ServiceHolder holder, List surveys, Continuation continuation) {
        super(2, continuation);
        this.this$0 = holder;
        this.$surveys = surveys;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreSurveysJob(this.this$0, this.$surveys, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreSurveysJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List surveys = this.$surveys;
        ServiceHolder holder = this.this$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Logger logger = (Logger) holder.tertiary;
            String message = "Surveys to save: " + surveys;
            // The full survey list is logged only when the LogWriter was built with debug enabled,
            // as ComponentFactory always does.
            if (((LogWriter) logger).debugEnabled) {
                Log.d("TalsanoSDK/1.7.6", message);
            }
            // The timestamp is the time of saving, not of fetching.
            Workspace workspace = new Workspace(new Date(), surveys);
            CaptureSession session = (CaptureSession) holder.secondary;
            Storage storage = (Storage) session.muxer;
            // Uses an asynchronous apply; the in-memory holder is updated right after, without
            // waiting for the disk write.
            storage.preferences.edit().putString("workspace", storage.serializer.serializeWorkspace(workspace)).apply();
            ((StateHolder) session.workspaceHolder).setValue(workspace);
            ((LogWriter) holder.tertiary).info("Surveys saved");
        } catch (Exception e) {
            ((LogWriter) holder.tertiary).error(e);
        }
        return Unit.INSTANCE;
    }
}
