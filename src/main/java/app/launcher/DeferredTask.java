/*
 * Runs one short action on a target object, picked by an integer kind, so that many different
 * deferred steps can share a single Runnable type. The run method switches on the kind, casts the
 * target to the type that branch expects and acts on it; a target of the wrong type fails with
 * ClassCastException only when run is called. Two branches flush a value that waits in an
 * AtomicMarkableReference: they clear the mark under a lock and call the listener after the lock
 * is released. Other branches drain a dispatcher queue, settle a side sheet, save history to
 * SharedPreferences and scroll the wallpaper list to an item.
 */
package app.launcher;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomTrackingLiveData;

import app.launcher.tasks.Dispatcher;
import app.launcher.tasks.DispatcherRegistry;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small deferred actions on {@code target}, chosen by {@code kind}.
 */
public final class DeferredTask implements Runnable {
    /**
     * Values 0 to 20 each have their own branch in run. Any other value, negative ones included,
     * falls to the default branch, which treats the target as an ItemAnimatorFinishListener.
     */
    public final int kind;
    /**
     * Its required runtime type depends on kind and is checked only by the cast inside that kind's
     * branch.
     */
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the mark and the value and clears the mark while holding the reference's own monitor.
     * So when two calls overlap, only one of them sees the mark and delivers the value. Example:
     * marked with "x" becomes set("x", false) and then notifyEntryLoaded(key, "x"); a second call
     * finds no mark and does nothing.
     */
    private final void flushPendingValue() {
        DeferredWorkManager manager = (DeferredWorkManager) this.target;
        boolean changed;
        String value;
        synchronized ((AtomicMarkableReference) manager.pendingValue) {
            boolean marked = ((AtomicMarkableReference) manager.pendingValue).isMarked();
            changed = false;
            if (marked) {
                value = (String) ((AtomicMarkableReference) manager.pendingValue).getReference();
                ((AtomicMarkableReference) manager.pendingValue).set(value, false);
                changed = true;
            } else {
                value = null;
            }
        }
        // The listener is called outside the synchronized block, so its callback never runs while
        // the monitor is held.
        if (changed) {
            manager.listener.notifyEntryLoaded(manager.key, value);
        }
    }

