/*
 * Lazily builds and caches the survey kit's collaborators, one per field, so every caller shares
 * the same instances. Each getter is synchronized on this factory, creates its object on the first
 * call and returns the cached one afterwards; getters call each other, so building one object can
 * build the objects it depends on. The context is held weakly: getters that need it read it at
 * call time, and if it is gone they leave their field null so a later call tries again. TalsanoSdk
 * fills the public fields that have no getter itself, under the same lock.
 */
package app.survey;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.SurveyKitSlots;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.talsano.surveys.infrastructure.network.HttpsTalsanoApi;
import com.talsano.surveys.infrastructure.network.TalsanoApi;
import com.talsano.surveys.infrastructure.serialization.MoshiColorAdapter;
import com.talsano.surveys.infrastructure.serialization.MoshiDateAdapter;
import com.talsano.surveys.infrastructure.serialization.MoshiTalsanoSerializer;
import com.talsano.surveys.infrastructure.serialization.TalsanoJsonAdapterFactory;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import app.codec2.Limiter;
import app.codec2.ObjectPool;
import app.multi.TaggedHolder;
import app.survey.flow.ActionStore;
import app.survey.flow.SurveyController;
import app.tasks.LogWriter;
import app.util.CaptureSession;
import e0.ServiceHolder;
import lb.Storage;
import o6.RecaptchaContinuation;
import oa.Mapper;
import observable.Logger;
import survey.config.SurveyConfig;
import survey.config.WorkspaceKeyCache;
import w7.SurveyManager;

import java.lang.ref.WeakReference;
import java.util.Timer;

public final class ComponentFactory {

    /**
     * Held weakly so the factory does not keep the context alive; getPreferences, getSurveyConfig
     * and getLocaleWatch read it each time they build.
     */
    public final WeakReference context;
    /**
     * Always true from the constructor; getLogger passes it to LogWriter, which then emits its
     * debug output.
     */
    public final boolean debug;

    /**
     * Built by getTaskExecutor; executorSecondary below has no getter and is filled by TalsanoSdk
     * while it holds this factory's lock.
     */
    public TaggedHolder taskExecutor;
    public TaggedHolder executorSecondary;

    /**
     * networkClient, syncManager, surveyManager and sessionStore are likewise set only by
     * TalsanoSdk, never by a getter here.
     */
    public ServiceHolder networkClient;
    public SurveyStatusSync syncManager;
    public MoshiTalsanoSerializer serializer;
    public WorkspaceKeyCache workspaceKeyCache;
    public Storage storage;
    /**
     * A second Storage over the same preferences, serializer and logger; it differs from storage
     * only in the trailing constructor argument.
     */
    public Storage storageForSurveys;
    public Moshi moshi;
    public SurveyConfig surveyConfig;
    public TaggedHolder mainExecutor;
    public HttpsTalsanoApi api;
    public SurveyKitSlots userClient;
    public CaptureSession repositories;
    public SurveyController uiController;
    public SurveyManager surveyManager;
    public ObjectPool sessionStore;
    public Mapper cacheWorker;
    public RecaptchaContinuation localeWatch;
    public SharedPreferences preferences;
    public Timer timer;
    public LogWriter logger;
    public Limiter visitorCache;

    public ComponentFactory(Context context) {
        this.context = new WeakReference<>(context);
        debug = true;
    }

    /**
     * Builds the user client from the repositories, logger and visitor cache. The nested getters
     * take the same monitor again, which Java allows because monitors are reentrant.
     */
    public final synchronized SurveyKitSlots getUserClient() {
        if (this.userClient == null) {
            this.userClient = new SurveyKitSlots(
                    this.getRepositories(),
                    this.getLogger(),
                    this.getVisitorCache()
            );
        }
        return this.userClient;
    }

    private synchronized Limiter getVisitorCache() {
        if (this.visitorCache == null) {
            this.visitorCache = new Limiter(3, 0);
        }

        return this.visitorCache;
    }

    /**
     * The ActionStore receives the weak reference itself, not the context, so it also sees null
     * once the context is released.
     */
    public final synchronized SurveyController getUiController() {
        if (this.uiController == null) {
            this.uiController = new SurveyController(
                    new ActionStore(this.context, 0),
                    this.getUserClient(),
                    this.getMainExecutor(),
                    this.getLogger()
            );
        }

        return this.uiController;
    }

    public final synchronized TaggedHolder getMainExecutor() {
        if (this.mainExecutor == null) {
            // Wraps a Handler bound to the main looper, so work posted through this holder runs on
            // the UI thread.
            this.mainExecutor = new TaggedHolder(new Handler(Looper.getMainLooper()), 11, 0);
        }

        return this.mainExecutor;
    }

