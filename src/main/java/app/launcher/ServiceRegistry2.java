/*
 * Builds a single ServiceNode once, when the class is first initialized, and publishes it through
 * the static field root. Each component class gets a Binding holding its Kotlin class reference
 * and a factory object. Most bindings go through MigrationHelper.bind and are handed to
 * AppContext.register inside an Attachment, along with an optional second object. A few are added
 * straight to the node as an Entry instead. Two child nodes, from RootModule.create() and
 * ExtraModule.create(), are appended to node.children partway through, and a feature flag decides
 * how Module18 is bound. The node becomes visible through root only after every step has run.
 */
package app.launcher;

import dralalio.launcher.analytics.Module10;
import dralalio.launcher.play_store.StoreClient;
import dralalio.launcher.text.Module30;
import dralalio.launcher.text.ReplyPopupFragment;
import dralalio.launcher.theming.Module31;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Abstract, with no constructor, fields or methods other than root and its static initializer, so
 * callers use it only through ServiceRegistry2.root.
 */
public abstract class ServiceRegistry2 {

    /**
     * Assigned exactly once, as the last step of the static block. Under JVM class-initialization
     * rules, any other thread reading it waits until initialization has finished and sees the
     * complete node. Code that runs inside this block and reads ServiceRegistry2.root, such as the
     * create() calls or any register call, would see null instead, because the field is still at
     * its default there.
     */
    public static final ServiceNode root;

