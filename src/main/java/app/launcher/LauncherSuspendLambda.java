/*
 * Runs one of thirty launcher background tasks as a two-argument coroutine lambda from the kotlin
 * coroutines library, choosing the body by the integer label. The tasks cover icon and widget
 * preview loading, database queries, restoring and writing encrypted backups, wallpaper taps, drag
 * starts and suggestion parsing. Each instance carries a receiver and an argument. invoke first
 * calls create to get a fresh copy bound to the caller's continuation, then runs invokeSuspend on
 * that copy. The shown bodies have no suspension points: each one runs straight through and either
 * returns its result or throws.
 */
package app.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PermissionInfo;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.UserHandle;
import android.provider.ContactsContract;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.util.DBUtil;
import dralalio.launcher.R;
import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.theming.WallpaperController;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.DecException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import app.launcher.ContainerHolder.TouchCallback;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Suspend lambda bodies for several launcher tasks; {@link #label} selects the body.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LauncherSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the body that invokeSuspend runs, and which create and invoke branches apply; create
    // maps any label it does not list to 29, the package icon body.
    public final int label;
    // Object the body works on; it is given to a constructor or, for the receiver-taking labels,
    // set by create from the value passed to invoke.
    public Object receiver;
    // Per-task input, fixed at construction and carried over unchanged by create into each new
    // instance.
    public final Object arg;

    // Leaves receiver null; create uses this form for labels that fill the receiver right after
    // construction. The 2 passed to super is the lambda's arity.
    public LauncherSuspendLambda(Object arg, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.arg = arg;
    }

    // Copies both the receiver and the argument, so create can reproduce a lambda whose receiver
    // was fixed at capture time.
    public LauncherSuspendLambda(Object receiver, Object arg, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o is the invoke value and o1 the continuation; the copy, not this instance, runs the
        // body, so one instance can be invoked many times.
        LauncherSuspendLambda lambda = (LauncherSuspendLambda) create((Continuation) o1, o);
        switch (this.label) {
            case 4:
            case 8:
            case 11:
            case 12:
            case 20:
            case 23:
            case 24:
            case 25:
                // These bodies return Unit, whatever the body produced
                lambda.invokeSuspend(Unit.INSTANCE);
                // The body's result is dropped and Unit is returned instead.
                return Unit.INSTANCE;
            default:
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Swaps the argument order to match the overload below, which holds all the logic.
        return create(continuation, value);
    }

    public final Continuation create(Continuation continuation, Object value) {
        // The new instance keeps this label except in the default branch, so for example label 30
        // would become 29 and run the package icon body.
        switch (this.label) {
            // For these labels the value passed to invoke becomes the receiver; any receiver held
            // by this instance is discarded.
            case 11:
            case 12:
            case 18:
            case 20:
            case 23:
            case 25:
            case 26: {
                // Lambdas with a receiver take it from the value passed in
                LauncherSuspendLambda lambda = new LauncherSuspendLambda(this.arg, continuation, this.label);
                lambda.receiver = value;
                return lambda;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 21:
            case 22:
            case 24:
            case 27:
            case 28:
                // Here the invoke value is ignored and the captured receiver is copied over.
                return new LauncherSuspendLambda(this.receiver, this.arg, continuation, this.label);
            default:
                return new LauncherSuspendLambda(this.receiver, this.arg, continuation, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            // Shared return value for the bodies that produce no result of their own.
            Unit unit = Unit.INSTANCE;
            switch (this.label) {
                case 0: {
                    // Rethrows if o holds a failed result; invoke passes Unit, so this only
                    // matters when the lambda is resumed some other way.
                    ResultKt.throwOnFailure(o);
                    AddItemActivity activity = (AddItemActivity) this.receiver;
                    int requestCode = AddItemActivity.REQUEST_CODE;
                    ProfileManager profileManager = (ProfileManager) ((Lazy) activity.profileManager).getValue();
                    ItemWrapper item = (ItemWrapper) this.arg;
                    // The item's profile id picks the user handle, so the icon is loaded for that
                    // profile.
                    long profileId = item.getProfileId();
                    UserHandle handle = ((UserHandleSource) profileManager).getUserHandle(profileId);
                    // With no drawable at index 0 the body returns null rather than calling the
                    // loader.
                    Drawable drawable = item.getIcon(0);
                    return drawable != null
                            ? ImageLoaders.loadSync(((ImageCacheHolder) (ImageLoaderProvider) ((Lazy) activity.imageLoaderProvider)
                            .getValue()).getImageLoader(), drawable, handle, false, 4) : null;
                }
                case 1: {
                    // Renders the pin request's remote views to a bitmap at the provider's minimum
                    // width and height, then falls back to the static preview and finally to the
                    // icon.
                    AppWidgetProviderInfo info = (AppWidgetProviderInfo) this.arg;
                    ResultKt.throwOnFailure(o);
                    AddItemActivity activity = (AddItemActivity) this.receiver;
                    LauncherApps.PinItemRequest request = activity.pinItemRequest;
                    RemoteViews views = AddItemActivity.getPreviewViews(activity, request);
                    Object preview = null;
                    // getPreviewViews may return null, and then the code goes straight to the
                    // fallback images.
                    if (views != null) {
                        int minWidth = info.minWidth;
                        int minHeight = info.minHeight;
                        View view;
                        int measuredWidth;
                        int measuredHeight;
                        // Any exception while inflating, measuring or laying out is caught and
                        // treated as no rendered view, so a broken preview cannot fail the whole
                        // task.
                        try {
                            view = views.apply(activity, new FrameLayout(activity));
                            view.measure(View.MeasureSpec.makeMeasureSpec(minWidth, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(minHeight, View.MeasureSpec.EXACTLY));
                            measuredWidth = view.getMeasuredWidth();
                            measuredHeight = view.getMeasuredHeight();
                            view.layout(0, 0, measuredWidth, measuredHeight);
                        } catch (Exception e) {
                            // Zero sizes make the bitmap check below fail, which selects the
                            // fallback path.
                            view = null;
                            measuredWidth = 0;
                            measuredHeight = 0;
                        }
                        Bitmap bitmap = null;
                        // A provider with minWidth 0 measures to width 0, so it gets no bitmap and
                        // uses the preview image instead.
                        if (view != null && measuredWidth > 0 && measuredHeight > 0) {
                            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.scale(1.0F, 1.0F);
                            view.draw(canvas);
                            // Detaches the bitmap from the canvas once drawing is done; the bitmap
                            // itself is kept and wrapped.
                            canvas.setBitmap(null);
                        }
                        if (bitmap != null) {
                            preview = new BitmapIconDrawable(bitmap);
                        }
                    }
                    // Without a rendered widget, fall back to the preview image, then the icon
                    if (preview == null) {
                        preview = info.loadPreviewImage(activity, 0);
                        if (preview == null) {
                            preview = info.loadIcon(activity, 0);
                        }
                    }
                    // The label is resolved through the package manager and returned as the second
                    // element of the pair.
                    String label = info.loadLabel(activity.getPackageManager());
                    return new Pair(preview, label);
                }
                case 2: {
                    ResultKt.throwOnFailure(o);
                    AddItemDialogModel model = (AddItemDialogModel) this.receiver;
                    // A null handle means there is no work profile, so the answer is false without
                    // a cache query.
                    UserHandle handle = model.userHandleSource.getWorkProfileHandle();
                    Boolean found;
                    if (handle == null) {
                        found = Boolean.FALSE;
                    } else {
                        ComponentKey key = new ComponentKey(((LabeledItem) this.arg).key.componentName, handle);
                        // Looks up the same component under the work profile handle; true when the
                        // cache returns at least one match.
                        found = !model.itemCache.query(key, true).isEmpty();
                    }
                    return found;
                }
                case 3: {
                    ResultKt.throwOnFailure(o);
                    ItemSearch search = ((AddItemDialogModel) this.receiver).itemSearch;
                    ItemFilter filter = (ItemFilter) this.arg;
                    return ((ItemSearchImpl) search).filter(filter);
                }
                case 4: {
                    ResultKt.throwOnFailure(o);
                    // Runs the keyed task for this item key on the repository's task runner; its
                    // result is not used.
                    KeyedTasks.run(((ItemRepository) this.receiver).tasks, (ItemKey) this.arg, new KeyedTask(18));
                    return unit;
                }
                case 5:
                    ResultKt.throwOnFailure(o);
                    // Loads with no user handle, unlike the label 0 and 28 bodies, which pass one.
                    return ImageLoaders.loadSync(((IconLoader) this.receiver).imageCacheHolder
                            .getImageLoader(), (Drawable) this.arg, null, false, 6);
                case 6: {
                    ResultKt.throwOnFailure(o);
                    IconSource current = ((IconLoader) this.receiver).iconSourceStore.getCurrent();
                    FallbackIcon fallback = null;
                    // The stored icon source is used only when it is a FallbackIcon; any other
                    // type, or null, gives the argument instead.
                    if (current instanceof FallbackIcon) {
                        fallback = (FallbackIcon) current;
                    }
                    return fallback == null ? (FallbackIcon) this.arg : fallback;
                }
                case 7: {
                    ResultKt.throwOnFailure(o);
                    FavoritesDao dao = ((Favorites) this.receiver).dao;
                    String s = (String) this.arg;
                    // In Room's DBUtil.performBlocking the flags mean read-only and no
                    // transaction. The result is true only for a count of exactly 1, so 0 or 2
                    // both give false.
                    return ((Number) DBUtil.performBlocking(dao.database, true, false,
                            new StringQuery(s, 1))).intValue() == 1;
                }
                case 8: {
                    ResultKt.throwOnFailure(o);
                    CustomIconQueries queries = ((Database) ((DatabaseHolder) this.receiver).database).customIconQueries();
                    String s = (String) this.arg;
                    // Runs as a writable call inside a transaction; the count it returns is
                    // discarded.
                    DBUtil.performBlocking(((CustomIconQueriesImpl) queries).database, false, true,
                            new StringQuery(s, 5));
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(o);
                    Object current = ((ItemListHolder) this.receiver).state.getValue().items;
                    List list = (List) this.arg;
                    // A size mismatch skips the pairwise check and goes straight to building
                    // entries.
                    if (((List) current).size() == list.size()) {
                        // Nothing to report when every item matches its counterpart
                        int index = 0;
                        Iterator iterator = ((Iterable) current).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                return null;
                            }
                            Object item = iterator.next();
                            int next = index + 1;
                            // Guards against the running index overflowing int; it cannot go
                            // negative for lists that fit in memory.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Object other = list.get(index);
                            if (!((ListItem) item).isSameAs((ListItem) other)) {
                                break;
                            }
                            index = next;
                        }
                    }
                    // Reached when sizes differ or one pair fails isSameAs; the entries wrap the
                    // current items, not the argument list. Two empty lists return null instead.
                    ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) current, 10));
                    for (Iterator iterator = ((Iterable) current).iterator(); iterator.hasNext();) {
                        ListItem item = (ListItem) iterator.next();
                        entries.add(new ItemEntry(item));
                    }
                    return new Pair(current, entries);
                }
                case 10: {
                    ResultKt.throwOnFailure(o);
                    Context context = (Context) this.receiver;
                    // The data file lives in the app's private files directory.
                    File file = new File(context.getFilesDir(), "niagarald_data");
                    // The key is derived before the file is checked, and it sits outside the try
                    // blocks, so errors in derivation propagate rather than becoming a failure
                    // result.
                    DecryptionKey key = DataKeys.deriveKey(context, ((RestoreRequest) this.arg).password);
                    Object result = null;
                    // Each failure leaves the labeled block with a ResultFailure, and a missing
                    // file leaves it with a null result.
                    read: {
                        try {
                            // A missing file is not an error here; the caller receives a
                            // UserDataResult holding null.
                            if (!file.exists()) {
                                break read;
                            }
                            // An existing but unreadable file becomes a FileNotFoundException
                            // failure, and a SecurityException from these checks becomes a failure
                            // too.
                            if (!file.canRead()) {
                                FileNotFoundException e = new FileNotFoundException("Cannot read Niagarald user data");
                                result = new ResultFailure(e);
                                break read;
                            }
                        } catch (SecurityException e) {
                            result = new ResultFailure(e);
                            break read;
                        }
                        String text;
                        try {
                            text = FileUtils.readText(file);
                        } catch (IOException e) {
                            IOException wrapped = new IOException("Failed to read Niagarald user data", e);
                            result = new ResultFailure(wrapped);
                            break read;
                        }
                        // A DecException, such as one from a wrong password, is stored as a
                        // failure; any other exception escapes to the caller.
                        try {
                            result = UserDataDecoder.decode(text, key);
                        } catch (DecException e) {
                            result = new ResultFailure(e);
                        }
                    }
                    // Wrapping keeps the decoded value or the failure object together with the
                    // null case.
                    return new UserDataResult(result);
                }
                case 11: {
                    Activity activity = (ActivityContext) this.receiver;
                    ResultKt.throwOnFailure(o);
                    // peekDecorView does not create the decor view, so a window that was never set
                    // up sends no command.
                    View decorView = activity.getWindow().peekDecorView();
                    IBinder token = null;
                    if (decorView != null) {
                        token = decorView.getWindowToken();
                    }
                    // sendWallpaperCommand needs the window token; without one, for example before
                    // attachment, the tap is dropped.
                    if (token != null) {
                        WallpaperTapRequest request = (WallpaperTapRequest) this.arg;
                        WallpaperAccess wallpaper = request.wallpaper;
                        Point point = request.point;
                        ((WallpaperController) wallpaper).wallpaperManager
                                .sendWallpaperCommand(token, "android.wallpaper.tap", point.x, point.y, 0, null);
                    }
                    return unit;
                }
                case 12: {
                    ActivityContext activityContext = (ActivityContext) this.receiver;
                    ResultKt.throwOnFailure(o);
                    HomeActivity activity;
                    // Only the home activity holds the drag helper state; any other activity
                    // context makes this a no-op.
                    if (activityContext instanceof HomeActivity) {
                        activity = (HomeActivity) activityContext;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        ActivityState state = activity.activityState;
                        if (state != null) {
                            RecyclerView.ViewHolder holder = (DragRequest) this.arg;
                            ContainerHolder touchHelper = state.touchHelper;
                            TouchCallback callback = touchHelper.callback;
                            RecyclerView view = touchHelper.recyclerView;
                            // Only when movement flags are set and the item is still attached to the list
                            if ((callback.convertToAbsoluteDirection(callback.getMovementFlags(view, holder),
                                    view.getLayoutDirection()) & 0xff0000) != 0
                                    && holder.itemView.getParent() == touchHelper.recyclerView) {
                                // The old tracker is recycled before a new one is obtained, so a
                                // leftover tracker from an earlier gesture is released.
                                VelocityTracker tracker = touchHelper.velocityTracker;
                                if (tracker != null) {
                                    tracker.recycle();
                                }
                                // Resetting dx and dy starts the drag offset at the holder's
                                // current position.
                                touchHelper.velocityTracker = VelocityTracker.obtain();
                                touchHelper.dx = 0.0F;
                                touchHelper.dy = 0.0F;
                                // In RecyclerView's ItemTouchHelper, action state 2 is the drag
                                // state. The check above requires a nonzero value in bits 16 to 23
                                // of the absolute movement flags.
                                touchHelper.select(holder, 2);
                            }
                        }
                    }
                    return unit;
                }
                case 13: {
                    ResultKt.throwOnFailure(o);
                    CustomIconRepository repository = (CustomIconRepository) this.receiver;
                    String s = (String) this.arg;
                    // Personal profile matches come first; work profile matches are appended only
                    // when a work profile exists.
                    List list = CustomIconRepository.search(repository, s, false);
                    return repository.userHandleSource.hasWorkProfile()
                            ? CollectionsKt.plus(list, CustomIconRepository.search(repository, s, true)) : list;
                }
                case 14: {
                    ResultKt.throwOnFailure(o);
                    IconHolder holder = (IconHolder) this.receiver;
                    int sizeType = holder.sizeType;
                    IconSizeResolver iconSizes = holder.iconSizes;
                    Context context = (Context) this.arg;
                    ProfileInfo profile = holder.profile;
                    Drawable drawable;
                    load: {
                        // Work profile contacts skip the photo lookup and go straight to the
                        // generated icon.
                        if (!profile.isWork) {
                            String lookupKey = holder.lookupKey;
                            ContentResolver contentResolver = holder.context.getContentResolver();
                            ValueRef photo = new ValueRef();
                            // Reads the photo blob column through the contact lookup URI into the
                            // ValueRef; the row is read by the CursorBlobReader.
                            QueryUtils.query(contentResolver,
                                    ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendEncodedPath(lookupKey)
                                    .appendPath("photo").build(), new String[]{"data15"}, null,
                                    new CursorBlobReader(photo, 0));
                            // When no bytes were read or they do not decode, the result is null
                            // and the generated icon is used instead.
                            Drawable photoDrawable = Drawable.createFromStream((ByteArrayInputStream) photo.value, null);
                            if (photoDrawable != null) {
                                drawable = new ContactPhotoDrawable(photoDrawable, null, false, 10);
                                break load;
                            }
                        }
                        // The size is resolved here and again for the badge below, both from the
                        // holder's size type.
                        IconSize size = iconSizes.resolve(context, sizeType);
                        LetterIconCompanion letterIcons = LetterIcon.Companion;
                        String name = holder.name;
                        String initials = LetterIconCompanion.initialsOf(name);
                        // A name with no usable initials gets the generic user icon; otherwise a
                        // letter icon in the holder's accent color.
                        drawable = initials == null
                                ? new IconDrawable(context.getDrawable(R.drawable.ic_ip_act_user_circled),
                                size, 0.0F, null, 12)
                                : LetterIconCompanion.create(letterIcons, initials, size, holder.accentColor, 12);
                    }
                    // The chosen drawable, photo or generated, is loaded through the shared image
                    // loader before any badge is added.
                    Drawable icon = ImageLoaders.loadSync(holder.imageCacheHolder
                            .getImageLoader(), drawable, null, false, 4);
                    // Work profile contacts get a briefcase badge, scaled by a factor of about two
                    // thirds.
                    return profile.isWork
                            ? new BadgedDrawable(icon,
                            new BadgeIcon(Objects.requireNonNull(context.getDrawable(R.drawable.ic_ip_act_briefcase)),
                            iconSizes.resolve(context, sizeType), 0.6666667F)) : icon;
                }
                case 15: {
                    IconSize size = (IconSize) this.arg;
                    ResultKt.throwOnFailure(o);
                    ImageLoaderDelegate delegate = (ImageLoaderDelegate) this.receiver;
                    ImageLoaderProvider provider = delegate.imageLoaderProvider;
                    String badgeText = delegate.badgeText;
                    BitmapIconDrawable badge;
                    // The badge is built only when badge text exists, so the pair's second element
                    // may be null.
                    if (badgeText != null) {
                        LetterIcon badgeIcon = new LetterIcon(badgeText, size, null, 52);
                        badge = ImageLoaders.loadSync(((ImageCacheHolder) provider).getImageLoader(), badgeIcon,
                                null, false, 4);
                    } else {
                        badge = null;
                    }
                    // The main icon is always a letter icon from the label, whatever the badge
                    // text.
                    LetterIcon letterIcon = LetterIconCompanion.create(LetterIcon.Companion, delegate.label, size,
                            delegate.accentColor, 12);
                    BitmapIconDrawable icon = ImageLoaders.loadSync(((ImageCacheHolder) provider).getImageLoader(),
                            letterIcon, null, false, 4);
                    return new Pair(icon, badge);
                }
                case 16: {
                    ResultKt.throwOnFailure(o);
                    ImageLoader loader = ((PlaceholderLoader) this.receiver).imageCacheHolder
                            .getImageLoader();
                    // Only the pixel value of the size reaches the placeholder request.
                    PlaceholderRequest request = new PlaceholderRequest(((IconSize) this.arg).pixels);
                    return ((RealImageLoader) loader).loadIcon(request, null, false);
                }
                case 17: {
                    ResultKt.throwOnFailure(o);
                    CustomIconDao dao = (CustomIconDao) this.receiver;
                    CustomIconQueries queries = dao.queries;
                    Collection collection = (Collection) this.arg;
                    CustomIconQueriesImpl queriesImpl = (CustomIconQueriesImpl) queries;
                    StringBuilder builder = new StringBuilder("\n        SELECT item_id AS id, item_type AS type FROM CustomIcon\n        WHERE source_ippn IN (");
                    // Adds one placeholder per element, so a collection of three yields three
                    // comma-separated placeholders inside the parentheses.
                    QueryUtils.appendPlaceholders(collection.size(), builder);
                    // The trailing newline and spaces are kept so the text is exactly what was
                    // built above.
                    String sql = builder.append(")").append("\n").append("        ").toString();
                    // Runs as a read-only query without a transaction, binding the collection
                    // values to the placeholders.
                    List list = (List) DBUtil.performBlocking(queriesImpl.database, true, false,
                            new QueryCallback(14, sql, collection));
                    // The id and type rows are resolved through the item cache.
                    return dao.itemCache.queryAll(list, false);
                }
                case 18: {
                    ResultKt.throwOnFailure(o);
                    PriorityItem item = (PriorityItem) this.receiver;
                    // Reduces to: the item is a RankedItem and its priority is at most the
                    // argument's. Priorities 3 and 5 give true, 5 and 3 give false, and an
                    // unranked item always gives false.
                    return !(!(item instanceof RankedItem)
                            || item.priority > ((PriorityItem) this.arg).priority);
                }
                case 19: {
                    ResultKt.throwOnFailure(o);
                    // The image loader provider is fetched from the Koin root scope instead of a
                    // field; this throws if no definition is registered.
                    return ImageLoaders.loadSync(((ImageCacheHolder) (ImageLoaderProvider) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(ImageLoaderProvider.class), null, null)).getImageLoader(),
                            (IconData) this.arg, null, false, 4);
                }
                case 20: {
                    OutputStream output = (OutputStream) this.receiver;
                    ResultKt.throwOnFailure(o);
                    // The input file is closed on both paths, with closeFinally attaching any
                    // close failure to the original exception; the output stream is left open for
                    // its owner.
                    FileInputStream stream = new FileInputStream((File) this.arg);
                    try {
                        ByteStreamsKt.copyTo(stream, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    return unit;
                }
                case 21: {
                    ResultKt.throwOnFailure(o);
                    Serializable serializable = SerializerHolder.serialize((SerializerHolder) this.receiver,
                            (ExportItem) this.arg);
                    return new SerializedResult(serializable);
                }
                case 22:
                    ResultKt.throwOnFailure(o);
                    return ServiceCalls.execute((ServiceHolder) this.receiver, (ServiceRequest) this.arg,
                            false, null, 4);
                case 23: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(o);
                    View view = (View) this.arg;
                    // The ripple size is read from a dimension resource of the view's context.
                    float rippleSize = AppUtils.getDimension(view.getContext(), R.dimen.apply_fab_ripple_size);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // launch returns at once, so this body finishes before the animation does; the
                    // animation runs on the main context within the given scope.
                    BuildersKt.launch(scope, MainContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RippleAnimationTask(view, rippleSize, 750L, 2, null));
                    return unit;
                }
                case 24: {
                    ResultKt.throwOnFailure(o);
                    // These key parameters are passed to createKey below when the cipher is
                    // initialised.
                    KeyParams keyParams = new KeyParams(2, false);
                    BackupManager manager = (BackupManager) this.receiver;
                    Database database = manager.database;
                    // Every file for the archive is gathered in this staging directory before
                    // zipping.
                    File stagingDir = BackupManager.createStagingDir(manager);
                    File infoFile = new File(stagingDir, "backup_info.json");
                    // The info file records the time the backup was made; the preference timestamp
                    // below is read separately, so the two can differ slightly.
                    BackupFileInfo info = new BackupFileInfo(System.currentTimeMillis());
                    String infoJson = manager.json.encodeToString((KSerializer) BackupFileInfo.Companion.serializer(), info);
                    Charset charset = Charsets.UTF_8;
                    FileOutputStream infoStream = new FileOutputStream(infoFile);
                    try {
                        FileUtils.writeText(infoStream, infoJson, charset);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(infoStream, e);
                        throw e;
                    }
                    infoStream.close();
                    // The checkpoint runs before the database file is copied, and a failing
                    // checkpoint aborts the backup as a BackupException before any copy.
                    try {
                        database.maintenance().checkpoint();
                    } catch (SQLException e) {
                        throw new BackupException(null, e, 0, 5);
                    }
                    // The path comes from the writable database, so obtaining it opens the
                    // database if it was closed.
                    String databasePath = database.getOpenHelper().getWritableDatabase().getPath();
                    if (databasePath == null) {
                        throw new IllegalStateException("Database path is null");
                    }
                    File databaseFile = new File(databasePath);
                    BackupManager.copyFile(databaseFile, new File(stagingDir, "launcher.db"), false);
                    // Copies the database's companion files alongside the main file.
                    BackupManager.copyDatabaseFiles(manager, databaseFile);
                    SharedPreferences.Editor editor = manager.preferences.edit();
                    editor.putLong("dralalio.launcher.key.BACKUP_TIMESTAMP", System.currentTimeMillis());
                    // commit writes synchronously, so the preferences file copied next already
                    // holds the new backup timestamp.
                    editor.commit();
                    BackupManager.copyFile(BackupManager.getPreferencesFile(manager),
                            new File(stagingDir, "preferences.xml"), false);
                    File fontsDir = manager.fontManager.fontsDir;
                    // Fonts are optional; a missing fonts directory just leaves them out of the
                    // archive.
                    if (fontsDir.exists()) {
                        FileUtils.copyRecursively(fontsDir, new File(stagingDir, "fonts"));
                    }
                    // The archive is an intermediate file in the cache directory, replaced on each
                    // backup and marked for deletion when the VM exits.
                    File zipFile = new File(manager.context.getCacheDir(), "backup.zip");
                    zipFile.deleteOnExit();
                    try {
                        // Zip or file errors, including a SecurityException, are turned into
                        // BackupException.
                        ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(zipFile));
                        try {
                            BackupManager.zipDirectory(stagingDir, zipStream, null);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(zipStream, e);
                            throw e;
                        }
                        zipStream.close();
                    } catch (IOException | SecurityException e) {
                        throw new BackupException(null, e, 0, 5);
                    }
                    OutputStream output = (OutputStream) this.arg;
                    // Output layout: "nlb" magic, IV length, IV, then the AES-encrypted archive
                    try {
                        FileInputStream zipInput = new FileInputStream(zipFile);
                        try {
                            // init without an IV makes the cipher generate a random one, which
                            // getIV then returns for the header.
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            cipher.init(Cipher.ENCRYPT_MODE, BackupManager.createKey(keyParams));
                            output.write("nlb".getBytes(charset));
                            byte[] iv = cipher.getIV();
                            // write(int) stores only the low 8 bits, so the length takes one byte;
                            // AES's 16-byte IV makes the header 3 + 1 + 16 = 20 bytes before the
                            // ciphertext.
                            output.write(iv.length);
                            output.write(iv);
                            // Closing this stream writes the final padded block and also closes
                            // the caller's output stream.
                            CipherOutputStream cipherStream = new CipherOutputStream(output, cipher);
                            try {
                                ByteStreamsKt.copyTo(zipInput, cipherStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(cipherStream, e);
                                throw e;
                            }
                            cipherStream.close();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(zipInput, e);
                            throw e;
                        }
                        zipInput.close();
                        return unit;
                    } catch (GeneralSecurityException | IOException e) {
                        // Cipher setup and stream errors both reach the caller as BackupException.
                        throw new BackupException(null, e, 0, 5);
                    }
                }
                case 25: {
                    // The PNG is written to the receiver stream, which is left open. PNG is
                    // lossless, so the quality value of 100 has no effect.
                    OutputStream output = (OutputStream) this.receiver;
                    ResultKt.throwOnFailure(o);
                    ((Bitmap) this.arg).compress(Bitmap.CompressFormat.PNG, 100, output);
                    return unit;
                }
                case 26: {
                    ResultKt.throwOnFailure(o);
                    Context context = (ActivityContext) this.arg;
                    Object permissionInfo;
                    // Any failure, such as an unknown permission name, is stored as a failure
                    // object instead of being thrown.
                    try {
                        permissionInfo = context.getPackageManager()
                                .getPermissionInfo("org.microg.gms.EXTENDED_ACCESS", 0);
                    } catch (Throwable e) {
                        permissionInfo = new ResultFailure(e);
                    }
                    // A stored failure becomes null, so the check below gives false.
                    PermissionInfo info = (PermissionInfo) (permissionInfo instanceof ResultFailure
                            ? null : permissionInfo);
                    // True only when the permission exists and its declaring package equals the
                    // expected package name.
                    return Intrinsics.areEqual(info != null ? info.packageName : null, "com.google.android.gms");
                }
                case 27: {
                    ResultKt.throwOnFailure(o);
                    // Fetches the raw XML through the keyed task runner for this key; the parsing
                    // below works on its text.
                    String xml = (String) KeyedTasks.run(((WebSuggestionSource) this.receiver).tasks,
                            (ItemKey) this.arg, new KeyedTask(27));
                    Object suggestions;
                    try {
                        // Collects the data attribute of every suggestion start tag, in document
                        // order.
                        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                        parser.setInput(new StringReader(xml));
                        ArrayList list = new ArrayList<>();
                        suggestions = list;
                        while (parser.next() != XmlPullParser.END_DOCUMENT) {
                            if (parser.getEventType() == XmlPullParser.START_TAG
                                    && Intrinsics.areEqual(parser.getName(), "suggestion")) {
                                String attributeValue = parser.getAttributeValue(null, "data");
                                // A suggestion tag without data marks the whole response as
                                // malformed, so earlier matches are dropped as well.
                                if (attributeValue == null) {
                                    throw new XmlPullParserException("Custom exception: unexpected format");
                                }
                                list.add(attributeValue);
                            }
                        }
                    } catch (XmlPullParserException e) {
                        // Logs the parse failure; a response with one good tag and one tag without
                        // data gives an empty list, not one item. IOException is not caught here
                        // and reaches the caller.
                        AppUtils.logError(e, "Format of Google's suggestion API might have changed");
                        suggestions = CollectionsKt.emptyList();
                    }
                    return suggestions;
                }
                case 28: {
                    ResultKt.throwOnFailure(o);
                    IconRenderer renderer = (IconRenderer) this.receiver;
                    // Loads with the main user's handle rather than a per-item profile.
                    return ImageLoaders.loadSync(renderer.imageLoader, (IconDrawable) this.arg,
                            renderer.userHandleSource.mainUser, false, 4);
                }
                default:
                    ResultKt.throwOnFailure(o);
                    // Label 29 and any label that create maps to 29; an unknown package name makes
                    // the package manager throw, and that exception passes through unchanged.
                    return ((ManualInstaller) this.receiver).packageManager.getApplicationIcon((String) this.arg);
            }
        } catch (Throwable t) {
            // Rethrows the original throwable, checked ones included, without wrapping it, so
            // callers see the real exception type.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; the
        // method never returns normally.
        throw (T) thrown;
    }
}
