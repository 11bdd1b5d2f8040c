package dralalio.launcher.savesystem;

import androidx.room.RoomDatabase;

import app.launcher.CustomIconQueries;
import app.launcher.FavoritesDao;
import app.launcher.LaunchHistoryDao;
import app.launcher.MaintenanceDao;
import app.launcher.PackageDao;
import app.launcher.PurchaseDao;
import app.launcher.Wallet;
import app.launcher.WidgetDao;
import b.NotificationDao;

/**
 * The launcher's Room database "DataBase", schema version 61. {@link Database_Impl} is the
 * implementation Room's builder instantiates; DatabaseProvider opens it with the migrations
 * from version 40 on.
 */
public abstract class Database extends RoomDatabase {
    /** App rows. */
    public abstract PackageDao getPackages();

    /** Shortcut and SimilarApp rows. */
    public abstract Wallet getWallet();

    /**
     * Each DAO getter returns the same instance on every call; Database_Impl builds it the first
     * time.
     */
    public abstract WidgetDao widgetDao();

    /**
     * The only DAO built from a separate Impl class.
     */
    public abstract CustomIconQueries customIconQueries();

    public abstract FavoritesDao favoritesDao();

    public abstract NotificationDao notificationDao();

    public abstract PurchaseDao purchaseDao();

    public abstract MaintenanceDao maintenance();

    /** Launch-history (Oc) rows. */
    public abstract LaunchHistoryDao launchHistoryDao();
}
