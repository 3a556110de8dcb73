/*
 * A suspend block run in a TaskScope that subscribes an UpdateProgressListener for the handler to
 * the update manager's install progress, then finishes at once. The scope argument is ignored
 * because create keeps only the handler.
 */
package app.mainnav;

import com.welmebex.android.ui.main.UpdateAppHandler;

import appupdate.ListenerRegistry;
import appupdate.UpdateManagerImpl;
import concurrency.TaskScope;
import coroutinebase.SuspendBlock;
import coroutinecore.ResumeTarget;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import resultutil.ResultChecks;

public final class UpdateListenerRegistration extends SuspendBlock implements Function2 {

    public final UpdateAppHandler handler;

    public UpdateListenerRegistration(UpdateAppHandler updateAppHandler, ResumeTarget continuation) {
        super(2, continuation);
        this.handler = updateAppHandler;
    }

    @Override
    public final ResumeTarget create(Object obj, ResumeTarget continuation) {
        return new UpdateListenerRegistration(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateListenerRegistration) create((TaskScope) obj, (ResumeTarget) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        UpdateAppHandler updateAppHandler = this.handler;
        UpdateProgressListener listener = new UpdateProgressListener(updateAppHandler);
        // The cast requires the handler's update manager to be an UpdateManagerImpl.
        UpdateManagerImpl updateManager = (UpdateManagerImpl) updateAppHandler.getUpdateManager();
        // Register the progress listener with the update manager's listener registry
        synchronized (updateManager) {
            ListenerRegistry registry = updateManager.listenerRegistry;
            // The registry is locked while the manager's lock is still held, so any other code
            // that takes both locks must follow the same order to avoid deadlock.
            synchronized (registry) {
                registry.logger.info("registerListener");
                // Each run adds a fresh listener object, so running the block twice leaves two
                // registered listeners for the same handler.
                registry.listeners.add(listener);
                registry.refreshRegistration();
            }
        }
        return Unit.INSTANCE;
    }
}
