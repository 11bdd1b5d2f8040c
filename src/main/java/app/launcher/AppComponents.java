/*
 * Holds the app context, a scheduler and a settings object passed in at construction, plus a
 * ResourceProvider created here, all in final fields set once.
 */
package app.launcher;

import android.content.Context;

public final class AppComponents {
   public static final AppComponentsCompanion Companion = new AppComponentsCompanion();
   public final Context context;
   public final ResourceProvider cache = new ResourceProvider(5);
   public final Drag scheduler;
   public final Analytics settings;

   public AppComponents(Context context, Drag scheduler, Analytics settings) {
      this.context = context;
      this.scheduler = scheduler;
      this.settings = settings;
   }
}