    /**
     * Clears pendingTask before it takes the snapshot, so any change after the clear finds no task
     * recorded. The mark is cleared under the table's monitor, and the same EntryMap stays in
     * place. The listener then gets the snapshot and the table's mode, outside the lock.
     */
    private final void flushPendingMap() {
        BaseTable table = (BaseTable) this.target;
        AtomicReference pendingTask = (AtomicReference) table.pendingTask;
        Map map = null;
        pendingTask.set(null);
        synchronized (table) {
            if (((AtomicMarkableReference) table.pendingMap).isMarked()) {
                map = ((EntryMap) ((AtomicMarkableReference) table.pendingMap).getReference()).snapshot();
                AtomicMarkableReference pendingMap = (AtomicMarkableReference) table.pendingMap;
                pendingMap.set((EntryMap) pendingMap.getReference(), false);
            }
        }
        if (map != null) {
            DeferredWorkManager owner = table.owner;
            owner.listener.notifyMapLoaded(owner.key, map, table.mode);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Wraps the holder in a ReloadListener tagged 10. If a dispatcher is registered, the
            // listener runs there; if not, it goes to the shared executor inside a ResetTask
            // tagged 26.
            case 0: {
                ListViewHolder holder = (ListViewHolder) this.target;
                ReloadListener reloadListener = new ReloadListener(10, holder);
                Dispatcher dispatcher = DispatcherRegistry.current();
                if (dispatcher != null) {
                    reloadListener.dispatchOn(dispatcher);
                } else {
                    Dispatcher.EXECUTOR.execute(new ResetTask(26, reloadListener));
                }
                return;
            }
            // Decremented with no lock, so the count is only consistent if every change happens on
            // one thread.
            case 1:
                ((ReachabilityMonitor) this.target).reachable--;
                return;
            case 2:
                ((Animator) this.target).start();
                return;
            case 3: {
                ProcessLifecycleOwner holder = (ProcessLifecycleOwner) this.target;
                // Pause goes first because ProcessLifecycleOwner only sends stop once pause has
                // already been sent.
                holder.dispatchPauseIfNeeded$lifecycle_process_release();
                holder.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 4:
                ((DimensionPinController) this.target).launch();
                return;
            case 5:
                ((PageSelectionNotifier) this.target).listener.onPageSelected();
                return;
            case 6: {
                // The invalidated flag is set only if it was false, so only one refresh is
                // launched until the flag is reset; with no active observers the flag is still set
                // and no refresh starts.
                // Room keeps this step private: it is reached by reflection.
                try {
                    // A missing method or a failed call becomes an unchecked
                    // IllegalStateException, so it reaches whatever runs this task.
                    Method invalidated = RoomTrackingLiveData.class.getDeclaredMethod("invalidated");
                    invalidated.setAccessible(true);
                    invalidated.invoke((RoomTrackingLiveData) this.target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 7: {
                // Builds one ContentSpan for each WallpaperEntry whose key is in keys. A bucket
                // with two matching entries gives two spans of the same color. Example: color
                // 0x80FF0000 gives RGB 0xFF0000 and alpha 128.
                PrimitiveSparseIntArray sparseArray = (PrimitiveSparseIntArray) this.target;
                ArrayList keys = sparseArray.keys;
                Iterable buckets = sparseArray.buckets.map.values();
                ArrayList spans = new ArrayList<>();
                for (Bucket bucket : (Iterable<Bucket>) buckets) {
                    for (int index = 0; index < bucket.entries.size(); index++) {
                        List entries = bucket.entries;
                        BucketEntry entry = (BucketEntry) entries.get(index);
                        if (entry instanceof WallpaperEntry && keys.contains(entry.key)) {
                            int color = bucket.color;
                            // low 24 bits are the RGB value, the top byte is the alpha
                            spans.add(new ContentSpan(0xffffff & color, color >>> 24));
                        }
                    }
                }
                MenuSheetView menuSheetView = sparseArray.listener;
                if (menuSheetView == null) {
                    menuSheetView = null;
                }
                menuSheetView.onWallpapersChanged(keys, spans);
                ListChangeNotifier listChangeNotifier = sparseArray.notifier;
                if (listChangeNotifier == null) {
                    listChangeNotifier = null;
                }
                listChangeNotifier.notifyChanged();
                // The same ArrayList was handed to the listener, so clearing it here empties the
                // listener's reference too; the next run starts with no keys.
                keys.clear();
                return;
            }
            case 8: {
                CacheBase cacheBase = (CacheBase) this.target;
                // The view fades from its current alpha to 0 over 250 ms. The animator starts on
                // its own, so no start call is needed.
                cacheBase.view.animate().alpha(0.0f).setInterpolator(AnimationInterpolators.FAST_LINEAR_IN).setDuration(250);
                return;
            }
            case 9: {
                DampedSpring spring = (DampedSpring) this.target;
                // The adapter is detached before the child view is removed from its parent.
                spring.recyclerView.setAdapter(null);
                spring.parent.removeView(spring.child);
                AndroidTextInput.get(spring.key, null);
                return;
            }
            case 10: {
                BaseBadgeState state = (BaseBadgeState) this.target;
                synchronized ((ArrayDeque) state.soundLevelHistory) {
                    // Each entry is followed by the separator, the last one included. Example:
                    // ["3","5"] with "," saves "3,5,". The lock on the deque is held through
                    // commit, so writers that also lock it cannot change the history while it is
                    // being saved.
                    SharedPreferences.Editor editor = state.preferences.edit();
                    String stateKey = state.stateKey;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : state.soundLevelHistory) {
                        builder.append(entry);
                        builder.append(state.separator);
                    }
                    editor.putString(stateKey, builder.toString()).commit();
                    return;
                }
            }
            case 11: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                // Takes one task at a time under the lock, and runs it with the lock released so
                // others can enqueue meanwhile.
                while (true) {
                    ArrayDeque queue = dispatcher.queue;
                    ReentrantLock lock = dispatcher.lock;
                    lock.lock();
                    QueuedTask task;
                    try {
                        task = (QueuedTask) queue.poll();
                        if (task == null) {
                            // The running flag is cleared and idle waiters are woken inside the
                            // same lock that saw the queue empty. A waiter therefore never sees
                            // running false while a task is still queued.
                            dispatcher.running = false;
                            dispatcher.idle.signalAll();
                        }
                    } finally {
                        lock.unlock();
                    }
                    if (task == null) {
                        return;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        dispatcher.runTask(task);
                    } catch (IOException e) {
                        // a failing task does not stop the remaining queue
                    }
                }
            }
            case 12: {
                SettleTracker tracker = (SettleTracker) this.target;
                // Cleared first so a new settle step can be posted while this one runs.
                tracker.settlePosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                ViewDragHelper dragHelper = tracker.dragHelper;
                // While the drag helper is still moving, settling goes on toward targetState. Once
                // it stops and the sheet is still in the settling state (2), the final target
                // state is set directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleTo(tracker.targetState);
                } else if (behavior.getState() == 2) {
                    behavior.setState(tracker.targetState);
                }
                return;
            }
            case 13:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 14: {
                ActivityHolder holder = (ActivityHolder) this.target;
                // Nothing changes once the activity is destroyed. INVISIBLE keeps the overlay's
                // layout space.
                if (!holder.getActivity().isDestroyed()) {
                    holder.getOverlayView().setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 15:
                flushPendingValue();
                return;
            case 16:
                flushPendingMap();
                return;
            case 17:
                ((BaseTableSide) this.target).flush();
                return;
            case 18: {
                ListScroller scroller = (ListScroller) this.target;
                WallpaperCollectionActivity activity = scroller.activity;
                ArrayList allItems = scroller.allItems;
                // Finds the first item in items whose key equals the last element of allItems. If
                // none matches, NoSuchElementException is thrown.
                if (!allItems.isEmpty()) {
                    Iterator iterator = ((Iterable) scroller.items).iterator();
                    CollectionItem item;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        item = (CollectionItem) iterator.next();
                    } while (!Intrinsics.areEqual(CollectionsKt.last(allItems), item.key));
                    WallpaperIndex index = scroller.index;
                    ItemReference reference = item.reference;
                    int position;
                    // With an overflow array, the primary range [0, primarySize) is searched
                    // first, then [overflowStart, overflowEnd), whose hits are placed after the
                    // primary items. Example: primarySize 10, overflowStart 4, found at 6 gives 6
                    // - 4 + 10 = 12.
                    if (index.overflow != null) {
                        position = index.indexOfWallpaper(reference, index.primary, 0, index.primarySize, 4);
                        if (position == -1) {
                            int overflowPosition = index.indexOfWallpaper(reference, index.overflow,
                                    index.overflowStart, index.overflowEnd, 4);
                            if (overflowPosition != -1) {
                                position = overflowPosition - index.overflowStart + index.primarySize;
                            } else {
                                position = -1;
                            }
                        }
                    } else {
                        position = index.indexOfWallpaper(reference, index.primary, 0, index.size, 4);
                    }
                    if (position != -1) {
                        MotionLayout motion = activity.motion;
                        RecyclerView recyclerView = null;
                        if (motion == null) {
                            motion = null;
                        }
                        // Unless the motion layout is already at the end, it moves there over 300
                        // ms.
                        if (motion.getProgress() != 1.0f) {
                            motion.setTransitionDuration(300);
                            motion.transitionToEnd();
                        }
                        RecyclerView activityList = activity.recyclerView;
                        if (activityList != null) {
                            recyclerView = activityList;
                        }
                        // If the target is at or past the last visible item, the scroll aims 3
                        // further on so a few following items come into view as well. Example:
                        // last visible 8, position 12 scrolls to 15.
                        recyclerView.smoothScrollToPosition(position
                                >= ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                                ? position + 3 : position);
                    }
                }
                return;
            }
            case 19: {
                ViewGroup parent = ((BitmapCropAlgorithm) this.target).parent;
                InsetListener insetListener;
                // Closes only when the parent holds exactly one child, and that child is cast to
                // InsetListener; with zero or several children nothing is closed.
                if (parent.getChildCount() == 1) {
                    insetListener = (InsetListener) parent.getChildAt(0);
                } else {
                    insetListener = null;
                }
                if (insetListener != null) {
                    insetListener.close(parent);
                }
                return;
            }
            case 20: {
                BigShadowConfiguration configuration = (BigShadowConfiguration) this.target;
                configuration.intent.getAction();
                // The callback always gets a null result here.
                configuration.callback.onResult(null);
                return;
            }
            default: {
                // Posts a ReloadListener tagged 28 for the finish listener through its dispatcher
                // holder instead of running it inline.
                ItemAnimatorFinishListener finishListener = (ItemAnimatorFinishListener) this.target;
                DispatcherContainer container = (DispatcherContainer) finishListener.dispatcherHolder;
                ReloadListener reloadListener = new ReloadListener(28, finishListener);
                ((MessageSender) container).sendMessage(reloadListener);
                return;
            }
        }
    }
}
