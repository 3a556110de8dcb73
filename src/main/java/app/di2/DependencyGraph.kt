/*
 * Builds the provider graph once, during construction, from the modules, channel and value store
 * passed in. Each provider wraps a factory with Providers.scoped. Factories that depend on others
 * receive the provider objects themselves rather than their values. Construction order therefore
 * follows dependency order: each provider has to exist before any factory that takes it. Public
 * fields expose the resulting providers, and locator and preferences are kept as fields straight
 * from the constructor.
 */
package app.di2

import channel.ServiceChannel
import com.google.common.reflect.f
import factory.BoundFactory
import factory.CombinedFactory
import factory.DerivedFactory
import inject.Provider
import kotlin.jvm.internal.t_2
import locator.ServiceLocator
import modules.AppModule
import modules.ChannelFactory
import modules.ClientFactory
import modules.ConfigModule
import modules.ConfigModuleFactory
import modules.DataModule
import modules.DataModuleFactory
import modules.ModuleFactory
import modules.StorageModule
import modules.StorageModuleFactory
import modules.StoreFactory
import preferences.AppPreferences
import scope.Providers
import store.ValueStore

class DependencyGraph(
    locatorModule: ServiceLocator,
    clientModule: f,
    appModule: AppModule,
    boundClientModule: f,
    dataModule: DataModule,
    serviceChannel: ServiceChannel,
    valueStore: ValueStore,
    @JvmField val locator: ServiceLocator,
    @JvmField val preferences: AppPreferences,
    storageModule: StorageModule,
    configModule: ConfigModule
) {

    @JvmField
    var rootProvider: Provider

    @JvmField
    var rootDerivedProvider: Provider

    @JvmField
    var locatorProvider: Provider

    @JvmField
    var secondaryClientProvider: Provider

    @JvmField
    var primaryClientProvider: Provider

    @JvmField
    var clientCombinedProvider: Provider

    @JvmField
    var clientBoundProvider: Provider

    @JvmField
    var primaryDataProvider: Provider

    @JvmField
    var secondaryDataProvider: Provider

    @JvmField
    var primaryStorageProvider: Provider

    @JvmField
    var channelProvider: Provider

    @JvmField
    var secondaryStorageProvider: Provider

    @JvmField
    var locatorFactory: ModuleFactory

    @JvmField
    var storeCombinedProvider: Provider

    @JvmField
    var storeDerivedProvider: Provider

    @JvmField
    var storeBoundProvider: Provider

    @JvmField
    var rootBoundProvider: Provider

    @JvmField
    var tertiaryConfigProvider: Provider

    @JvmField
    var secondaryConfigProvider: Provider

    // Every factory is wrapped in a scoped provider; the number selects what the factory provides.
    init {
        // rootProvider comes first because the derived, bound-client and all three store factories
        // take it as an input.
        rootProvider = Providers.scoped(ModuleFactory(appModule, 0))
        rootDerivedProvider = Providers.scoped(DerivedFactory(rootProvider, 2))
        val locatorModuleProvider = Providers.scoped(ModuleFactory(locatorModule, 1))
        locatorProvider = Providers.scoped(BoundFactory(locatorModule, locatorModuleProvider, 4))
        secondaryClientProvider = Providers.scoped(ClientFactory(clientModule, 1))
        primaryClientProvider = Providers.scoped(ClientFactory(clientModule, 0))
        val tertiaryClientProvider = Providers.scoped(ClientFactory(clientModule, 2))
        // The three client providers over clientModule, at indices 1, 0 and 2, are combined in
        // that order. Only the first two stay reachable as fields.
        clientCombinedProvider = Providers.scoped(
            CombinedFactory(secondaryClientProvider, primaryClientProvider, tertiaryClientProvider, 1)
        )
        clientBoundProvider = Providers.scoped(BoundFactory(boundClientModule, rootProvider, 3))
        primaryDataProvider = Providers.scoped(DataModuleFactory(dataModule, 0))
        secondaryDataProvider = Providers.scoped(DataModuleFactory(dataModule, 1))
        primaryStorageProvider = Providers.scoped(StorageModuleFactory(storageModule, 0))
        // channelProvider depends on primaryStorageProvider, so storage index 0 is created on the
        // line before it.
        channelProvider = Providers.scoped(ChannelFactory(serviceChannel, primaryStorageProvider, 1))
        Providers.scoped(ChannelFactory(serviceChannel, channelProvider, 0))
        secondaryStorageProvider = Providers.scoped(StorageModuleFactory(storageModule, 1))
        val primaryStoreProvider = Providers.scoped(StoreFactory(valueStore, rootProvider, 0))
        // locatorFactory is a plain ModuleFactory over the locator field rather than a scoped
        // provider. It is shared by storeCombinedProvider and storeBoundProvider.
        locatorFactory = ModuleFactory(locator, 3)
        storeCombinedProvider = Providers.scoped(
            CombinedFactory(primaryStoreProvider, rootProvider, locatorFactory, 0)
        )
        val secondaryStoreProvider = Providers.scoped(StoreFactory(valueStore, rootProvider, 1))
        storeDerivedProvider = Providers.scoped(DerivedFactory(secondaryStoreProvider, 1))
        Providers.scoped(t_2.b)
        val tertiaryStoreProvider = Providers.scoped(StoreFactory(valueStore, rootProvider, 2))
        // Unlike the other BoundFactory calls, this one passes no index; it combines the third
        // store provider with locatorFactory.
        storeBoundProvider = Providers.scoped(BoundFactory(tertiaryStoreProvider, locatorFactory))
        val primaryConfigProvider = Providers.scoped(ConfigModuleFactory(configModule, 0))
        // rootBoundProvider binds appModule, the same module behind rootProvider, to config index
        // 0. Config indices 2 and 1 get their own fields.
        rootBoundProvider = Providers.scoped(BoundFactory(appModule, primaryConfigProvider, 2))
        tertiaryConfigProvider = Providers.scoped(ConfigModuleFactory(configModule, 2))
        secondaryConfigProvider = Providers.scoped(ConfigModuleFactory(configModule, 1))
    }
}
