/*
 * Builds a web of providers once, in the constructor, and keeps the ones other code needs in
 * public fields. Most are ServiceProvider instances that share the given DependencyGraph and
 * differ only in the switch id that decides which binding their get() returns. The rest come from
 * the grpc, in-app and config modules. These providers are fed into factories in a fixed order,
 * because later steps read fields assigned earlier. A null inAppModule or configModule aborts
 * construction with NullPointerException.
 */
package app.di2;

import app.campaign.PlanCampaignLookup;
import app.configs.ConfigModule;
import app.grpc.ChannelFactory;
import app.grpc.ChannelModule;
import app.grpc.ComposedProvider;
import app.grpc.EventService;
import app.grpc.GrpcModule;
import app.grpc.GrpcModuleProvider;
import app.inapp.ActivityComponent;
import app.inapp.AgeGroupHolder;
import app.inapp.BridgeFactory;
import app.inapp.DefaultAnalystConsensusMapper_Factory;
import app.inapp.InAppModule;

public final class AppComponent {

    /**
     * The constructor fills these fields, and several are read back from them further down, so the
     * order in which they are assigned matters.
     */
    public ServiceProvider loaderScopeProvider;
    public ServiceProvider mapperScopeProvider;
    public ServiceProvider interactorProvider;
    public ServiceProvider foregroundObserverProvider;
    public ServiceProvider dispatchersProvider;
    public ServiceProvider presenterProvider;
    public ServiceProvider useCaseProvider;
    public ServiceProvider limiterConfigProvider;
    public GrpcModuleProvider moduleProvider;
    public ComposedProvider composedProvider;
    public ServiceProvider executorProvider;
    public ok.a_2 consensusMapperProvider;
    public ServiceProvider adapterProvider;
    public ServiceProvider viewModelProvider;
    public ok.a_2 campaignLookupProvider;

