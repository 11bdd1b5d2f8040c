/*
 * Each call builds a new "internal.platform" script object, adds a "getVersion" function to its
 * map and returns it; INSTANCE holds no state.
 */
package app.launcher;

import java.util.concurrent.Callable;

public final class PlatformVersionCallable implements Callable {
   public static final PlatformVersionCallable INSTANCE = new PlatformVersionCallable();

   @Override
   public final Object call() {
      ScriptObject platform = new PlatformFunction("internal.platform", 4);
      PlatformFunction getVersion = new PlatformFunction("getVersion", 3);
      platform.map.put("getVersion", getVersion);
      return platform;
   }
}
