/*
 * Holds a fixed list of three serialized analog clock styles. Each style pairs a number, an
 * at-a-glance descriptor of type "analog_clock" with a variant name, and an identifier string.
 */
package app.launcher;

import dralalio.launcher.ataglance.AnalogClockStyle;
import dralalio.launcher.ataglance.AtAGlanceInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AnalogClockStyles {
    /**
     * Built once at class load through Kotlin's listOf, so the list order is detailed, minimal,
     * then transparent.
     */
    public static final List clockStyles = CollectionsKt.listOf(new AnalogClockStyle.Serialized[]{new AnalogClockStyle.Serialized(1118591, new AtAGlanceInfo("analog_clock", "detailed"), "3C103217-CE1E-41BF-8A4E-9FBD2FBED571"), new AnalogClockStyle.Serialized(4479, new AtAGlanceInfo("analog_clock", "minimal"), "E461F3D6-4CB6-436D-8803-F4460744CFDC"), new AnalogClockStyle.Serialized(4352, new AtAGlanceInfo("analog_clock", "transparent"), "D9B0336C-C6C2-4D14-8CDD-C783157FC3EB")});
}
