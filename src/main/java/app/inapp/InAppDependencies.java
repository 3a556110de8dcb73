/*
 * Holds the fifteen collaborators used by the in-app code as final public fields. Each is set once
 * in the constructor and never changed, so sharing one instance shares the same schedulers, store,
 * cache, network client and executor. There is no logic here.
 */
package app.inapp;

import app.cache.CacheClient;
import app.filterchips.FilterChipAdapter;
import app.network.NetworkClient;
import app.scheduling.TaskScheduler;

import java.util.concurrent.Executor;

public final class InAppDependencies {
    public final TaskScheduler ioScheduler;
    public final TaskScheduler uiScheduler;
    public final InAppStore store;
    public final CacheClient cache;
    public final ClockSource clock;
    public final ExpertActionFilterDefault mapper;
    public final Dispatchers repository;
    public final TeldeMexViewModel settings;
    public final ColumnSpacers logger;
    public final NetworkClient network;
    public final CoveringAdapter preferences;
    public final FilterChipAdapter storage;
    public final SortedObserver analytics;
    public final Analytics listener;
    public final Executor executor;

    /**
     * Each argument is stored exactly as given, with no null checks. Both schedulers have the type
     * TaskScheduler, so the compiler cannot catch them being swapped; the first one becomes
     * ioScheduler and the second uiScheduler.
     */
    public InAppDependencies(TaskScheduler ioScheduler, TaskScheduler uiScheduler, InAppStore store, CacheClient cache, ClockSource clock, ExpertActionFilterDefault mapper, Dispatchers repository, TeldeMexViewModel settings, ColumnSpacers logger, NetworkClient network, CoveringAdapter preferences, FilterChipAdapter storage, SortedObserver analytics, Analytics listener, Executor executor) {
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.store = store;
        this.cache = cache;
        this.clock = clock;
        this.mapper = mapper;
        this.repository = repository;
        this.settings = settings;
        this.logger = logger;
        this.network = network;
        this.preferences = preferences;
        this.storage = storage;
        this.analytics = analytics;
        this.listener = listener;
        this.executor = executor;
    }
}
