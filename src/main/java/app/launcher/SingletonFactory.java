/*
 * Maps a definition id to the instance it creates: invoke casts its first argument to a Container
 * and switches on id to build the matching type. Most cases take no dependencies. Ids 13 and 24
 * resolve Context from the container by Kotlin class, with no qualifier or parameters, and 24 also
 * resolves SharedPreferences. Any id outside 8 to 29 throws.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.analytics.Module10;
import dralalio.launcher.text.ReplyPopupFragment;
import dralalio.launcher.theming.Module31;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Koin single definitions of ServiceRegistry2 (one shared instance each); the id picks the key type
 * built, with the dependencies its constructor takes looked up in the container.
 */
public final class SingletonFactory implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction but only checked when invoke runs, so a bad id fails on first
     * resolution rather than when the factory is built.
     */
    public final int id;

    public SingletonFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object obj, Object parameters) {
        // The cast comes before the switch, so a first argument that is not a Container throws
        // ClassCastException even for ids that need no dependencies.
        Container container = (Container) obj;
        switch (id) {
            case 8:
                return new Module07();
            case 9:
                return new SingletonService();
            case 10:
                return new Module10();
            case 11:
                return new Module16();
            case 12:
                return new Module17();
            case 13:
                return new PreferenceAccess((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 14:
                return new Module20();
            case 15:
                return new Module21();
            case 16:
                return new Module22();
            case 17:
                return new Module24();
            case 18:
                return new Module01();
            case 19:
                return new Module25();
            case 20:
                return new Module26();
            case 21:
                return new Module28();
            case 22:
                return new Module29();
            case 23:
                return new DotsNotifier();
            case 24:
                return new ReplyPopupFragment((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 25:
                return new DefaultItemStore();
            case 26:
                return new DataSource();
            case 27:
                return new Module31();
            case 28:
                return new Module33();
            case 29:
                return new Module02();
            // For example, id 7 or 30 reaches here and throws IllegalArgumentException naming the
            // id.
            default:
                throw new IllegalArgumentException("No definition " + id);
        }
    }
}
