/*
 * Drives SuspendLambdaImpl blocks directly. Each is built from a receiver, a captured argument and
 * a label number that picks which body runs, and it is invoked as a suspend CoroutineScope lambda
 * on Dispatchers.IO. Test rows are written with SQL into the Database that Koin's GlobalContext
 * provides, so each block reads real Shortcut, App and AppUseId tables. The cases cover shortcut
 * restoring, icon lookup, id lookup, a two-argument bridge, permission-group labels, mail button
 * text, observer order and icon-pack lookup.
 */
package b

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import dralalio.launcher.savesystem.Database
import dralalio.launcher.shortcut.ShortcutCreationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ninja.sesame.lib.bridge.v1.SesameShortcut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.function.Supplier

@RunWith(RobolectricTestRunner::class)
class SuspendLambdaImplTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The fourth constructor argument is the label number; the third is passed as null in every
     * call here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(receiver: Any?, capture: Any?, label: Int): Any? =
        runBlocking(Dispatchers.IO) { (SuspendLambdaImpl(receiver, capture, null, label) as suspend CoroutineScope.() -> Any?)() }

    /**
     * Read through Koin on each access, so the test writes to and reads from whatever Database
     * instance the application registered.
     */
    private val database get() = GlobalContext.get().get<Database>()

    @Test
    fun storedDeepShortcutIsRestoredAndAMissingOneIsKindTwo() {
        // The launch_intents column holds the intent in the form produced by toUri with
        // URI_INTENT_SCHEME.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Shortcut (package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) " +
                "VALUES ('com.example.mail', 0, 'compose', ?, '', 'Compose', 'compose', 0, 0, 0, 0, 0, 0, 0, 0, 0)",
            arrayOf(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).toUri(Intent.URI_INTENT_SCHEME)))
        val repository = ShortcutRepository(ShortcutDao(database), ShortcutFactory())

        val item = run(repository, ShortcutKey("com.example.mail", "compose", 0), 24) as ShortcutItem
        assertEquals("Compose", item.record.label)
        assertEquals(Intent.ACTION_SENDTO, item.intent.action)
        // A key whose shortcut_id has no row makes label 24 throw ShortcutCreationException with
        // kind 2 rather than return anything.
        try {
            run(repository, ShortcutKey("com.example.mail", "archive", 0), 24)
            fail()
        } catch (e: ShortcutCreationException) {
            assertEquals(2, e.kind)
        }
    }

    @Test
    fun quickSearchIconComesFromTheIconCacheByPackageWhenTheComponentHasNone() {
        val profiles = ProfileManager(context)
        val bitmap = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888)
        // The icon column stores PNG bytes, and a 3 x 5 bitmap lets the test recognize the stored
        // image by its size.
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, install_date, added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, rank) " +
                "VALUES (1, 'com.example.maps', 'com.example.maps.Other', ?, 0, ?, 0, 0, 0, 0, 0, 'Maps', 'maps', 0, 0, 0, 0)",
            arrayOf(profiles.mainUserSerial, png))
        // The shortcut names com.example.maps/.Main while the stored App row has the class Other,
        // so the icon that is found must come from a match on the package.
        val entry = SesameShortcutEntry(SesameShortcut("quickSearch", "com.example.maps", "com.example.maps/.Main", null, "Maps"),
            Supplier { IconCacheDao(database) }, profiles, IconFactory(context), IconComponents(DefaultIconProcessor(context)),
            AppUser(profiles.mainUser, "com.example.maps"), IconSettings(true))

        val icon = run(entry, context, 22) as IconResult
        assertEquals(3, icon.bitmap.width)
        assertEquals(5, icon.bitmap.height)
    }

    @Test
    fun idIsLookedUpByPackageName() {
        database.openHelper.writableDatabase.execSQL("INSERT INTO AppUseId (internal_id, package_name) VALUES (42, 'com.example.mail')")
        assertEquals(42L, run(IdLookup(IdDao(database)), "com.example.mail", 26))
    }

    @Test
    fun blockingBridgeReturnsTheWrappedBlocksResult() {
        database.openHelper.writableDatabase.execSQL("INSERT INTO AppUseId (internal_id, package_name) VALUES (7, 'com.example.maps')")
        // The two-argument constructor wraps another block, and running it returns that block's
        // result, here the id 7 of com.example.maps.
        val lookup = SuspendLambdaImpl(IdLookup(IdDao(database)), "com.example.maps", null, 26)
        @Suppress("UNCHECKED_CAST")
        val bridge = SuspendLambdaImpl(lookup, null) as suspend CoroutineScope.() -> Any?
        assertEquals(7L, runBlocking(Dispatchers.IO) { bridge() })
    }

    @Test
    fun unknownPermissionGroupGetsAPlaceholderLabel() {
        // A group name the package manager doesn't know yields the label "???" and no icon.
        val label = run(AppDetailsLoader(IconComponents(DefaultIconProcessor(context)), context.packageManager), "no.such.group", 15) as IconLabel
        assertEquals("???", label.label)
        assertNull(label.icon)
    }

    @Test
    fun mailButtonNamesTheAppThatOpensTheIntentOrSaysOkay() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        val helper = MailIntentHelper(context)
        // With no app resolving the mailto intent, label 8 gives the button_okay text.
        assertEquals(context.getString(dralalio.launcher.R.string.button_okay), run(helper, intent, 8))

        val info = ResolveInfo().apply {
            match = 1
            nonLocalizedLabel = "Post"
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.post"; name = "com.example.post.Compose"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.post" }
            }
        }
        // Once the shadow resolves the intent to an activity labeled Post, the text becomes "Open
        // Post".
        shadowOf(context.packageManager).addResolveInfoForIntent(intent, info)
        assertEquals("Open Post", run(helper, intent, 8))
    }

    @Test
    fun listObserversAreToldLastFirstAfterTheSnapshotIsStored() {
        val store = ListStore()
        val seen = mutableListOf<String>()
        store.observers.items.add(ListObserver { seen += "first:${store.current.size}" })
        store.observers.items.add(ListObserver { seen += "second:${store.current.size}" })
        // Both observers see size 2, so the list is stored before any observer is told, and the
        // observer added last is told first.
        run(store, listOf("a", "b"), 16)
        assertEquals(listOf("second:2", "first:2"), seen)
    }

    @Test
    fun iconPackDrawableIsFoundByNameAndNamesStartingWithADigitAreNotLookedUp() {
        val pack = IconPackResources(context.resources, context.packageName)
        assertEquals(true, run(pack, "ic_ip_act_search", 2) != null)
        // A name beginning with a digit gives null just like an unknown name, while
        // ic_ip_act_search, looked up in this package's own resources, is found.
        assertNull(run(pack, "9lives", 2))
        assertNull(run(pack, "no_such_icon", 2))
    }
}
