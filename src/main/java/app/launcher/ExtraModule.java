package app.launcher;

/**
 * The module ServiceRegistry2 includes second: BindingFunction's definitions, each registered as a single
 * under the type it builds (the calculator is calculatorModule's).
 */
public final class ExtraModule {
    private ExtraModule() {
    }

    public static ServiceNode create() {
        ServiceNode node = new ServiceNode();
        MigrationHelper.bind(new Binding(Keys.of(Network.class), null, new BindingFunction(0), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(SearchEngine.class), null, new BindingFunction(23), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Controller.class), null, new BindingFunction(24), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Locale2.class), null, new BindingFunction(25), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Dispatcher2.class), null, new BindingFunction(26), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Navigator.class), null, new BindingFunction(27), 1), node);
        MigrationHelper.bind(new Binding(Keys.of(Grid.class), null, new BindingFunction(28), 1), node);
        return node;
    }
}
