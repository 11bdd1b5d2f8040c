package dralalio.launcher.niagarald;

import app.launcher.Backend;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the client of the app's backend server (which cannot be reached here): it keeps
 * the listeners told of the backend's events, such as the messaging token manager's listener.
 */
public class NiagaraldClient extends Backend {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
