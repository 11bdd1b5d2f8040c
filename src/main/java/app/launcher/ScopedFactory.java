package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.Module30;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definitions of ServiceRegistry2 registered with no options; the id picks the key type built,
 * with the dependencies its constructor takes looked up in the container.
 */
public final class ScopedFactory implements Function2<Object, Object, Object> {
    public final int id;

    public ScopedFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object obj, Object parameters) {
        Container container = (Container) obj;
        switch (id) {
            case 0:
                return new Module04();
            case 1:
                return new ImageLoaderProvider((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                // A letter icon's source with the app's image loader; label, badge and colour come with each icon.
                return new ImageLoaderDelegate((ImageLoaderProvider) container.get(Reflection.getOrCreateKotlinClass(ImageCacheHolder.class), null, null), null, null, 0);
            case 3:
                return new Module06();
            case 4:
                return new Module15();
            case 5:
                return new TelemetrySink();
            case 6:
                return new Module18();
            case 7:
                return new CustomIconRepository((Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        new UserHandleSource((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 8:
                return new Module19();
            case 9:
                return new Module23();
            case 10:
                return new Session(new AppConfig());
            case 11:
                return new Module30();
            case 12:
                return new Backup();
            case 13:
                return new Module32();
            case 14:
                return new Module03();
            case 15:
                return new Wallpapers();
            case 16:
                return new Module34();
            case 17:
                return new TaggedWrapper(17);
            case 18:
                return new Module35();
            case 19:
                return new Module36();
            case 20:
                return new Module37();
            case 21:
                return new Module38();
            case 22:
                return new Favorites(((Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).favoritesDao());
            case 23:
                return new Module39();
            case 24:
                return new Subscriptions();
            case 25:
                return new Module05();
            case 26:
                return new Module42();
            case 27:
                return new Sorter();
            case 28:
                return new Module43();
            case 29:
                return new Module44();
            default:
                throw new IllegalArgumentException("No definition " + id);
        }
    }
}