    // Builds the node holding every component binding; included nodes are attached at two points in the sequence.
    static {
        // Kept in a local variable so the half-filled node is reachable only from the calls below
        // that are handed it, not through root. Every registration and every direct entry in this
        // block targets this same instance.
        ServiceNode node = new ServiceNode();
        // Pattern used by most lines below. A Binding is built from the component's KClass (from
        // Reflection.getOrCreateKotlinClass), null, a factory object with an int, and 1; every
        // Binding in this block passes that same null and 1. MigrationHelper.bind receives the
        // binding and the node. Its result is wrapped together with the node in an Attachment, and
        // AppContext.register gets that Attachment plus a second object, here a ValueHolder.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module01.class), null, new SingletonFactory(18), 1), node)), new ValueHolder(2));
        // The second argument to register varies by line: ValueHolder, PrototypeFactory,
        // ConfigFactory or null. Within this block no int is reused by two objects of the same
        // wrapper class, so each factory or holder instance can be told apart by its class and
        // argument together.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module02.class), null, new SingletonFactory(29), 1), node)), new PrototypeFactory(25));
        // First ServiceFactory binding. Every ServiceFactory and every SingletonFactory binding in
        // this block passes a non-null second object to register, either a ValueHolder, a
        // PrototypeFactory or a ConfigFactory.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(DrawerModel.class), null, new ServiceFactory(10), 1), node)), new ValueHolder(6));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(StoreClient.class), null, new ServiceFactory(21), 1), node)), new ValueHolder(17));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Onboarding.class), null, new ServiceFactory(29), 1), node)), new ValueHolder(27));
        // First register call with null as its second argument. Every MapFactory binding in this
        // block passes null here. ScopedFactory bindings pass null too, except the run for
        // Module04, ImageCacheHolder, ImageLoaderDelegate and Module06, which pass a
        // ConfigFactory.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module03.class), null, new ScopedFactory(14), 1), node)), null);
        // The ScopedFactory ints in this block are not in source order: Module03 uses 14 and this
        // line uses 0. Reordering the lines therefore leaves each binding's pairing unchanged,
        // because the int travels with its own line.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module04.class), null, new ScopedFactory(0), 1), node)), new ConfigFactory(8));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module05.class), null, new ScopedFactory(25), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ImageCacheHolder.class), null, new ScopedFactory(1), 1), node)), new ConfigFactory(12));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ImageLoaderDelegate.class), null, new ScopedFactory(2), 1), node)), new ConfigFactory(13));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module06.class), null, new ScopedFactory(3), 1), node)), new ConfigFactory(14));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module07.class), null, new SingletonFactory(8), 1), node)), new ConfigFactory(15));
        // First MapFactory binding; as with every MapFactory binding here, nothing is passed as
        // the second object.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ConnectionArgs.class), null, new MapFactory(6), 1), node)), null);
        // Direct entry: the Binding is wrapped in an Entry and added with node.add, skipping
        // MigrationHelper.bind and AppContext.register, so no second object is attached. Every
        // direct entry in this block uses a DefinitionDispatcher or Dispatch factory, and neither
        // of those factory kinds ever goes through the register path here.
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(DispatchedService.class), null, new DefinitionDispatcher(22), 1)));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module08.class), null, new MapFactory(17), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module09.class), null, new MapFactory(19), 1), node)), null);
        // SingletonService is bound with a SingletonFactory like the other singleton-style lines.
        // It goes through the same register path and carries a ValueHolder.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(SingletonService.class), null, new SingletonFactory(9), 1), node)), new ValueHolder(22));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module10.class), null, new SingletonFactory(10), 1), node)), new ConfigFactory(2));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module11.class), null, new MapFactory(20), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module12.class), null, new MapFactory(21), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module13.class), null, new MapFactory(22), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module14.class), null, new MapFactory(23), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module15.class), null, new ScopedFactory(4), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module16.class), null, new SingletonFactory(11), 1), node)), new ConfigFactory(11));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module17.class), null, new SingletonFactory(12), 1), node)), new ConfigFactory(16));
        // Last binding before the first included node is attached, so it is added while
        // node.children still holds only what ServiceNode starts with.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(TelemetrySink.class), null, new ScopedFactory(5), 1), node)), null);
        // RootModule.create() runs inside this class's static initializer, so it is called once
        // per class load. If it throws, class initialization fails before root is set.
        ServiceNode[] includedModules = new ServiceNode[]{RootModule.create()};
        // Kotlin's CollectionsKt.addAll appends the array's single element to node.children
        // without removing anything already there. The RootModule node therefore comes before the
        // ExtraModule node appended further down.
        CollectionsKt.addAll(node.children, includedModules);
        // FeatureFlags.enabled is read only once, at class initialization. Changing the flag
        // afterwards does not rebind Module18 in this node. Either branch binds Module18 exactly
        // once.
        if (FeatureFlags.enabled) {
            // With the flag on, Module18 becomes a direct entry built on Dispatch(1); the only
            // other Dispatch in this block is Dispatch(0) near the end.
            node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(Module18.class), null, new Dispatch(1), 1)));
        } else {
            // With the flag off, Module18 takes the register path with ScopedFactory(6) and a null
            // second object. ScopedFactory(6) appears nowhere else, so this binding has its own
            // factory either way.
            AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module18.class), null, new ScopedFactory(6), 1), node)), null);
        }

        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(CustomIconRepository.class), null, new ScopedFactory(7), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module19.class), null, new ScopedFactory(8), 1), node)), null);
        // PreferenceAccess starts a run of SingletonFactory bindings. Their second objects switch
        // from ConfigFactory to PrototypeFactory partway through the run.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(PreferenceAccess.class), null, new SingletonFactory(13), 1), node)), new ConfigFactory(17));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module20.class), null, new SingletonFactory(14), 1), node)), new ConfigFactory(18));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module21.class), null, new SingletonFactory(15), 1), node)), new PrototypeFactory(23));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module22.class), null, new SingletonFactory(16), 1), node)), new PrototypeFactory(24));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module23.class), null, new ScopedFactory(9), 1), node)), null);
        // Session is bound through ScopedFactory(10) with a null second object, the same shape as
        // the scoped bindings around it.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Session.class), null, new ScopedFactory(10), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module24.class), null, new SingletonFactory(17), 1), node)), new PrototypeFactory(26));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module25.class), null, new SingletonFactory(19), 1), node)), new PrototypeFactory(27));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module26.class), null, new SingletonFactory(20), 1), node)), new PrototypeFactory(28));
        // Direct entry for Module27 placed between registered bindings; it takes
        // DefinitionDispatcher(21) and does not go through MigrationHelper.bind.
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(Module27.class), null, new DefinitionDispatcher(21), 1)));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module28.class), null, new SingletonFactory(21), 1), node)), new PrototypeFactory(29));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module29.class), null, new SingletonFactory(22), 1), node)), new ValueHolder(0));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(DotsNotifier.class), null, new SingletonFactory(23), 1), node)), new ValueHolder(1));
        // ReplyPopupFragment and Module30 come from the imported text package, and Module31 below
        // from the theming package. They are bound here like the app.launcher classes, by their
        // class references.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ReplyPopupFragment.class), null, new SingletonFactory(24), 1), node)), new ValueHolder(3));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module30.class), null, new ScopedFactory(11), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ItemStore.class), null, new SingletonFactory(25), 1), node)), new ValueHolder(4));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Backup.class), null, new ScopedFactory(12), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module32.class), null, new ScopedFactory(13), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, new ScopedFactory(15), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(DataSource.class), null, new SingletonFactory(26), 1), node)), new ValueHolder(5));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module31.class), null, new SingletonFactory(27), 1), node)), new ValueHolder(7));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module33.class), null, new SingletonFactory(28), 1), node)), new ValueHolder(8));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module34.class), null, new ScopedFactory(16), 1), node)), null);
        // Start of a run where ServiceFactory ints rise 0, 1, 2, 3 alongside ValueHolder ints 9,
        // 10, 11, 12. Both numbers travel with the line, so moving it keeps its pairing.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ContextServices.class), null, new ServiceFactory(0), 1), node)), new ValueHolder(9));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(PageLoader.class), null, new ServiceFactory(1), 1), node)), new ValueHolder(10));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(BackupManager.class), null, new ServiceFactory(2), 1), node)), new ValueHolder(11));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Launcher.class), null, new ServiceFactory(3), 1), node)), new ValueHolder(12));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(TaggedWrapper.class), null, new ScopedFactory(17), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module35.class), null, new ScopedFactory(18), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module36.class), null, new ScopedFactory(19), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module37.class), null, new ScopedFactory(20), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module38.class), null, new ScopedFactory(21), 1), node)), null);
        // LocationCacheImpl, LocationSource, Mediator, Dispatcher, HomeController and Wallpaper
        // continue the ServiceFactory-with-ValueHolder shape. Between Dispatcher and
        // HomeController the ValueHolder ints skip 17, because that one is already used by
        // StoreClient near the top.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(LocationCacheImpl.class), null, new ServiceFactory(4), 1), node)), new ValueHolder(13));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(LocationSource.class), null, new ServiceFactory(5), 1), node)), new ValueHolder(14));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Mediator.class), null, new ServiceFactory(6), 1), node)), new ValueHolder(15));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, new ServiceFactory(7), 1), node)), new ValueHolder(16));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(HomeController.class), null, new ServiceFactory(8), 1), node)), new ValueHolder(18));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Wallpaper.class), null, new ServiceFactory(9), 1), node)), new ValueHolder(19));
        // Favorites breaks the ServiceFactory run with a ScopedFactory binding and a null second
        // object, so it gets no holder.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Favorites.class), null, new ScopedFactory(22), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Folders.class), null, new ServiceFactory(11), 1), node)), new ValueHolder(20));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module39.class), null, new ScopedFactory(23), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Subscriptions.class), null, new ScopedFactory(24), 1), node)), null);
        // Direct entries for Module40 and Module41 are interleaved with the registered Gestures
        // binding. The order of node.add calls against register calls is exactly as written here.
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(Module40.class), null, new DefinitionDispatcher(23), 1)));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Gestures.class), null, new ServiceFactory(12), 1), node)), new ValueHolder(21));
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(Module41.class), null, new DefinitionDispatcher(24), 1)));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module42.class), null, new ScopedFactory(26), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Indexer.class), null, new ServiceFactory(13), 1), node)), new ValueHolder(23));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Builder.class), null, new ServiceFactory(14), 1), node)), new ValueHolder(24));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Sorter.class), null, new ScopedFactory(27), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module43.class), null, new ScopedFactory(28), 1), node)), null);
        // Loader continues the ServiceFactory-with-ValueHolder shape. The MapFactory binding for
        // Module45 just below passes null, as every MapFactory binding does.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Loader.class), null, new ServiceFactory(15), 1), node)), new ValueHolder(25));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module44.class), null, new ScopedFactory(29), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module45.class), null, new MapFactory(0), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(CacheLoader.class), null, new ServiceFactory(16), 1), node)), new ValueHolder(26));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Toolbar2.class), null, new ServiceFactory(17), 1), node)), new ValueHolder(28));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ItemSourceHolder.class), null, new ServiceFactory(18), 1), node)), new ValueHolder(29));
        // From Startup onward, ServiceFactory bindings pass a ConfigFactory instead of a
        // ValueHolder as the second object to register.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Startup.class), null, new ServiceFactory(19), 1), node)), new ConfigFactory(0));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module46.class), null, new MapFactory(1), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module47.class), null, new MapFactory(2), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(CustomIconDao.class), null, new ServiceFactory(20), 1), node)), new ConfigFactory(1));
        // ServiceFactory(21) is skipped here because StoreClient already uses it near the top.
        // Every ServiceFactory int appears once in this block.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, new ServiceFactory(22), 1), node)), new ConfigFactory(3));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Reminders.class), null, new ServiceFactory(23), 1), node)), new ConfigFactory(4));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module48.class), null, new MapFactory(3), 1), node)), null);
        // SurveyRepository sits in a run of MapFactory bindings. Their ints go 3, 4, 5, 7, 8
        // because MapFactory(6) is already held by ConnectionArgs.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(SurveyRepository.class), null, new MapFactory(4), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module49.class), null, new MapFactory(5), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module50.class), null, new MapFactory(7), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module51.class), null, new MapFactory(8), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module52.class), null, new MapFactory(9), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module53.class), null, new MapFactory(10), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Registry.class), null, new MapFactory(11), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(HelpViewHost.class), null, new ServiceFactory(24), 1), node)), new ConfigFactory(5));
        // Binds a type from the Firebase Cloud Messaging library rather than one of this app's
        // classes. It is a direct entry with DefinitionDispatcher(25), so it gets no second
        // object.
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, new DefinitionDispatcher(25), 1)));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Listener.class), null, new ServiceFactory(25), 1), node)), new ConfigFactory(6));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Observer.class), null, new ServiceFactory(26), 1), node)), new ConfigFactory(7));
        // Presenter uses ConfigFactory(9); ConfigFactory(8) is already taken by the Module04
        // binding near the top.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Presenter.class), null, new ServiceFactory(27), 1), node)), new ConfigFactory(9));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module54.class), null, new MapFactory(12), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module55.class), null, new MapFactory(13), 1), node)), null);
        // TermsOfServiceStore is the last binding added before the second child node is attached.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(TermsOfServiceStore.class), null, new MapFactory(14), 1), node)), null);
        // ExtraModule.create() also runs during this class's initialization, and only after every
        // binding above has been added or registered.
        ServiceNode[] extraModules = new ServiceNode[]{ExtraModule.create()};
        // Appended after the RootModule node, so node.children keeps the two included nodes in
        // that order, after anything the node held at creation.
        CollectionsKt.addAll(node.children, extraModules);
        // Exporter is the first binding added after both child nodes are in place. It uses
        // ServiceFactory(28) with ConfigFactory(10).
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Exporter.class), null, new ServiceFactory(28), 1), node)), new ConfigFactory(10));
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module56.class), null, new MapFactory(15), 1), node)), null);
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Module57.class), null, new MapFactory(16), 1), node)), null);
        // Module58 and Module59 are consecutive direct entries. Their DefinitionDispatcher ints
        // continue the unbroken sequence that ends with 29 for ScreenHelper.
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(Module58.class), null, new DefinitionDispatcher(26), 1)));
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(Module59.class), null, new DefinitionDispatcher(27), 1)));
        // Repository is the last binding that goes through MigrationHelper.bind and
        // AppContext.register. Everything after it is added directly with node.add.
        AppContext.register(new Attachment(node, MigrationHelper.bind(new Binding(Reflection.getOrCreateKotlinClass(Repository.class), null, new MapFactory(18), 1), node)), null);
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(LauncherState.class), null, new DefinitionDispatcher(28), 1)));
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(ScreenHelper.class), null, new DefinitionDispatcher(29), 1)));
        // DispatchedComponent uses Dispatch(0). The only other Dispatch is Dispatch(1) for
        // Module18 when the flag is on, so the two never clash.
        node.add(new Entry(new Binding(Reflection.getOrCreateKotlinClass(DispatchedComponent.class), null, new Dispatch(0), 1)));
        // Publishing the node is the final step. If any call above throws, the JVM reports
        // ExceptionInInitializerError, root is never assigned, and later use of this class fails
        // with NoClassDefFoundError.
        root = node;
    }
}
