/*
 * Holds one untyped payload and a numeric kind, and each method casts the payload to the single
 * type it needs: a RecyclerView, a LinkedHashMap cache, a NestedScrollView, a compare-and-set
 * queue, a surface host, a credential deferred or a crash store. Constructors fix the kind and
 * either build the payload or store a supplied one, and nothing later checks that a method matches
 * it. Calling a method meant for another payload type throws ClassCastException. The map-based
 * methods share one LinkedHashMap of CacheKey to CacheEntry. The surface methods share one
 * SurfaceHolderHost whose surface must be non-null before they act.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.wrapper.ActionRunner;
import app.launcher.wrapper.CacheEntry;
import app.launcher.wrapper.ImageDeferred;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class TaggedWrapper implements ResultCallback, MenuCallback,
   ScrollCallback, PageCallback, ActionCallback, TouchCallback, DrawCallback, IdleCallback {
   /**
    * Paired with DefaultServiceTypes.PRIMARY to form the two-entry ServiceList used as the payload
    * for any kind the first constructor does not list.
    */
   public static final TaggedServiceType SENTINEL = new TaggedServiceType(21);
   /**
    * Final after construction; onTouchEvent branches on it (3 versus every other value).
    */
   public final int kind;
   /**
    * Mutable and public, so any caller can swap it; each method re-reads and re-casts it on every
    * call.
    */
   public Object payload;

   public static TaggedWrapper sInstance;

   // The payload that is created depends on the kind.
   public TaggedWrapper(int kind) {
      this.kind = kind;
      // Kind 7 leaves payload null, so any method that dereferences it fails for that kind.
      switch (kind) {
         case 7 -> {
         }
         case 10 -> {
            TimeUnit unit = TimeUnit.MINUTES;
            this.payload = new TimedQueue(QueueMode.FIFO);
         }
         case 14 -> this.payload = Factories.onPageSelected(Strategy.ATTACH);
         case 23 -> this.payload = new DeferredHolder();
         case 28 -> {
            // A bare Object payload whose only use in this class is as the monitor that
            // syncBarrier locks on.
            this.payload = new Object();
            new Handler(Looper.getMainLooper(), new MainHandlerCallback(0, this));
         }
         case 29 -> this.payload = new LinkedHashMap();
         // Every kind without its own case falls here; the other constructors skip this switch
         // entirely.
         default -> {
            ContentDefaults defaults = ContentDefaults.DEFAULT;
            ServiceList services = new ServiceList(new ServiceType[]{DefaultServiceTypes.PRIMARY, SENTINEL});
            Charset charset = StandardCharsets.UTF_8;
            this.payload = services;
         }
      }

   }

   /**
    * Stores the payload as given, with no check that it fits the kind.
    */
   public TaggedWrapper(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * observeForever is not tied to a lifecycle, so the ForwardingObserver stays registered until
    * removeObserver is called on that data.
    */
   public TaggedWrapper(Cache cache, CacheObserver provider) {
      this.kind = 0;
      payload = provider;
      ((LiveCache) cache).data.observeForever(new ForwardingObserver(0, this));
   }

   public TaggedWrapper(Context context, AnyconsStrokeWidth strokeWidth) {
      this.kind = 4;
      this.payload = strokeWidth.getStrokeContext(context);
   }

   public TaggedWrapper(TextView target) {
      this.kind = 15;
      this.payload = new TextViewHolder(target);
   }

   public TaggedWrapper(AudioConfig config) {
      this.kind = 6;
      AudioAttributes.Builder audioAttributes = new AudioAttributes.Builder()
         .setContentType(0)
         .setFlags(0)
         .setUsage(1);
      // The helper calls are gated by SDK level, so older devices never reach those API-specific
      // classes.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         AudioHelper29.setAllowedCapturePolicy(audioAttributes);
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
         AudioHelper32.onAttach(audioAttributes);
         AudioHelper32.onPageSelected(audioAttributes);
      }
      this.payload = audioAttributes.build();
   }

   public TaggedWrapper(String key, ActionFunction2 delegate) {
      this.kind = 27;
      // The key argument is not stored; only the delegate is kept, wrapped with the constant 20.
      this.payload = new ActionFunction2(20, delegate);
   }

   @Override
   public void setResultCode2(int resultCode, Object error) {
      // The result code reaches the ProfileInstallReceiver whatever the error value is.
      if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
         Throwable throwable = (Throwable) error;
      }
      ((ProfileInstallReceiver) this.payload).setResultCode(resultCode);
   }

   @Override
   public void setMenuCallback(MenuModel menuBuilder) {
      // of may return null when the menu view has no callback holder, and then the call does
      // nothing.
      MenuModeCallback overflowMenuButton = MenuModeCallback.of((ActionMenuView) this.payload);
      if (overflowMenuButton != null) {
         overflowMenuButton.setMenuCallback(menuBuilder);
      }
   }

   @Override
   public void submit(Object runnable) {
      ((MigrationFunction) this.payload).onPageSelected(runnable);
   }

   // Compare-and-set loop that keeps the preferred item as the current value.
   public void sortedInsert(PriorityItem item) {
      ActionRunner queue = (ActionRunner) this.payload;
      Object current;
      Object chosen;
      // Retries until compareAndSet succeeds, re-reading the current value each time. IdleItem or
      // ATTACH is always replaced. RankedItem is replaced only by a strictly higher priority: with
      // existing priority 5, a new item of 5 keeps the existing one and 6 replaces it. FixedItem
      // is never replaced, and any other type throws.
      do {
         current = queue.peekNext();
         PriorityItem existing = (PriorityItem) current;
         chosen = existing;
         if (chosen instanceof IdleItem || Intrinsics.areEqual(chosen, Strategy.ATTACH)) {
            chosen = item;
         } else if (chosen instanceof RankedItem) {
            if (item.priority > existing.priority) {
               chosen = item;
            }
         } else if (!(chosen instanceof FixedItem)) {
            throw new NoWhenBranchMatchedException();
         }
         // Both the expected and the new value use this marker in place of null, so a null read
         // compares against the stored marker.
         NullMarker nullMarker = RoomBuilderFactory.NULL;
         if (current == null) {
            current = nullMarker;
         }
         if (chosen == null) {
            chosen = nullMarker;
         }
      } while (!queue.compareAndSet(current, chosen));
   }

   /**
    * The detach notice and animation clearing run only when a child exists at that index;
    * removeViewAt is called either way.
    */
   public void removeViewAt(int index) {
      RecyclerView recyclerView = (RecyclerView) this.payload;
      View child = recyclerView.getChildAt(index);
      if (child != null) {
         recyclerView.onChildDetachedFromWindow(child);
         child.clearAnimation();
      }
      recyclerView.removeViewAt(index);
   }

   public void fail(Object throwable) {
      GetCredentialException error = (GetCredentialException) throwable;
      ImageDeferred deferred = (ImageDeferred) this.payload;
      // When the deferred is not ready, the error is dropped and nothing is enqueued.
      if (deferred.isReady()) {
         Failure failure = new Failure(error);
         deferred.enqueue(failure);
      }
   }

   /**
    * Get-or-create: a later call with an equal key returns the same entry, so CacheKey equality
    * decides sharing.
    */
   public CacheEntry getOrCreateEntry(CacheKey key) {
      LinkedHashMap cache = (LinkedHashMap) this.payload;
      Object entry = cache.get(key);
      if (entry == null) {
         entry = new CacheEntry(key);
         cache.put(key, entry);
      }
      return (CacheEntry) entry;
   }

   @Override
   public float getWheelScrollDelta() {
      NestedScrollView target = (NestedScrollView) this.payload;
      // The scaled vertical scroll factor is negated, so it is returned with the opposite sign.
      return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(target.getContext()), target.getContext());
   }

   /**
    * Matches are collected first and removed in a second pass, so the map is not modified while
    * its entry set is being iterated. The result follows the map's insertion order and is empty
    * when no key has that path.
    */
   public List removeEntriesMatching(String path) {
      LinkedHashMap cache = (LinkedHashMap) this.payload;
      LinkedHashMap toRemove = new LinkedHashMap();
      for (Object item : cache.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         if (Intrinsics.areEqual(((CacheKey) entry.getKey()).path, path)) {
            toRemove.put(entry.getKey(), entry.getValue());
         }
      }

      for (Object key : toRemove.keySet()) {
         cache.remove((CacheKey) key);
      }

      return CollectionsKt.toList(toRemove.values());
   }

   public PriorityItem peekNext() {
      ActionRunner queue = (ActionRunner) this.payload;
      return (PriorityItem) queue.peekNext();
   }

   /**
    * Returns null when the key is absent.
    */
   public CacheEntry removeEntry(CacheKey key) {
      LinkedHashMap cache = (LinkedHashMap) this.payload;
      return (CacheEntry) cache.remove(key);
   }

   @Override
   public void notifyDataChanged() {
      SurfaceHolderHost h = (SurfaceHolderHost) this.payload;
      if (h.surface != null) {
         h.fireSurfaceChanged(0, 1);
      }
   }

   @Override
   public void fireCallback() {
      SurfaceListener cb = ((SurfaceHolderHost) this.payload).listener;
      if (cb != null) {
         cb.onChanged();
      }
   }

   @Override
   public void onAttach(AttachListener listener) {
   }

   @Override
   public void onScrolled(int position, float offset) {
   }

   @Override
   public boolean scrollBy(float distance) {
      // A zero distance is a no-op reporting false. Any other distance is cut to an int before the
      // fling, so 0.5 flings with 0 yet still returns true.
      if (distance == 0.0F) {
         return false;
      } else {
         this.stopScroll();
         ((NestedScrollView) this.payload).fling((int) distance);
         return true;
      }
   }

   /**
    * An IOException is swallowed, and whatever reached the writer before it is returned, which may
    * be an empty or partial string.
    */
   public String serializeToString(Object obj) {
      StringWriter sw = new StringWriter();

      try {
         SerializerConfig config = (SerializerConfig) this.payload;
         StreamWriter streamWriter = new StreamWriter(sw, config.format, config.style, config.escaping, config.nullHandling);
         streamWriter.write(obj);
         streamWriter.close();
         streamWriter.out.flush();
      } catch (IOException ignored) {
      }

      return sw.toString();
   }

   @Override
   public void stopScroll() {
      NestedScrollView target = (NestedScrollView) this.payload;
      // A zero-distance smooth scroll is used to halt motion before scrollBy starts a new fling.
      target.smoothScrollBy(0, 0);
   }

   public void submitDeferred(Object result) {
      GetCredentialResponse response = (GetCredentialResponse) result;
      ImageDeferred d = (ImageDeferred) this.payload;
      // Mirrors fail: the response is enqueued only when the deferred reports ready.
      if (d.isReady()) {
         d.enqueue(response);
      }
   }

   /**
    * tint is unboxed by setTint, so a null Integer throws NullPointerException.
    */
   public Drawable loadTintedDrawable(int resId, Integer tint) {
      Drawable d = ((Context) this.payload).getDrawable(resId);
      DrawableCompat.setTint(d, tint);
      return d;
   }

   /**
    * The empty synchronized block acts as a barrier: it returns only once no other thread holds
    * the payload's monitor.
    */
   public void syncBarrier() {
      synchronized (this.payload) {
      }
   }

   public void flushPendingWork() {
      ((FlushHost) this.payload).worker.flush();
   }

   public void recordUncaughtException(SettingsProvider settings, Thread thread, Throwable ex) {
      CrashStore controller = (CrashStore) this.payload;

      // Locking the store serializes concurrent crash reports, and the caller blocks until the
      // write task finishes. Any exception from awaiting it is ignored.
      synchronized(controller) {
         Objects.toString(ex);
         thread.getName();
         Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
         long timestamp = System.currentTimeMillis();
         PendingTask task = ((TaskExecutor) controller.taskRunner.payload).submit(new CrashWriteCallable(controller, timestamp, ex, thread, settings));

         try {
            TaskUtils.await(task);
         } catch (Exception ignored) {
         }

      }
   }

   /**
    * Only checked=true changes the selection; false merely dereferences the holder, throwing if it
    * is null.
    */
   public void toggleItem(int position, boolean checked) {
      DeferredHolder selection = (DeferredHolder) this.payload;
      if (checked) {
         selection.select(position);
         return;
      }
      selection.getClass();
   }

   public void publishBatch(Mutator mutator, List items) {
      BatchExecutor db = (BatchExecutor) this.payload;
      BatchTask task = new BatchTask(mutator, items);
      db.post(task);
   }

   @Override
   public void onPageSelected(int pos) {
   }

   @Override
   public void notifyFrameRendered() {
      // Nothing happens without a surface. With one, the frame is marked reported even when no
      // handler is set, and the timestamp is taken before posting.
      SurfaceHolderHost h = (SurfaceHolderHost) this.payload;
      if (h.surface != null) {
         RenderEventHolder holder = h.holder;
         Handler handler = (Handler) holder.handler;
         if (handler != null) {
            long start = SystemClock.elapsedRealtime();
            Surface surface = h.surface;
            handler.post(new FrameRenderedTask(holder, surface, start));
         }

         h.frameReported = true;
      }
   }

   /**
    * A FixedPositionSource is returned unchanged; any other source is shifted by the negated
    * offset, so getOffset 12 gives an offset of -12.
    */
   public PositionSource wrapIfNeeded(PositionSource inner) {
      if (inner instanceof FixedPositionSource) {
         return inner;
      } else {
         int offset = -((OffsetProvider) this.payload).getOffset();
         return new OffsetPositionSource(offset, inner);
      }
   }

   @Override
   public boolean onTouchEvent(TouchEvent event) {
      // Kind 3 rebuilds a filtered list sorted with ItemComparator(1) and applies it through the
      // host cache; every other kind runs a ProviderTask. Both return false, so the event is never
      // consumed here.
      switch (this.kind) {
         case 3:
            View view = event.view;
            ItemListHost host = (ItemListHost) this.payload;
            List sorted = CollectionsKt.sortedWith(
               ItemQueries.collect(((ItemSource) host.source).snapshot().items, (ItemFilter) host.filter, host.query, host.options),
               new ItemComparator(1));
            Cache cache = host.cache;
            ApplyItemsTask task = new ApplyItemsTask(sorted, host, view, 0);
            ((LiveCache) cache).execute(task);
            break;
         default:
            IProvider provider = (IProvider) ((ProviderHolder) this.payload).provider;
            Cache cache2 = provider.cache;
            ProviderTask task2 = new ProviderTask(provider, 3);
            ((LiveCache) cache2).execute(task2);
            break;
      }

      return false;
   }

   @Override
   public void onScrollStateChanged(int state) {
   }

   @Override
   public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
      MenuItemClickListener listener = MenuItemClickListener.of((ActionMenuView) this.payload);
      if (listener != null) {
         ToolbarMenuItemClickListener clickListener = (ToolbarMenuItemClickListener) listener;
         Toolbar toolbar = (Toolbar) clickListener.owner;
         CopyOnWriteArrayList<MenuBinding> providers = MenuBinding.providersOf(toolbar, item);

         // The first binding that handles the item ends the search, and later bindings are not
         // consulted.
         for (MenuBinding binding : providers) {
            if (binding.target.handleMenuItem()) {
               return true;
            }
         }
      }

      return false;
   }
}