    /**
     * Combines both Storage instances with the cache worker. Getting the repositories therefore
     * also creates the preferences, serializer, Moshi and logger.
     */
    public final synchronized CaptureSession getRepositories() {
        if (this.repositories == null) {
            this.repositories = new CaptureSession(
                    this.getStorage(),
                    this.getStorageForSurveys(),
                    this.getCacheWorker()
            );
        }

        return this.repositories;
    }

    private synchronized Mapper getCacheWorker() {
        if (this.cacheWorker == null) {
            this.cacheWorker = new Mapper(3);
        }
        return this.cacheWorker;
    }

    /**
     * Uses mode 0; getStorageForSurveys is identical except that it passes 1.
     */
    private synchronized Storage getStorage() {
        if (this.storage == null) {
            this.storage = new Storage(
                    this.getPreferences(),
                    this.getSerializer(),
                    this.getLogger(),
                    0
            );
        }

        return this.storage;
    }

    private synchronized Storage getStorageForSurveys() {
        if (this.storageForSurveys == null) {
            this.storageForSurveys = new Storage(
                    this.getPreferences(),
                    this.getSerializer(),
                    this.getLogger(),
                    1
            );
        }

        return this.storageForSurveys;
    }

    public final synchronized Logger getLogger() {
        if (this.logger == null) {
            this.logger = new LogWriter(debug);
        }
        return this.logger;
    }

    /**
     * The kit's adapters are added first and KotlinJsonAdapterFactory with addLast, so Moshi tries
     * the custom adapters before it falls back to reflection.
     */
    public final synchronized Moshi getMoshi() {
        if (this.moshi == null) {
            this.moshi = new Moshi.Builder()
                    .add(new TalsanoJsonAdapterFactory())
                    .add(new MoshiColorAdapter())
                    .add(new MoshiDateAdapter())
                    .addLast(new KotlinJsonAdapterFactory())
                    .build();
        }
        return this.moshi;
    }

    /**
     * The same serializer is shared by both storages and by the HTTPS API, so all of them use one
     * Moshi configuration.
     */
    public final synchronized TalsanoSerializer getSerializer() {
        if (this.serializer == null) {
            this.serializer = new MoshiTalsanoSerializer(
                    this.getMoshi()
            );
        }
        return this.serializer;
    }

    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            // Expects the held context to be an Application; any other Context makes this cast
            // throw ClassCastException.
            final Context app = (Application) this.context.get();
            // When the context has been released, preferences stays null, this call returns null,
            // and the next call tries again.
            if (app != null) {
                this.preferences = app.getSharedPreferences("Talsano", Context.MODE_PRIVATE);
            }
        }

        return this.preferences;
    }

    public final synchronized TalsanoApi getApi() {
        if (this.api == null) {
            // The cast of the logger holds because getLogger only ever creates a LogWriter.
            this.api = new HttpsTalsanoApi(
                    this.getSurveyConfig(),
                    this.getSerializer(),
                    (LogWriter) this.getLogger()
            );
        }
        return this.api;
    }

    private synchronized SurveyConfig getSurveyConfig() {
        if (this.surveyConfig == null) {
            // Passes whatever the weak reference holds, possibly null, straight to SurveyConfig;
            // nothing here checks it.
            this.surveyConfig = new SurveyConfig(
                    (Application) this.context.get(),
                    this.getWorkspaceKeyCache(),
                    this.getLogger()
            );
        }
        return this.surveyConfig;
    }

    /**
     * Package-private; TalsanoSdk calls it last in its constructor only to force the cache to be
     * created.
     */
    synchronized WorkspaceKeyCache getWorkspaceKeyCache() {
        if (this.workspaceKeyCache == null) {
            this.workspaceKeyCache = new WorkspaceKeyCache(this.context, this.getLogger());
        }
        return this.workspaceKeyCache;
    }

    public final synchronized TaggedHolder getTaskExecutor() {
        if (this.taskExecutor == null) {
            // The locale watch may be null here if the context was already released when
            // getLocaleWatch ran.
            this.taskExecutor = new TaggedHolder(
                    12,
                    this.getLocaleWatch(),
                    this.getTimer()
            );
        }
        return this.taskExecutor;
    }

    private synchronized RecaptchaContinuation getLocaleWatch() {
        if (this.localeWatch == null) {
            final Application app = (Application) this.context.get();
            if (app != null) {
                this.localeWatch = new RecaptchaContinuation(app, 29);
            }
        }
        return this.localeWatch;
    }

    private synchronized Timer getTimer() {
        if (this.timer == null) {
            // A single Timer is created and reused by the task executor.
            this.timer = new Timer();
        }
        return this.timer;
    }
}
