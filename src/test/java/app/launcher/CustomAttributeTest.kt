/*
 * Checks CustomAttribute equality: two built from the same key and value are equal, and one never
 * equals an anonymous Crashlytics report attribute.
 */
package app.launcher

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CustomAttributeTest {
    @Test
    fun equalWithTheSameKeyAndValueAndNotWithAnotherKindOfAttribute() {
        assertEquals(CustomAttribute("plan", "pro"), CustomAttribute("plan", "pro"))
        assertFalse(CustomAttribute("plan", "pro").equals(object : CrashlyticsReport.CustomAttribute() {}))
    }
}
