package app.launcher;

import android.content.SharedPreferences;
import android.location.Address;

/** Static helpers: preference values, and place names of addresses. */
public final class AddressFormatter {

    /** The boolean preference under key, read and written through a PreferenceValue. */
    public static PreferenceValue booleanPref(SharedPreferences preferences, String key, boolean defaultValue) {
        // The default is boxed because PreferenceValue takes its default as an object.
        return new PreferenceValue(preferences, key, Boolean.valueOf(defaultValue), 0);
    }

    /** The place an address names: its town, else its district, region or country; null when it names none. */
    public static String format(Address address) {
        String[] names = {address.getLocality(), address.getSubAdminArea(), address.getAdminArea(), address.getCountryName()};
        for (String name : names) {
            // Blank or all-space names count as missing. For example, a locality of "  " falls
            // through to the district.
            if (name != null && !name.trim().isEmpty()) {
                return name;
            }
        }
        return null;
    }
}
