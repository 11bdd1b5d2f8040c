package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A run of the setup: where its events go (channel), its source, preferences and scope, whether
 * its choices were already saved once, and the apps it ends with (result).
 */
public final class SetupSession {
    public final Intents channel;
    public final Object source;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public boolean alreadySaved;
    /**
     * Created with no parent job, so cancelling scope neither cancels nor completes it. It
     * completes only when completed explicitly.
     */
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    public SetupSession(Intents channel, StepHost.DataSource source, SharedPreferences preferences, CoroutineScope scope) {
        this.channel = channel;
        // Typed Object here, but the constructor only accepts a StepHost.DataSource.
        this.source = source;
        this.preferences = preferences;
        this.scope = scope;
    }

    /** The channel the session's events go to the home screen on. */
    public static final class Intents {
        public final Network network;
        private final Function1 receiver;

        public Intents(Network network, Function1 receiver) {
            this.network = network;
            this.receiver = receiver;
        }

        public void send(Object event) {
            // The receiver runs at once on the sending thread; nothing is queued.
            receiver.invoke(event);
        }
    }

    /** The home screen the events are addressed to. */
    public static final class Network {
        public final Object instance;

        public Network(Object instance) {
            this.instance = instance;
        }
    }
}
