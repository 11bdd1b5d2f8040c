/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose behaviour is picked by
 * a fixed integer opcode. The callbacks cover date-time format pieces, haptic compositions, dialog
 * and settings-page setup, JSON extraction, small value transforms, reads and deletes on the
 * Widget table, and a JSON description of a widget entry. invoke switches on the opcode and casts
 * its argument to the type that case expects, so pairing an opcode with the wrong argument type
 * throws ClassCastException. Some format cases nest further instances: opcode 8 wraps opcode 3,
 * and opcode 9 uses opcodes 1 and 2 as sub-formats. Most cases return Unit, while the data cases
 * return a list, a string or a number.
 */
package app.launcher;

import android.content.Context;
import android.os.VibrationEffect;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.DayOfWeekNames;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The opcode is final, so an instance always runs the same case and can be reused or shared
 * freely.
 */
public final class MigrationOpcode implements Function1 {

    /**
     * The function's opcode.
     */
    public final int opcode;

    /**
     * Any int is accepted; a value with no matching case falls through to the default branch,
     * which clicks a Clickable.
     */
    public MigrationOpcode(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The dao argument is never stored; this constructor always yields opcode 25, which reads
     * every widget row through the connection passed to invoke.
     */
    public MigrationOpcode(WidgetDao dao) {
        this.opcode = 25;
    }

    @Override
    public final Object invoke(Object arg) {

        // Each case expects one argument type: a format builder for 0 to 12, a vibration
        // composition for 13 and 24, a View for 14, a dialog or settings page for 15, 16 and 20 to
        // 23, and a JSON element, String, Double, SQLite connection, boolean ref or widget entry
        // for the rest.
        switch (opcode) {
            // Opcodes 0 to 12 each append one piece to a date-time format builder, and the order
            // in which the pieces are applied becomes the order of fields in the text.
            case 0:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).year(Padding.ZERO);
                return Unit.INSTANCE;
            case 1:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).chars(",");
                return Unit.INSTANCE;
            case 2:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).chars(", ");
                return Unit.INSTANCE;
            // Appends the offset in its four-digit form, for example +0100 for one hour ahead.
            case 3: {
                DateTimeFormatBuilder.WithDateTimeComponents jsonBuilder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                jsonBuilder.offset(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());

                return Unit.INSTANCE;
            }
            case 4: {
                DateTimeFormatBuilder.WithDateTimeComponents unusedBuilder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                return Unit.INSTANCE;
            }
            // Appends the seconds with a leading colon and zero padding, so seven seconds prints
            // as :07.
            case 5: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars(":");
                builder.second(Padding.ZERO);
                return Unit.INSTANCE;
            }
            case 6:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).chars("UT");
                return Unit.INSTANCE;
            case 7:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).chars("Z");
                return Unit.INSTANCE;
            case 8:
                // The offset from opcode 3 is optional. When formatting, an offset whose fields
                // are all at their defaults prints as GMT, and when parsing, either GMT or a
                // four-digit offset is accepted.
                DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithDateTimeComponents) arg, "GMT", new MigrationOpcode(3));
                return Unit.INSTANCE;
            case 9: {
                DateTimeFormatBuilder.WithDateTimeComponents json = (DateTimeFormatBuilder.WithDateTimeComponents) arg;

                // The day name comes first, in English short form such as Mon.
                json.dayOfWeek(DayOfWeekNames.Companion.getENGLISH_ABBREVIATED());

                // Formatting uses the primary opcode 2 separator ", ", while parsing also accepts
                // the bare comma from opcode 1.
                DateTimeFormatBuilderKt.alternativeParsing(json, new Function1[] {
                    new MigrationOpcode(1)
                }, new MigrationOpcode(2));
                return Unit.INSTANCE;
            }
            case 10:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).chars("-");
                return Unit.INSTANCE;
            case 11:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).chars(" ");
                return Unit.INSTANCE;
            case 12:
                ((DateTimeFormatBuilder.WithDateTimeComponents) arg).monthNumber(Padding.ZERO);
                return Unit.INSTANCE;
            case 13:
                ((VibrationEffect.Composition) arg).addPrimitive(5, 0.1F, 0);
                ((VibrationEffect.Composition) arg).addPrimitive(6, 0.1F, 0);
                return Unit.INSTANCE;
            case 14: {
                View view = (View) arg;
                // The help page is opened with the clicked view's context, so the view must still
                // be attached to a context when the click is handled.
                LinkOpener.openLink(view.getContext(), "https://help.app.example/article/59-klwp-integration");
                return Unit.INSTANCE;
            }
            case 15: {
                // Sets up the weather-location notice in this order: title, then notice text and
                // an okay label from the helper, then that label on the main button, then a cancel
                // button.
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                Context context9 = dialogBuilder.context;
                dialogBuilder.setTitle(context9.getText(R.string.weather_location));
                dialogBuilder.tag = "WEATHER_LOCATION";
                CharSequence okay = LauncherHelpers.applyTextPair(context9, R.string.weather_location_notice, dialogBuilder, 6, R.string.button_okay);
                DialogBuilders.setButton(dialogBuilder, okay, null, false, false, null, 62);
                dialogBuilder.addCancelButton(null);
                return Unit.INSTANCE;
            }
            case 16: {
                // The title and message both come from the helper; the main button's action is an
                // OpenSettingsAction, and a cancel button follows it.
                DialogBuilder dialogBuilder1 = (DialogBuilder) arg;
                Context context14 = dialogBuilder1.context;
                CharSequence applyTextAndGet = LauncherHelpers.applyTextAndGet(context14, R.string.turn_on_location_title, dialogBuilder1, R.string.turn_on_location_message);
                DialogBuilders.setMessage(dialogBuilder1, applyTextAndGet, 6);
                DialogBuilders.setButton(dialogBuilder1, context14.getText(R.string.button_change_settings), null, false, false, new OpenSettingsAction(3, 3, null), 30);
                dialogBuilder1.addCancelButton(null);
                return Unit.INSTANCE;
            }
            case 17: {
                final JsonElement jsonElement7 = (JsonElement) arg;
                // The top-level element must be an array; any other element type makes
                // getJsonArray throw, and the following throw is never reached.
                final JsonArray jsonArray = jsonElement7 instanceof JsonArray ? (JsonArray) jsonElement7 : null;
                if (jsonArray == null) {
                    JsonElementKt.getJsonArray(jsonElement7);
                    throw null;
                }

                // The second element is read by index, so an outer array with fewer than two
                // elements throws IndexOutOfBoundsException before any type check runs.
                final JsonElement second = jsonArray.get(1);
                final JsonArray arg2 = second instanceof JsonArray ? (JsonArray) second : null;
                if (arg2 == null) {
                    JsonElementKt.getJsonArray(second);
                    throw null;
                }

                // The list is presized from the inner array's size, and
                // gets one primitive value per inner element, in order.
                List<Object> list2 = new ArrayList<>(arg2.size());
                for (JsonElement element : arg2) {
                    // getJsonPrimitive throws if an inner element is an object or array. For
                    // example, [x, [1, "a"]] yields the strings "1" and "a".
                    list2.add(JsonElementKt.getJsonPrimitive(element).getContent());
                }

                return list2;
            }
            case 18:
                return ((String) arg).toLowerCase(Locale.ROOT);
            case 19:
                // Computes x to the power 1.5, times 2.5. For example, 4.0 gives 8.0 times 2.5,
                // which is 20.0, and 0.0 gives 0.0.
                return Math.pow((Double) arg, 1.5) * (1 + 1.5);
            case 20: {
                // Builds the permission prompt: shield icon, a title formatted around the
                // usage-tracking feature name, its description, a grant button and a neutral
                // no-thanks button.
                DialogBuilder dialogBuilder4 = (DialogBuilder) arg;
                DialogBuilders.setIcon(dialogBuilder4, R.drawable.ic_ip_act_shield, 2);
                Context context6 = dialogBuilder4.context;
                dialogBuilder4.setTitle(context6.getString(R.string.allow_dialog_title, context6.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)));
                DialogBuilders.setMessage(dialogBuilder4, context6.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
                DialogBuilders.setButton(dialogBuilder4, context6.getText(R.string.button_grant_permission), null, false, false, null, 62);
                DialogBuilders.setNeutralButton(dialogBuilder4, context6.getText(R.string.button_no_thanks), null, 6);
                return Unit.INSTANCE;
            }
            case 21: {

                // The page is made cancelable and expanded before content is added; the
                // description, three items, a prompt and two buttons then appear in the order they
                // are added.
                SettingsPage settingsPage = (SettingsPage) arg;
                Context context3 = settingsPage.context;
                settingsPage.setTitle(context3.getText(R.string.digital_wellbeing_initiative), null);
                settingsPage.icon = R.drawable.ic_ip_act_sapling;
                settingsPage.cancelable = true;
                settingsPage.expanded = true;

                CharSequence text = context3.getText(R.string.wellbeing_initiative_thank_you);
                CharSequence text2 = context3.getText(R.string.wellbeing_initiative_contribution);

                DialogBuilders.setDescription(settingsPage, text + " " + text2, false, 14);

                // The first and third items get Step actions and a secondary line built by
                // createItem, while the middle item has plain text and no action.
                DialogBuilders.addItem(settingsPage, new Object(), context3.getText(R.string.wellbeing_initiative_v2_migration_results_title), DialogBuilders.createItem(settingsPage, context3.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6), settingsPage.resolveIcon(R.drawable.ic_ip_act_search), new Step(2), false, 976);
                DialogBuilders.addItem(settingsPage, new Object(), context3.getText(R.string.wellbeing_initiative_v2_migration_plans_title), context3.getText(R.string.wellbeing_initiative_v2_migration_plans_description), settingsPage.resolveIcon(R.drawable.ic_ip_act_clean_up), null, false, 880);
                DialogBuilders.addItem(settingsPage, new Object(), context3.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title), DialogBuilders.createItem(settingsPage, context3.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6), settingsPage.resolveIcon(R.drawable.ic_ip_act_file), new Step(3), false, 976);

                DialogBuilders.setDescription(settingsPage, context3.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
                DialogBuilders.setPositiveButton(settingsPage, context3.getText(R.string.button_sure), null, 6);
                // The negative button is set on the page itself rather than through
                // DialogBuilders.
                settingsPage.setNegativeButton(context3.getText(R.string.button_no_thanks), null);


                return Unit.INSTANCE;
            }
            case 22: {
                // A thank-you dialog with a heart icon and a single okay button; unlike cases 15,
                // 16 and 23, it has no cancel button.
                DialogBuilder dialogBuilder3 = (DialogBuilder) arg;
                Context context7 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context7.getText(R.string.thank_you));
                DialogBuilders.setIcon(dialogBuilder3, R.drawable.ic_ip_act_heart, 2);
                CharSequence charSequence = LauncherHelpers.applyTextPair(context7, R.string.wellbeing_initiative_thank_you, dialogBuilder3, 6, R.string.button_okay);
                DialogBuilders.setButton(dialogBuilder3, charSequence, null, false, false, null, 62);
                return Unit.INSTANCE;
            }
            case 23: {
                // A confirmation dialog: the helper supplies the discontinued-version notice and a
                // confirm label, which goes on the main button, and a cancel button follows.
                DialogBuilder dialogBuilder5 = (DialogBuilder) arg;
                Context context10 = dialogBuilder5.context;
                dialogBuilder5.setTitle(context10.getText(R.string.are_you_sure));
                DialogBuilders.setIcon(dialogBuilder5, R.drawable.ic_ip_act_sapling, 2);
                CharSequence applyTextPair = LauncherHelpers.applyTextPair(context10, R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice,
                        dialogBuilder5, 6, R.string.button_confirm);
                DialogBuilders.setButton(dialogBuilder5, applyTextPair, null, false, false, null, 62);
                dialogBuilder5.addCancelButton(null);
                return Unit.INSTANCE;
            }
            case 24:
                // Nine identical primitives are queued, each at scale 0.15 and preceded by a 100
                // ms delay, giving a pulse train of about 900 ms of gaps.
                for (int i1 = 0; i1 < 9; i1++) {
                    ((VibrationEffect.Composition) arg).addPrimitive(8, 0.15F, 100);
                }
                return Unit.INSTANCE;
            case 25: {

                // ORDER BY id gives a stable ascending order, so the returned list lines up with
                // row ids from smallest to largest.
                SQLiteStatement result = ((SQLiteConnection) arg).prepare("SELECT * FROM Widget ORDER BY id ASC");

                try {

                    // Each column index is looked up once before the loop; getColumnIndexOrThrow
                    // throws if the table lacks a column, so a schema mismatch fails before any
                    // row is read.
                    int index = SQLiteStatementUtil.getColumnIndexOrThrow(result, "id");
                    int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "package_name");
                    int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "class_name");
                    int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "user");
                    int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "time_stamp");
                    int index6 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "widget_id");
                    int index7 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "label");
                    int index8 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "normalized_label");
                    int index9 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "section_label");
                    int index10 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "width");
                    int index11 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "height");
                    int index12 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "flags");
                    int index13 = SQLiteStatementUtil.getColumnIndexOrThrow(result, "alignment");

                    List<WidgetEntry> list = new ArrayList<>();
                    // step returns false after the last row, so an empty table yields an empty
                    // list rather than null.
                    while (result.step()) {

                        // Integer columns are read as long and narrowed with a cast, so values
                        // outside the int range wrap around.
                        int id = (int) result.getLong(index);
                        String string = result.getText(index2);
                        String string2 = result.getText(index3);
                        long aLong = result.getLong(index4);
                        long aLong2 = result.getLong(index5);
                        int int2 = (int) result.getLong(index6);
                        String string3 = result.getText(index7);
                        String value = result.getText(index8);
                        // The normalized_label text is what gets parsed into a Placement and
                        // passed to the constructor in that position.
                        final Placement fromString = AlignmentParser.parse(value);
                        String string4 = result.getText(index9);
                        int int3 = (int) result.getLong(index10);
                        int int4 = (int) result.getLong(index11);
                        int int5 = (int) result.getLong(index12);
                        WidgetEntry widgetEntry = new WidgetEntry(id, string, string2, aLong, aLong2, int2, string3, fromString, string4, int3, int4, int5);
                        // alignment is not a constructor parameter, so it is assigned after
                        // construction and before the entry is added.
                        widgetEntry.alignment = (int) result.getLong(index13);
                        list.add(widgetEntry);
                    }

                    return list;
                } finally {
                    // The statement is closed in finally, so it is released even when a column
                    // lookup or read throws.
                    result.close();
                }
            }
            case 26: {

                // The statement returns no rows; step() is only called so the delete runs before
                // the cursor is closed.
                SQLiteStatement result2 = ((SQLiteConnection) arg).prepare("DELETE FROM Widget ");

                try {

                    // The result of step() is ignored because a DELETE yields no rows to read.
                    result2.step();
                } finally {
                    result2.close();
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((Ref.BooleanRef) arg).element = true;
                return Unit.INSTANCE;
            case 28: {
                WidgetEntry widgetEntry3 = (WidgetEntry) arg;
                int flags = widgetEntry3.flags;
                String restoreFailedReasons;
                // The low six bits each record one reason that automatic restoration failed. For
                // example, flags 0x105 have bits 1 and 4 set, giving "appNotInstalled,
                // needsManualConfiguration".
                if ((flags & 0x3f) != 0) {
                    List<String> reasons = new ArrayList<>();
                    if ((flags & 1) == 1) {
                        reasons.add("appNotInstalled");
                    }
                    if ((flags & 2) == 2) {
                        reasons.add("appNoLongerSupportsWidget");
                    }
                    if ((flags & 4) == 4) {
                        reasons.add("needsManualConfiguration");
                    }
                    if ((flags & 8) == 8) {
                        reasons.add("missingWidgetCreationPermission");
                    }
                    if ((flags & 0x10) == 16) {
                        reasons.add("systemComponentMissing");
                    }
                    if ((flags & 0x20) == 32) {
                        reasons.add("systemFailure");
                    }
                    restoreFailedReasons = String.join(", ", reasons);
                } else {
                    // With no failure bits set, the reasons field is an empty string rather than
                    // absent.
                    restoreFailedReasons = "";
                }
                // mapOf with several pairs keeps insertion order, so the JSON keys follow this
                // listing. Bit 0x80 marks a popup widget and bit 0x100 a pending restoration, so
                // 0x105 gives isPopupWidget false and pendingRestoration true.
                Map<String, Object> description = MapsKt.mapOf(new Pair("id", widgetEntry3.id), new Pair("packageName", widgetEntry3.packageName), new Pair("className", widgetEntry3.className), new Pair("user", widgetEntry3.user), new Pair("timestamp", widgetEntry3.timeStamp), new Pair("widgetId", widgetEntry3.widgetId), new Pair("label", widgetEntry3.label),
                        new Pair("widthPercentage", widgetEntry3.width), new Pair("heightDp", widgetEntry3.height), new Pair("flags", widgetEntry3.flags),
                        new Pair("isPopupWidget", (widgetEntry3.flags & 0x80) == 128), new Pair("pendingRestoration", (widgetEntry3.flags & 0x100) == 256),
                        new Pair("automaticRestorationFailed", (widgetEntry3.flags & 0x3f) != 0), new Pair("restoreFailedReasons", restoreFailedReasons));

                // Each value becomes its JSON primitive (a missing label is null), so the entry is
                // described as one JSON object.
                Map<String, JsonElement> fields = new LinkedHashMap<>();
                for (Map.Entry<String, Object> field : description.entrySet()) {
                    Object value = field.getValue();
                    // Numbers and booleans become typed primitives, and every other value is cast
                    // to String, so a field of any other type would throw here.
                    fields.put(field.getKey(), value instanceof Number ? JsonElementKt.JsonPrimitive((Number) value)
                            : value instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) value) : JsonElementKt.JsonPrimitive((String) value));
                }
                // The result is the compact JSON text of the object, with keys in insertion order.
                return new JsonObject(fields).toString();
            }

            // Any opcode without a case, including negative values, treats the argument as a
            // Clickable and clicks it.
            default:
                ((Clickable) arg).click();
                return Unit.INSTANCE;
        }
    }
}
