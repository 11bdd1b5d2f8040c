package app.launcher;

import kotlin.jvm.internal.Reflection;

/**
 * The module ServiceRegistry2 includes first: ProviderFactory's definitions, each registered as a
 * single under the type it builds.
 */
public final class RootModule {
    private RootModule() {
    }

    public static ServiceNode create() {
        ServiceNode node = new ServiceNode();
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Core.class), null, new ProviderFactory(0), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(StubComponent.class), null, new ProviderFactory(1), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(UrlRouter.class), null, new ProviderFactory(2), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ImageLoader2.class), null, new ProviderFactory(3), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ThemeController.class), null, new ProviderFactory(4), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(SettingsReader.class), null, new ProviderFactory(5), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(NetworkSync.class), null, new ProviderFactory(6), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(DownloadScheduler.class), null, new ProviderFactory(7), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(PlaybackHandler.class), null, new ProviderFactory(8), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ListBinder.class), null, new ProviderFactory(9), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Bootstrap.class), null, new ProviderFactory(10), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ListPresenter.class), null, new ProviderFactory(11), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, new ProviderFactory(12), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null, new ProviderFactory(13), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Icons.class), null, new ProviderFactory(14), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(PackageInspector.class), null, new ProviderFactory(15), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ViewModelFactory.class), null, new ProviderFactory(16), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, new ProviderFactory(17), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(FileIndexer.class), null, new ProviderFactory(18), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(EventRouter.class), null, new ProviderFactory(19), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, new ProviderFactory(20), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ScreenCoordinator.class), null, new ProviderFactory(21), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(FilterResolver.class), null, new ProviderFactory(22), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(SearchIndexer.class), null, new ProviderFactory(23), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Menu.class), null, new ProviderFactory(24), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, new ProviderFactory(25), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(LogSink.class), null, new ProviderFactory(26), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, new ProviderFactory(27), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(BadgeCounter.class), null, new ProviderFactory(28), 1), node);
        MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ConfigLoader.class), null, new ProviderFactory(29), 1), node);
        return node;
    }
}
