/*
 * Tracks which terms-of-service version the user accepted, kept in shared preferences, next to
 * onboarding, migration and minimum-access versions read from app config. The constructor reads
 * the stored code, falling back to V1, then loads the config versions and only after that
 * registers itself as a config observer. Each config change reloads those versions and then calls
 * each registered terms listener in list order.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

public final class TermsOfServiceStore implements ChangeObserver {
    public static final KProperty[] delegatedProperties = {new AcceptedVersionPropertyRef(TermsOfServiceStore.class, "acceptedVersionCode", "getAcceptedVersionCode()Ljava/lang/Integer;")};
    public static final TermsStoreCompanion Companion = new TermsStoreCompanion();
    public static final TermsVersion defaultVersion = TermsVersion.V1;
    public TermsVersion acceptedVersion;
    public final PreferenceValue acceptedVersionPref;
    public final ListenerRegistry listeners;
    public TermsVersion minAccessVersion;
    public TermsVersion migrationVersion;
    public TermsVersion onboardingVersion;
    public final AppConfig settings;

    public TermsOfServiceStore(SharedPreferences sharedPrefs, AppConfig settings) {
        this.settings = settings;
        this.listeners = new ListenerRegistry();
        PreferenceValue preference = new PreferenceValue(sharedPrefs, "dralalio.launcher.key.TERMS_ACCEPTED_VERSION", null, 4);
        preference.addChangeListener(new VersionChangeListener(17, this));
        this.acceptedVersionPref = preference;
        TermsVersion storedVersion = TermsVersionCompanion.fromCode((Integer) this.acceptedVersionPref.getValue());
        this.acceptedVersion = storedVersion == null ? defaultVersion : storedVersion;
        // Runs before the observer registration below, so the three config versions are set once
        // construction finishes.
        loadVersions();
        settings.observers.register(this);
    }

    @Override
    public final void notifyListeners() {
        // Reloading comes first so listeners see the new config versions; the size is read once,
        // so a listener added during dispatch is not called this round.
        loadVersions();
        ArrayList list = this.listeners.items;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object listener = list.get(i);
            i++;
            ((TermsListener) listener).onTermsChanged();
        }
    }

    /**
     * Persists the version's code and then logs an analytics event; the acceptedVersion field
     * itself is not assigned in this method.
     */
    public final void migrateAcceptedVersion(TermsVersion version) {
        Integer valueOf = Integer.valueOf(version.code);
        KProperty propertyReference = delegatedProperties[0];
        this.acceptedVersionPref.setValue(valueOf);
        AnalyticsLogger.logEvent(AnalyticsEvents.Companion, "terms_migration_accepted");
    }

    public final boolean isBelowMinAccessVersion() {
        int acceptedVersionCode = this.acceptedVersion.code;
        TermsVersion termsVersion = this.minAccessVersion;
        if (termsVersion == null) {
            termsVersion = null;
        }
        // True only when the accepted code is strictly lower, e.g. accepted 1 against a minimum of
        // 2 gives true, while equal codes give false.
        if (acceptedVersionCode < termsVersion.code) {
            return true;
        }
        return false;
    }

    /**
     * Each of the three config keys falls back to V1 whenever fromCode returns null for its value.
     */
    public final void loadVersions() {
        AppConfig appConfig = this.settings;
        Integer onboardingCode = appConfig.getInteger("terms_of_service_version_for_onboarding");
        TermsVersion onboarding = TermsVersionCompanion.fromCode(onboardingCode);
        TermsVersion fallback = defaultVersion;
        this.onboardingVersion = onboarding == null ? fallback : onboarding;
        TermsVersion migration = TermsVersionCompanion.fromCode(appConfig.getInteger("terms_of_service_version_for_migration"));
        this.migrationVersion = migration == null ? fallback : migration;
        TermsVersion minAccess = TermsVersionCompanion.fromCode(appConfig.getInteger("terms_of_service_min_version_for_access"));
        this.minAccessVersion = minAccess != null ? minAccess : fallback;
    }

    public static void checkFailed() {
        throw new IllegalStateException("Check failed.");
    }
}
