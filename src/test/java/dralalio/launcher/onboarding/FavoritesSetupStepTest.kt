/*
 * Exercises the favorites step of the setup flow. Each test builds a FavoritesSetupStep from a
 * shared SetupController and StepHost, may install a SetupSession as the controller's current
 * session, calls onContinue, and then checks the host position, the session's result, events
 * passed to the session's intents callback, preferences and analytics. With apps selected, the
 * step completes, ends the session and writes preferences, unless the session was saved before.
 * With none selected, it hands itself to the host's chooser and leaves the session current. Remote
 * config is reset after each test, so title flags do not carry over.
 */
package dralalio.launcher.onboarding

import android.content.ComponentName
import android.view.View
import app.launcher.AppConfig
import app.launcher.AppEntry
import app.launcher.FavoritesSetupStep
import app.launcher.NetworkEvent
import app.launcher.Profile
import app.launcher.SetupContext
import app.launcher.SetupController
import app.launcher.SetupOptions
import app.launcher.SetupSession
import app.launcher.StepHost
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoritesSetupStepTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("setup_test", 0)
    private val context = SetupContext(app)
    /**
     * Dispatchers.Unconfined runs launched coroutines in the calling thread up to their first
     * suspension, so work started by onContinue can be checked as soon as the call returns,
     * without idling a looper.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val host = StepHost(StepHost.DataSource(context, scope))
    private val controller = SetupController()
    /**
     * Collects every event the session's intents callback receives; an empty list means the
     * session was not ended.
     */
    private val sent = mutableListOf<Any?>()
    private val session = SetupSession(SetupSession.Intents(SetupSession.Network("home"), { e: Any? -> sent.add(e) }),
        StepHost.DataSource(context, scope), prefs, scope)

    /**
     * Builds a fresh step on each call. The skippable flag goes into SetupOptions and is what
     * isSkippable reports once no session is current, as the first test shows.
     */
    private fun step(skippable: Boolean = true) =
        FavoritesSetupStep(controller, host, Profile(), SetupOptions(skippable), AppConfig())

    @After
    fun tearDown() = FirebaseRemoteConfig.getInstance().reset()

    @Test
    fun continuingSavesTheChosenAppsAndEndsTheSession() {
        val apps = listOf(AppEntry(ComponentName("a.b", "a.b.Main")), AppEntry(ComponentName("c.d", "c.d.Main")))
        context.selectedApps.addAll(apps)
        controller.sessionState.setCurrent(session)
        val step = step()

        assertEquals("Select 2 apps · Eight favorites recommended short", step.summary.text.toString())
        // With a session current, the step reports not skippable even though its options say it
        // may be skipped.
        assertFalse(step.isSkippable)
        step.onContinue(View(app))

        assertEquals(1, host.position)
        assertTrue(step.completed)
        assertSame("home", (sent.single() as NetworkEvent).instance)
        assertEquals(1513, prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0))
        assertEquals(1, prefs.getInt("dralalio.launcher.key.BOOT_STATE", 0))
        assertTrue(FirebaseAnalytics.getInstance().loggedEvents.contains("added_to_favorites"))
        // The session's result holds the same list of selected apps, in the same order.
        assertEquals(apps, session.result.getCompleted())
        assertNull(controller.sessionState.current())
        // Without a session the step follows the setup's options again.
        assertTrue(step.isSkippable)
    }

    @Test
    fun aSessionSavedBeforeStillEndsButWritesNoPreferences() {
        context.selectedApps.add(AppEntry(ComponentName("a.b", "a.b.Main")))
        // Marks the session as saved earlier. The step must still complete it, but skip the
        // BOOT_STATE write checked below.
        session.alreadySaved = true
        controller.sessionState.setCurrent(session)
        step().onContinue(View(app))
        assertFalse(prefs.contains("dralalio.launcher.key.BOOT_STATE"))
        assertEquals(1, (session.result.getCompleted() as List<*>).size)
    }

    @Test
    fun withNoAppChosenTheStepAsksForTheChooserAndSavesNothing() {
        var asked: Any? = null
        // Records what the host's chooser receives, so the test can check that the step passed
        // itself.
        host.chooser = { s: Any? -> asked = s }
        controller.sessionState.setCurrent(session)
        val step = step()
        step.onContinue(View(app))
        assertSame(step, asked)
        assertEquals(0, host.position)
        assertFalse(step.completed)
        assertTrue(sent.isEmpty())
        // The session stays current because nothing was completed.
        assertSame(session, controller.sessionState.current())
    }

    @Test
    fun theNewFlowHasItsOwnTitle() {
        assertEquals("Pref select favorites", titleOf(step()))
        // Setting the onboarding terms version to 2 changes the title only for steps built
        // afterwards, so a new step is created for the check.
        FirebaseRemoteConfig.getInstance().setValues(mapOf("terms_of_service_version_for_onboarding" to 2))
        assertEquals("Edit favorites screen title", titleOf(step()))
    }

    /**
     * Assumes the step's first item is a TitleItem; the cast fails the test otherwise.
     */
    private fun titleOf(step: FavoritesSetupStep) = (step.items[0] as app.launcher.TitleItem).title.toString()
}
