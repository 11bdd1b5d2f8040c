/*
 * Checks, under Robolectric, that the id WallpaperManager.setBitmap returns for a new system
 * wallpaper comes back from both DeviceUtils.getWallpaperId and DeviceUtils.getWallpaperAge, and
 * that the direct lookup records a "perf_get_wallpaper_id" analytics event.
 */
package dralalio.launcher.theming

import android.app.WallpaperManager
import android.graphics.Bitmap
import app.launcher.DeviceUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperIdTest {

    @Test
    fun looksTheSystemWallpaperIdUpDirectlyAndOnIoWithinTheTimeout() {
        val manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
        // A 4×4 bitmap with a null crop hint and FLAG_SYSTEM, so only the home-screen wallpaper
        // gets the new id that both lookups must return.
        val id = manager.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null, true, WallpaperManager.FLAG_SYSTEM)

        assertEquals(id, DeviceUtils.getWallpaperId(manager))
        assertTrue(FirebaseAnalytics.getInstance().loggedEvents.contains("perf_get_wallpaper_id"))
        // The lookup runs in a Default-dispatcher scope with a 5 000 ms limit, and it must still
        // yield the same id.
        assertEquals(id, DeviceUtils.getWallpaperAge(manager, CoroutineScope(Dispatchers.Default), 5_000L))
    }
}
