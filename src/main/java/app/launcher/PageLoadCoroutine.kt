/*
 * Suspend helpers that start page or app loads through cast loaders, and show a panel sheet from
 * below its anchor, then its title.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay
import java.nio.ByteBuffer

private suspend fun PageSource.loadFromSource(page: Int, bitmapBuffer: ByteBuffer) {
    // The cast throws if the provider is not an AppsDatabaseProvider.
    val databaseProvider = this.databaseProvider as AppsDatabaseProvider
    CoroutineUtils.launchLoad(databaseProvider.loader, bufferLoader(bitmapBuffer, databaseProvider, page))
    this.loadPage(page)
}

private suspend fun ExpLauncher.loadFromLoader(apps: List<*>, count: Int) {
    (launcherLoader as LauncherLoader).load(apps, loadCallback(count, this))
}

private suspend fun SlidingPanel.slidePanel() {
    val apps = scrollBounds
    val parent = anchor
    val child = sheet
    val titleView = titleView()
    titleView?.elevation = 0f
    // Starts the sheet at the parent's bottom edge.
    child.y = parent.height.toFloat()
    child.visibility = View.VISIBLE
    // For example, a 1000px parent and 300px sheet give offset 700.
    apps.offset = parent.height - child.height
    PanelAnimator.animate(apps)
    // Short pause before the title is shown
    delay(400L)
    if (titleView != null) {
        title = titleView
        showTitle(titleView)
    }
}
