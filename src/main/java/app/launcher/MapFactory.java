/*
 * Acts as one Koin definition lambda per id: invoke takes the container and a parameters object,
 * and the id stored by the constructor picks which of 24 types to build. Most ids construct their
 * type with no arguments. Ids 4 and 14 instead fetch each constructor argument from the container
 * by its Kotlin class, with null qualifier and parameters. An id outside 0 to 23 throws
 * IllegalArgumentException.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definitions of ServiceRegistry2; the id picks the key type built, with the dependencies its
 * constructor takes looked up in the container.
 */
public final class MapFactory implements Function2<Object, Object, Object> {
    public final int id;

    public MapFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object obj, Object parameters) {
        // A non-Container first argument fails this cast with ClassCastException before the
        // switch, even for an id that needs no dependencies.
        Container container = (Container) obj;
        switch (id) {
            case 0:
                return new Module45();
            case 1:
                return new Module46();
            case 2:
                return new Module47();
            case 3:
                return new Module48();
            case 4:
                // The six dependencies are resolved in constructor order, each by its Kotlin
                // class; the result is cast to the parameter type, so a container entry of the
                // wrong type fails here with ClassCastException.
                return new SurveyRepository((SurveyDialogHost) container.get(Reflection.getOrCreateKotlinClass(SurveyDialogHost.class), null, null), (ApiService) container.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                        (Logger3) container.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null), (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (kotlinx.serialization.json.Json) container.get(Reflection.getOrCreateKotlinClass(kotlinx.serialization.json.Json.class), null, null), (SurveyCallback) container.get(Reflection.getOrCreateKotlinClass(SurveyCallback.class), null, null));
            case 5:
                return new Module49();
            case 6:
                return new ConnectionArgs();
            case 7:
                return new Module50();
            case 8:
                return new Module51();
            case 9:
                return new Module52();
            case 10:
                return new Module53();
            case 11:
                return new Registry();
            case 12:
                return new Module54();
            case 13:
                return new Module55();
            case 14:
                // The terms store gets the shared preferences and the app config from the
                // container in the same way.
                return new TermsOfServiceStore((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppConfig) container.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
            case 15:
                return new Module56();
            case 16:
                return new Module57();
            case 17:
                return new Module08();
            case 18:
                return new Repository();
            case 19:
                return new Module09();
            case 20:
                return new Module11();
            case 21:
                return new Module12();
            case 22:
                return new Module13();
            case 23:
                return new Module14();
            default:
                // Example: new MapFactory(24).invoke(container, null) passes the cast and ends
                // here with the message "No definition 24".
                throw new IllegalArgumentException("No definition " + id);
        }
    }
}
