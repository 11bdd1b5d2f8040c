package app.launcher

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A full-screen onboarding dialog drawn over its owner activity: its views live in their own
 * container over the activity's content, its coroutines in [scope], and [onDestroy] takes it all
 * down again.
 */
abstract class BaseOnboardingDialog(val owner: DialogOwner, val state: DialogState, val dialogHost: DialogHost) {
    abstract val layoutId: Int
    /**
     * The owner must be an Activity: it is cast to Context here and to Activity for the content
     * view.
     */
    val context: Context = owner as Context
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The container joins the content view as soon as the dialog is built, before any layout is
     * inflated.
     */
    val container: ViewGroup = FrameLayout(context).also {
        (owner as Activity).findViewById<ViewGroup>(android.R.id.content).addView(it)
    }
    val effects = Effects(context)
    /**
     * Main-thread scope for this dialog only; onDestroy cancels it.
     */
    val scope: CoroutineScope = MainScope()
    /** Outlives the dialog: work that must finish after it is gone runs here. */
    val appScope: CoroutineScope get() = APP_SCOPE

    /** Inflates [layoutId] into the container; [onGlobalLayout] follows its first layout. */
    open fun createRootView(): View {
        val root = inflater.inflate(layoutId, container, false)
        // Inflated with the container as parent for its layout params, then attached by hand.
        container.addView(root)
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call so onGlobalLayout runs once, after the first layout
                // gives views their sizes.
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                this@BaseOnboardingDialog.onGlobalLayout()
            }
        })
        return root
    }

    open fun onGlobalLayout() {}

    /** Removes the dialog's views and stops its coroutines. */
    open fun onDestroy() {
        // Only this dialog's scope is cancelled; work started in appScope keeps running.
        scope.cancel()
        (container.parent as? ViewGroup)?.removeView(container)
    }

    companion object {
        /**
         * Shared by every dialog and never cancelled here; SupervisorJob keeps one failing job
         * from cancelling the others.
         */
        private val APP_SCOPE = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
