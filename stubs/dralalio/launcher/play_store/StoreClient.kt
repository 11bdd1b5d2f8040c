package dralalio.launcher.play_store

import android.content.Context
import android.content.SharedPreferences
import app.launcher.Network2

/**
 * Stand-in for the Play Store's billing service (Play Billing cannot run here). It answers as a
 * store with no purchase: Pro is unpaid, and offers carry no billing country. Only a test's own
 * call to setTestAccount may set a purchase or a billing country. The container builds one per
 * context (ServiceFactory 21); the account's answers are the same for all.
 */
class StoreClient(val context: Context, val network: Network2, val preferences: SharedPreferences) {
    companion object {
        @Volatile
        private var purchased = false

        @Volatile
        private var country: String? = null

        /** Whether Pro has been bought on this store account. */
        fun isProPurchased(): Boolean = purchased

        /** The country the store bills this account in (ISO code), or null when unknown. */
        fun billingCountry(): String? = country

        /** For tests only: the store account's purchase and billing country. */
        fun setTestAccount(purchased: Boolean, country: String?) {
            this.purchased = purchased
            this.country = country
        }
    }
}
