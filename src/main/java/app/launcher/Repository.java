package app.launcher;

import android.content.SharedPreferences;

/** The repository service, a dependency-injection key, with the services it reads. */
public class Repository implements Module40 {
    public AppSettings appSettings;
    public SharedPreferences preferences;
    public Account account;
    public History history;
    public Wallet wallet;
    public Preferences launcherPreferences;
    public UserState userState;
    public Billing billing;
    public Clipboard clipboard;
    public ThemeStore themeStore;
    public Permissions2 permissions;
    public ViewModelFactory viewModelFactory;
    public ReminderStore reminderStore;
    public Updater updater;
    public ListBinder listBinder;
    public Subscriptions subscriptions;
    public RuleEngine ruleEngine;
    public Wallpapers wallpapers;
    public PackageInspector packageInspector;
    public Storage storage;
    public Images images;
    public Logger2 logger;
    public Consent consent;
    public Haptics haptics;

    /** The repository ServiceRegistry2's map definition builds, before its services are set. */
    public Repository() {
    }

    public Repository(AppSettings appSettings, SharedPreferences preferences, Account account, History history, Wallet
                      wallet, Preferences launcherPreferences, UserState userState, Billing billing,
                      Clipboard clipboard, ThemeStore themeStore, Permissions2 permissions,
                      ViewModelFactory viewModelFactory, ReminderStore reminderStore, Updater
                      updater, ListBinder listBinder, Subscriptions subscriptions, RuleEngine
                      ruleEngine, Wallpapers wallpapers, PackageInspector packageInspector, Storage
                      storage, Images images, Logger2 logger, Consent consent, Haptics haptics) {
        this.appSettings = appSettings;
        this.preferences = preferences;
        this.account = account;
        this.history = history;
        this.wallet = wallet;
        this.launcherPreferences = launcherPreferences;
        this.userState = userState;
        this.billing = billing;
        this.clipboard = clipboard;
        this.themeStore = themeStore;
        this.permissions = permissions;
        this.viewModelFactory = viewModelFactory;
        this.reminderStore = reminderStore;
        this.updater = updater;
        this.listBinder = listBinder;
        this.subscriptions = subscriptions;
        this.ruleEngine = ruleEngine;
        this.wallpapers = wallpapers;
        this.packageInspector = packageInspector;
        this.storage = storage;
        this.images = images;
        this.logger = logger;
        this.consent = consent;
        this.haptics = haptics;
    }
}
