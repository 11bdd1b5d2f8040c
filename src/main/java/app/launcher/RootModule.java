package app.launcher;

/**
 * The module ServiceRegistry2 includes first: ProviderFactory's definitions, each registered as a
 * single under the type it builds.
 */
public final class RootModule {
    private RootModule() {
    }

    public static ServiceNode create() {
        ServiceNode node = new ServiceNode();
        MigrationHelper.bind(new Binding(Keys.of(Core.class), null, new ProviderFactory(0), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(StubComponent.class), null, new ProviderFactory(1), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(UrlRouter.class), null, new ProviderFactory(2), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ImageLoader2.class), null, new ProviderFactory(3), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ThemeController.class), null, new ProviderFactory(4), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(SettingsReader.class), null, new ProviderFactory(5), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(NetworkSync.class), null, new ProviderFactory(6), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(DownloadScheduler.class), null, new ProviderFactory(7), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(PlaybackHandler.class), null, new ProviderFactory(8), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ListBinder.class), null, new ProviderFactory(9), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Bootstrap.class), null, new ProviderFactory(10), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ListPresenter.class), null, new ProviderFactory(11), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(NotificationHelper.class), null, new ProviderFactory(12), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(CacheInvalidator.class), null, new ProviderFactory(13), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Icons.class), null, new ProviderFactory(14), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(PackageInspector.class), null, new ProviderFactory(15), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ViewModelFactory.class), null, new ProviderFactory(16), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ClockProvider.class), null, new ProviderFactory(17), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(FileIndexer.class), null, new ProviderFactory(18), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(EventRouter.class), null, new ProviderFactory(19), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(AnalyticsReporter.class), null, new ProviderFactory(20), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ScreenCoordinator.class), null, new ProviderFactory(21), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(FilterResolver.class), null, new ProviderFactory(22), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(SearchIndexer.class), null, new ProviderFactory(23), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Menu.class), null, new ProviderFactory(24), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(WidgetUpdater.class), null, new ProviderFactory(25), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(LogSink.class), null, new ProviderFactory(26), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(TaskQueue.class), null, new ProviderFactory(27), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(BadgeCounter.class), null, new ProviderFactory(28), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(ConfigLoader.class), null, new ProviderFactory(29), 1), node);
        return node;
    }
}
