package app.launcher;

/** The onboarding service key; AdvertisingService is what the container builds for it. */
public interface Onboarding {
}
