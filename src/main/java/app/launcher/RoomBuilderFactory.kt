package app.launcher

object RoomBuilderFactory {
    /** Stands for null in a priority state's compare-and-set (kotlinx.coroutines' NULL surrogate). */
    @JvmField
    val NULL = NullMarker()

    /** True when onboarding uses the second terms version, whose wording differs. */
    @JvmStatic
    fun isAccepted(config: AppConfig): Boolean {
        val version = TermsVersionCompanion.fromCode(config.getInteger("terms_of_service_version_for_onboarding"))
        return (version ?: TermsOfServiceStore.defaultVersion).code >= TermsVersion.V2.code
    }
}