    public AppComponent(
            GrpcModule grpcModule,
            ChannelModule channelModule,
            DependencyGraph dependencyGraph,
            InAppModule inAppModule,
            ConfigModule configModule) {
        // Id 2 makes get() return the loaderProvider scope and id 13 the mapperProvider scope,
        // both through ServiceProvider.provideScope.
        loaderScopeProvider = new ServiceProvider(dependencyGraph, 2);
        mapperScopeProvider = new ServiceProvider(dependencyGraph, 13);
        // Id 6 serves the graph's interactorProvider object, and id 7 builds a new
        // ForegroundObserver on each get() call.
        interactorProvider = new ServiceProvider(dependencyGraph, 6);
        foregroundObserverProvider = new ServiceProvider(dependencyGraph, 7);
        // Id 10 reads the graph's repository binding; this local exists only to feed the channel
        // source below.
        ServiceProvider channelProvider = new ServiceProvider(dependencyGraph, 10);
        ChannelFactory channelFactory = new ChannelFactory(channelModule, 2);
        // The channel source feeds AgeGroupHolder, which in turn feeds EventService, so these
        // lines must stay in this order.
        ok.a_2 channelSource = k8.a_2.a(new ComposedProvider(channelModule, channelProvider, channelFactory, 1));
        ok.a_2 ageGroupHolder = k8.a_2.a(new AgeGroupHolder(channelSource, 0));
        // Id 4 serves the graph's userSession as an Application and id 15 serves the tokenProvider
        // object; EventService is the only consumer of either.
        ServiceProvider applicationProvider = new ServiceProvider(dependencyGraph, 4);
        ServiceProvider tokenProvider = new ServiceProvider(dependencyGraph, 15);
        ok.a_2 eventService = k8.a_2.a(new EventService(grpcModule, ageGroupHolder, applicationProvider, tokenProvider));
        ServiceProvider storeProvider = new ServiceProvider(dependencyGraph, 1);
        // Each chained assignment stores the provider in its field and in a local in one step; the
        // locals then go to the consensus mapper factory.
        ServiceProvider dispatchers = dispatchersProvider = new ServiceProvider(dependencyGraph, 17);
        ServiceProvider presenter = this.presenterProvider = new ServiceProvider(dependencyGraph, 11);
        ServiceProvider useCase = this.useCaseProvider = new ServiceProvider(dependencyGraph, 16);
        // Id 3 builds a fresh LimiterConfig on every get() instead of reading the graph.
        ServiceProvider limiterConfig = this.limiterConfigProvider = new ServiceProvider(dependencyGraph, 3);
        // The same bridgeSource is shared by bridgeFactory and by the composed provider.
        GrpcModuleProvider bridgeSource = new GrpcModuleProvider(grpcModule, 2);
        BridgeFactory bridgeFactory = new BridgeFactory(grpcModule, bridgeSource, 1);
        // moduleProvider is read back twice later, once for the first campaign lookup and once for
        // the final one.
        GrpcModuleProvider modules = this.moduleProvider = new GrpcModuleProvider(grpcModule, 1);
        ServiceProvider schedulerProvider = new ServiceProvider(dependencyGraph, 9);
        ComposedProvider composed = this.composedProvider = new ComposedProvider(grpcModule, bridgeSource, schedulerProvider, 0);
        // A null inAppModule stops construction here, after the fields above have already been
        // assigned.
        if (inAppModule == null) {
            throw new NullPointerException("instance cannot be null");
        }
        k8.c inAppModuleInstance = new k8.c(inAppModule);
        ServiceProvider executor = this.executorProvider = new ServiceProvider(dependencyGraph, 5);
        ServiceProvider loaderScope = loaderScopeProvider;
        ServiceProvider mapperScope = mapperScopeProvider;
        ServiceProvider interactor = interactorProvider;
        ServiceProvider foregroundObserver = foregroundObserverProvider;
        // The consensus mapper factory takes fifteen dependencies. Its wrapped result is kept in a
        // field because the final campaign lookup reads it back.
        this.consensusMapperProvider =
                k8.a_2.a(
                        new DefaultAnalystConsensusMapper_Factory(
                                loaderScope,
                                mapperScope,
                                interactor,
                                foregroundObserver,
                                eventService,
                                storeProvider,
                                dispatchers,
                                presenter,
                                useCase,
                                limiterConfig,
                                bridgeFactory,
                                modules,
                                composed,
                                inAppModuleInstance,
                                executor));
        this.adapterProvider = new ServiceProvider(dependencyGraph, 14);
        GrpcModuleProvider baseModules = new GrpcModuleProvider(grpcModule, 0);
        if (configModule == null) {
            throw new NullPointerException("instance cannot be null");
        }
        k8.c configModuleInstance = new k8.c(configModule);
        // Id 0 serves the CacheStore and id 8 serves the graph's viewModelProvider object.
        ServiceProvider cacheProvider = new ServiceProvider(dependencyGraph, 0);
        ServiceProvider viewModel = this.viewModelProvider = new ServiceProvider(dependencyGraph, 8);
        GrpcModuleProvider moduleSource = this.moduleProvider;
        ServiceProvider observer = foregroundObserverProvider;
        ServiceProvider executorSource = this.executorProvider;
        // This lookup, built with trailing argument 1, stays local and reaches the final lookup
        // only through ActivityComponent.
        ok.a_2 campaignLookup =
                k8.a_2.a(
                        new PlanCampaignLookup(
                                baseModules,
                                configModuleInstance,
                                cacheProvider,
                                moduleSource,
                                observer,
                                viewModel,
                                executorSource,
                                1));
        ServiceProvider activityPresenter = this.presenterProvider;
        ServiceProvider activityObserver = foregroundObserverProvider;
        ServiceProvider activityDispatchers = dispatchersProvider;
        ServiceProvider activityUseCase = this.useCaseProvider;
        ServiceProvider activityInteractor = interactorProvider;
        ServiceProvider activityLimiter = this.limiterConfigProvider;
        ComposedProvider composedSource = this.composedProvider;
        // ActivityComponent must exist before the last lookup, which takes it as an argument; it
        // also reuses composedSource from above.
        ActivityComponent activityComponent = new ActivityComponent(
                activityPresenter,
                activityObserver,
                activityDispatchers,
                activityUseCase,
                activityInteractor,
                activityLimiter,
                campaignLookup,
                composedSource);
        // Id 12 goes through provideExecutor's default branch and so reads formatterProvider,
        // while id 5 used earlier reads validatorProvider.
        ServiceProvider backgroundExecutor = new ServiceProvider(dependencyGraph, 12);
        ok.a_2 consensusMapper = this.consensusMapperProvider;
        ServiceProvider adapter = this.adapterProvider;
        GrpcModuleProvider moduleBindings = this.moduleProvider;
        ServiceProvider viewModelSource = this.viewModelProvider;
        // This is built last because it reads consensusMapperProvider, adapterProvider,
        // moduleProvider and viewModelProvider back from fields. Moving it earlier would pass null
        // for any of them not yet assigned.
        campaignLookupProvider =
                k8.a_2.a(
                        new PlanCampaignLookup(
                                consensusMapper,
                                adapter,
                                composedSource,
                                moduleBindings,
                                activityComponent,
                                viewModelSource,
                                backgroundExecutor,
                                0));
    }
}
