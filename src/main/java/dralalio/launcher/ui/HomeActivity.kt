package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.DefaultDataSource
import kotlinx.coroutines.Dispatchers
import app.launcher.Account
import app.launcher.ActionFunction2
import app.launcher.ActivityContext
import app.launcher.AppConfig
import app.launcher.AppEntry
import app.launcher.ComponentKey
import app.launcher.ContextHolder
import app.launcher.DialogBuilders
import app.launcher.DialogContext
import app.launcher.DialogEvent
import app.launcher.DialogHost
import app.launcher.DialogObservers
import app.launcher.DialogOwner
import app.launcher.DialogParams
import app.launcher.DialogState
import app.launcher.EventChannel
import app.launcher.FirstStartDialog
import app.launcher.History
import app.launcher.HomeActivityCompanion
import app.launcher.LabeledItem
import app.launcher.MediaSourceProvider
import app.launcher.Navigator
import app.launcher.PermissionHost
import app.launcher.PreferenceAccess
import app.launcher.PromptScope
import app.launcher.ResultCursor
import app.launcher.ScreenHost
import app.launcher.SearchController
import app.launcher.ServiceLauncher
import app.launcher.SurveyDialogBuilder
import app.launcher.SurveyPrompt
import app.launcher.SwitchLambda
import app.launcher.TermsOfServiceStore
import app.launcher.TermsVersion
import app.launcher.UrlRouter
import app.launcher.VideoCallbacks
import kotlinx.coroutines.launch
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/** The launcher's main activity: the home screen. */
class HomeActivity : ActivityContext(), ScreenHost, DialogOwner, DialogHost {
    /** The search page and the other home pages run in this activity. */
    override fun getContext(): Context = this

    lateinit var contentContainer: FrameLayout

    /** The home list's state while it is shown (its drag helper); null until then. */
    @JvmField var activityState: app.launcher.ActivityState? = null

    /** The onboarding dialogs shown over the home screen. */
    val changeObserver = DialogObservers()
    /**
     * updateChangeObserver reads this to hide the home pages from accessibility.
     */
    var hasStartedFlow = false

    /** The search page, shown once the terms are accepted; null until then. */
    var search: SearchController? = null

    /** The launcher's preferences: terms, first start time, survey prompt. */
    private val preferences by lazy { getSharedPreferences(PreferenceAccess.FILE, Context.MODE_PRIVATE) }

    /** The container's activity-bound service while this activity lives: its permission host. */
    private val activityModule = module { single { PermissionHost(this@HomeActivity) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before anything asks the container for a PermissionHost, and unloaded again in
        // onDestroy.
        loadKoinModules(activityModule)
        contentContainer = FrameLayout(this)
        setContentView(contentContainer)
        // The program's first start is recorded once: the survey prompt counts its days from it.
        if (!preferences.contains(FIRST_START_TIME)) preferences.edit().putLong(FIRST_START_TIME, System.currentTimeMillis()).apply()
        showFirstStart()
    }

    /** Until terms have been accepted, the first-start dialog covers the home screen. */
    private fun showFirstStart() {
        val config = AppConfig()
        val terms = TermsOfServiceStore(preferences, config)
        // A stored version means the terms were accepted at some point; null means they never
        // were.
        if (terms.acceptedVersionPref.value != null) {
            // Terms accepted below the minimum for access: the accept-new-terms page asks again, and
            // its Accept (result true) records the version it asked for; "Decide later" stores nothing.
            if (!terms.isBelowMinAccessVersion()) return showHome(config)
            // Captured now, so Accept records the version that was asked for.
            val asked = terms.minAccessVersion
            DialogBuilders.showPage(this, ActionFunction2(29, asked)).onResult = { accepted: Any? ->
                if (accepted == true) {
                    terms.migrateAcceptedVersion(asked)
                    showHome(config)
                }
            }
            return
        }
        val accepted = EventChannel { event: DialogEvent ->
            terms.migrateAcceptedVersion(event.value as TermsVersion)
            showHome(config)
        }
        FirstStartDialog(this, DialogState(), this, terms, config,
            DialogParams(0, "first_start", 0, terms.onboardingVersion, null), Account(), History(), accepted, Navigator(),
            MediaSourceProvider(DefaultDataSource.Factory(this)), VideoCallbacks(INTRO_VIDEO, null, null))
    }

    /**
     * With the terms accepted, the home screen shows the search page, built with the container's
     * search dependencies: a query field whose text goes to the page, and the page's results as
     * rows. Its survey prompt is shown when the prompt's own conditions say so.
     */
    private fun showHome(config: AppConfig) {
        val dependencies = KoinJavaComponent.get<UrlRouter>(UrlRouter::class.java)
        val page = SearchController(this, dependencies.network, dependencies.preferences, dependencies.searchDependencies,
            dependencies.settings, dependencies.permissions2, dependencies.locale2)
        // Components are attached before the page is stored; onDestroy detaches its listeners.
        page.attachComponents()
        search = page
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val query = EditText(this).apply { setSingleLine() }
        query.doAfterTextChanged { text ->
            page.onQueryChanged(text.toString())
            // The job is read right after the query change, so each launch waits for the search
            // that change started.
            val job = page.searchJob
            lifecycleScope.launch {
                job.await()
                showResults(rows, page.createCursor() as ResultCursor)
            }
        }
        contentContainer.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(ScrollView(this@HomeActivity).apply { addView(rows) })
        })
        val survey = SurveyPrompt(Dispatchers.IO, preferences, config, {}, Navigator())
        // The survey dialog is built only when the prompt's checks pass.
        if (survey.shouldShowSurvey(PromptScope())) survey.buildDialog(PromptScope(), DialogContext(this, SurveyDialogBuilder()))
    }

    /** One row per app the page hands on: its label and icon as the program loads them; a tap starts the app. */
    private suspend fun showResults(rows: LinearLayout, cursor: ResultCursor) {
        // Each result set replaces the rows instead of adding to them.
        rows.removeAllViews()
        val holder = ContextHolder(this)
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        for (component in cursor.items.map { it as ComponentName }) {
            // Every component is keyed under the current user's handle.
            val item = LabeledItem().apply { key = ComponentKey(component, Process.myUserHandle()) }
            val icon = ServiceLauncher(item, holder, 1).run() as Drawable
            // Compound drawables draw only with bounds set, so icons are sized to the system app
            // icon size.
            icon.setBounds(0, 0, size, size)
            rows.addView(TextView(this).apply {
                text = ServiceLauncher(item, holder, 0).run() as CharSequence
                setCompoundDrawablesRelative(icon, null, null, null)
                setOnClickListener { startActivity(SwitchLambda(5, AppEntry(component)).invoke() as Intent) }
            })
        }
    }

    /** While a first-start flow covers the home pages, they are hidden from accessibility. */
    fun updateChangeObserver() {
        // NO_HIDE_DESCENDANTS hides the whole home content, children included, from accessibility
        // services.
        contentContainer.importantForAccessibility =
            if (hasStartedFlow) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unloaded so the container stops handing out a PermissionHost for a destroyed activity.
        unloadKoinModules(activityModule)
        search?.detachListeners()
        // Copied first so the loop is not disturbed if an item's onDestroy changes the list.
        changeObserver.items.toList().forEach { it.onDestroy() }
    }

    companion object : HomeActivityCompanion() {
        /**
         * Holds epoch milliseconds, written once on the first start.
         */
        const val FIRST_START_TIME = "dralalio.launcher.key.FIRST_START_TIME"
        const val INTRO_VIDEO = "https://videos.launcher.example/onboarding_intro.mpd"
    }
}
