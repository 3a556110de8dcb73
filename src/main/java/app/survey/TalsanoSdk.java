/*
 * Process-wide entry point of the survey kit. init builds a single instance from a fresh
 * ComponentFactory, links the stored seen statuses, answers and visitor uuid to the sync, and
 * starts loading the configuration. The constructor fills the factory fields that have no getter
 * while holding the factory's lock. The sync manager is built from the raw fields repositories,
 * api and logger, so the earlier getRepositories, getApi and getLogger calls must run first, or it
 * would receive nulls.
 */
package app.survey;

import android.content.Context;

import com.talsano.surveys.infrastructure.network.TalsanoApi;

import app.codec2.ObjectPool;
import app.multi.TaggedHolder;
import app.survey.flow.SurveyController;
import app.util.CaptureSession;
import e0.ServiceHolder;
import app.util.CaptureSession;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import observable.Logger;
import observable.StateHolder;
import w7.SurveyManager;

public final class TalsanoSdk {

    public static TalsanoSdk instance;
    /**
     * Set to true together with instance inside init; ensureInitialised requires both.
     */
    public static Boolean initialised = Boolean.FALSE;

    public final SurveyController uiController;
    public final CaptureSession repositories;
    public final SurveyManager surveyManager;
    public final ObjectPool sessionStore;
    public final ServiceHolder networkClient;
    public final SurveyStatusSync syncManager;

    public TalsanoSdk(final Context context) {
        ComponentFactory factory = new ComponentFactory(context);
        this.repositories = factory.getRepositories();
        // Called only to create the main-thread holder early; the result is not kept.
        factory.getMainExecutor();
        this.uiController = factory.getUiController();

        SurveyManager manager;
        // Locks the factory's own monitor, the same one its getters use. Nested getter calls and
        // the inner block re-enter it, which Java monitors allow.
        synchronized (factory) {
            if (factory.surveyManager == null) {
                CaptureSession session = factory.getRepositories();
                SurveyController controller = factory.getUiController();
                Logger logger = factory.getLogger();
                TaggedHolder taskExecutor = factory.getTaskExecutor();
                TaggedHolder secondaryExecutor;
                synchronized (factory) {
                    if (factory.executorSecondary == null) {
                        factory.executorSecondary = new TaggedHolder(13, new StateHolder(), SetsKt.emptySet());
                    }
                    secondaryExecutor = factory.executorSecondary;
                }
                factory.surveyManager = new SurveyManager(session, controller, logger, taskExecutor, secondaryExecutor);
            }
            manager = factory.surveyManager;
        }
        this.surveyManager = manager;

        ServiceHolder client;
        synchronized (factory) {
            if (factory.networkClient == null) {
                TalsanoApi api = factory.getApi();
                CaptureSession session = factory.getRepositories();
                Logger logger = factory.getLogger();
                factory.networkClient = new ServiceHolder(api, session, logger);
            }
            client = factory.networkClient;
        }
        this.networkClient = client;

        SurveyStatusSync sync;
        synchronized (factory) {
            if (factory.syncManager == null) {
                // Reads fields directly instead of calling getters. api is non-null here only
                // because the network-client block above called getApi.
                factory.syncManager = new SurveyStatusSync(factory.context, factory.repositories, factory.api, factory.logger);
            }
            sync = factory.syncManager;
        }
        this.syncManager = sync;

        ObjectPool pool;
        synchronized (factory) {
            if (factory.sessionStore == null) {
                factory.sessionStore = new ObjectPool(3);
            }
            pool = factory.sessionStore;
        }
        this.sessionStore = pool;

        // Called only for its side effect of creating the workspace key cache.
        factory.getWorkspaceKeyCache();
    }

    /**
     * Starts the kit once for the application: builds it, hands the stored seen statuses, answers
     * and visitor uuid on to the sync as they change, and loads the workspace's surveys.
     */
    public static synchronized void init(Context context) {
        // Later calls do nothing. Because the method is static and synchronized, concurrent first
        // calls cannot build two instances.
        if (TalsanoSdk.instance != null) {
            return;
        }
        // The application context is passed because the factory casts the context it holds to
        // Application.
        TalsanoSdk sdk = new TalsanoSdk(context.getApplicationContext());
        TalsanoSdk.instance = sdk;
        TalsanoSdk.initialised = Boolean.TRUE;
        CaptureSession session = sdk.repositories;
        ((StateHolder) session.spsList).addListener(new StoreValueListener(sdk.syncManager, 0));
        ((StateHolder) session.answersHolder).addListener(new StoreValueListener(sdk.syncManager, 1));
        ((StateHolder) session.visitorUuidHolder).addListener(new StoreValueListener(sdk.syncManager, 3));
        // Starts LoadConfigJob on a scope built from networkClient's quaternary dispatcher. init
        // returns without waiting for the load.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineDispatcher) sdk.networkClient.quaternary), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LoadConfigJob(sdk.networkClient).invoke(continuation));
    }

    public static void ensureInitialised() {
        // Throws for any use before init, including when the instance exists but the flag is still
        // false.
        if (TalsanoSdk.instance == null || !TalsanoSdk.initialised) {
            throw new IllegalStateException("You need to initialise the SDK before using its methods.");
        }
    }
}
