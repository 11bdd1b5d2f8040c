/*
 * Checks TermsOfServiceStore against SharedPreferences and remote config. The store reads the
 * accepted terms version from the TERMS_ACCEPTED_VERSION key and compares it with the remote
 * minimum for access. migrateAcceptedVersion writes a newer version and logs an analytics event.
 * Registered listeners are called when remote config values change. Remote config is reset after
 * the test so its values do not reach other tests.
 */
package dralalio.launcher.onboarding

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.launcher.AppConfig
import app.launcher.TermsListener
import app.launcher.TermsOfServiceStore
import app.launcher.TermsVersion
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsOfServiceStoreTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun resetConfig() = remoteConfig.reset()

    @Test
    fun acceptingTheMinimumVersionOpensAccessAndConfigChangesReachListeners() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        remoteConfig.setValues(mapOf("terms_of_service_min_version_for_access" to 2))
        // The minimum is set before the store is built, so the first check already compares
        // against 2.
        val store = TermsOfServiceStore(prefs, AppConfig())
        // Nothing accepted yet reads as the first version, below the minimum of 2.
        assertEquals(TermsVersion.V1, store.acceptedVersion)
        assertTrue(store.isBelowMinAccessVersion())

        // Migration writes the int 2 under the key and updates the store's own accepted version at
        // once.
        store.migrateAcceptedVersion(TermsVersion.V2)
        assertEquals(2, prefs.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0))
        assertEquals(TermsVersion.V2, store.acceptedVersion)
        assertFalse(store.isBelowMinAccessVersion())
        assertTrue(FirebaseAnalytics.getInstance().loggedEvents.contains("terms_migration_accepted"))
        // A new store reads the accepted version back.
        assertEquals(TermsVersion.V2, TermsOfServiceStore(prefs, AppConfig()).acceptedVersion)

        var heard: TermsVersion? = null
        // The listener reads onboardingVersion when it is called, so heard holds the value after
        // the change.
        store.listeners.items.add(TermsListener { heard = store.onboardingVersion })
        // setValues alone must reach the listener; no fetch or activate call is made.
        remoteConfig.setValues(mapOf("terms_of_service_version_for_onboarding" to 2))
        assertEquals(TermsVersion.V2, heard)
    }
}
