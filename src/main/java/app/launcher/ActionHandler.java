/*
 * Dispatches a single Function1 callback on an integer opcode fixed at construction, so one class
 * serves as many small callbacks. Each branch casts its argument to the type it expects. Most
 * branches configure that argument and return Unit: dialog builders, JSON settings, date-time
 * format builders or dependency specs. Others return a computed value, such as a boolean from a
 * character test or a formatted string. Some branches create further ActionHandler instances, so
 * opcodes refer to one another: the default branch nests opcode 27, and opcode 13 passes opcodes
 * 14 and 15 to AppContext.register. Any throwable raised inside a branch leaves invoke unchanged
 * through rethrow.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.Collection;
import java.util.Map;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke and is set once; any value without its own case falls to the
     * default branch.
     */
    public final int opcode;

    public ActionHandler(final int opcode) {
        this.opcode = opcode;
    }


    /**
     * The cast at the top of each branch decides the accepted argument type; a wrong type ends in
     * a ClassCastException, which rethrow passes on.
     */
    @Override
    public final Object invoke(final Object obj) {
        try {
            switch (opcode) {
                case 28: {
                    final DateTimeFormatBuilder.WithTime printer = (DateTimeFormatBuilder.WithTime) obj;
                    final Unit provider = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
                case 27: {
                    final DateTimeFormatBuilder.WithTime printer = (DateTimeFormatBuilder.WithTime) obj;
                    // Writes a literal dot followed by one to nine digits of the second's
                    // fraction, for example ".5" or ".123456789".
                    printer.chars(".");
                    printer.secondFraction(1, 9);
                    return Unit.INSTANCE;
                }
                case 26: {
                    final Clickable clickable = (Clickable) obj;
                    clickable.click();
                    return Unit.INSTANCE;
                }
                case 25: {
                    final JsonBuilder flagged = (JsonBuilder) obj;
                    // Relaxes parsing: unknown keys are skipped, non-strict syntax is accepted,
                    // and values that don't fit their property, such as null for a non-null field,
                    // fall back to the property's default.
                    flagged.setIgnoreUnknownKeys(true);
                    flagged.setLenient(true);
                    flagged.setCoerceInputValues(true);
                    return Unit.INSTANCE;
                }
                case 24: {
                    final Map.Entry entry = (Map.Entry) obj;
                    final String key = (String) entry.getKey();
                    final JsonElement value = (JsonElement) entry.getValue();
                    final StringBuilder builder = new StringBuilder();
                    // printQuoted writes the key in double quotes with escaping, and the value
                    // side uses JsonElement.toString, so the key a with the primitive 1 becomes
                    // "a":1.
                    StringOpsKt.printQuoted(builder, key);
                    return builder
                            .append(':')
                            .append(value)
                            .toString();
                }
                case 23: {
                    final ClassSerialDescriptorBuilder registry = (ClassSerialDescriptorBuilder) obj;
                    // Declares five elements in a fixed order. Each element's descriptor comes
                    // through a DeferredFactory around a Factory with codes 14 to 18. None has
                    // annotations and none is optional.
                    registry.element("JsonPrimitive", new DeferredFactory(new Factory(14)), CollectionsKt.emptyList(), false);
                    registry.element("JsonNull", new DeferredFactory(new Factory(15)), CollectionsKt.emptyList(), false);
                    registry.element("JsonLiteral", new DeferredFactory(new Factory(16)), CollectionsKt.emptyList(), false);
                    registry.element("JsonObject", new DeferredFactory(new Factory(17)), CollectionsKt.emptyList(), false);
                    registry.element("JsonArray", new DeferredFactory(new Factory(18)), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Removes every row of table Oc with one unconditional delete.
                    final SQLiteStatement compile = ((SQLiteConnection) obj).prepare("DELETE FROM Oc");
                    try {
                        compile.step();
                    } finally {
                        compile.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    // Cases 21 and 20 build the same dialog: a title, the home icon, a
                    // retry-labelled button joined with the failure message, and a not-now button.
                    // They differ only in which title and message strings they use.
                    b.setTitle(context.getText(R.string.button_set_as_default));
                    DialogBuilders.setIcon(b, R.drawable.ic_ip_act_home, 2);
                    DialogBuilders.addButton(b, LauncherHelpers.applyTextPair(context, R.string.set_default_launcher_failed_to_set_dialog_message, b, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    DialogBuilders.addNegativeButton(b, context.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    b.setTitle(context.getText(R.string.set_default_launcher_failed_to_set_dialog_title_v2));
                    DialogBuilders.setIcon(b, R.drawable.ic_ip_act_home, 2);
                    DialogBuilders.addButton(b, LauncherHelpers.applyTextPair(context, R.string.set_default_launcher_failed_to_set_dialog_message_v2, b, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    DialogBuilders.addNegativeButton(b, context.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                }
                case 19: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    final CharSequence applyTextAndGet = LauncherHelpers.applyTextAndGet(context, R.string.pref_switch_launcher, b, R.string.niagara_launcher);
                    final PreviewSpec previewSpec = new PreviewSpec(2, 2, null);
                    // The preview content pairs a PreviewSpec with the switch-launcher text
                    // computed just above.
                    b.setContentView(R.layout.dialog_content_shortcut_preview, new Preview(previewSpec, applyTextAndGet));
                    DialogBuilders.addButton(b, LauncherHelpers.applyTextPair(context, R.string.error_shortcut_not_default, b, 6, R.string.button_okay), null, false, false, null, 62);
                    // This dialog ends with both an okay button and a cancel button.
                    b.addCancelButton(null);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    b.setTitle(b.context.getText(R.string.loading));
                    // Only a title and progress are shown; no buttons are added, and cancel is
                    // turned off afterwards.
                    DialogBuilders.showProgress(b);
                    b.disableCancel();
                    return Unit.INSTANCE;
                }
                case 17: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    // Prompt asking for an email address, followed by a single continue button.
                    DialogBuilders.showMessage(b, LauncherHelpers.applyTextAndGet(context, R.string.account_please_enter_email, b, R.string.invite_provide_email), 6);
                    DialogBuilders.addButton(b, context.getText(R.string.button_continue), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                case 16: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    DialogBuilders.showMessage(b, LauncherHelpers.applyTextAndGet(context, R.string.invite_accepting_failed_title, b, R.string.invite_accepting_failed_restricted), 6);
                    // Unlike the other buttons here, which pass null in that position, the
                    // learn-more button carries an ArticleLink, and it uses 30 rather than 62 as
                    // the final argument.
                    DialogBuilders.addButton(b, context.getText(R.string.button_learn_more), null, false, false, new ArticleLink(3, 2, null), 30);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final Spec task = (Spec) obj;
                    // CollectionsKt.plus returns a new list with the class appended, so classes is
                    // replaced rather than mutated; invoking this twice appends the class twice.
                    task.classes = CollectionsKt.plus((Collection) task.classes, Reflection.getOrCreateKotlinClass(OptionTask.class));
                    return Unit.INSTANCE;
                }
                case 14: {
                    final Spec task = (Spec) obj;
                    // Same as opcode 15, but appends InviteTask instead.
                    task.classes = CollectionsKt.plus((Collection) task.classes, Reflection.getOrCreateKotlinClass(InviteTask.class));
                    return Unit.INSTANCE;
                }
                case 13: {
                    final Registry host = (Registry) obj;
                    // Registers four bindings in turn. Each one is a Spec for a Kotlin class with
                    // its own DefinitionDispatcher, passed through Checks.register with host and
                    // wrapped in a BindingTask.
                    final DefinitionDispatcher itemsFunction = new DefinitionDispatcher(14);
                    AppContext.register(new BindingTask(host, Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Json.class), null, itemsFunction, 1), host)), null);
                    final DefinitionDispatcher itemsFunction2 = new DefinitionDispatcher(15);
                    AppContext.register(new BindingTask(host, Checks.register(new Spec(Reflection.getOrCreateKotlinClass(FontTask.class), null, itemsFunction2, 1), host)), null);
                    // The last two registrations also pass an ActionHandler, opcode 14 for
                    // ShortcutTask and 15 for LauncherTask. Those branches append InviteTask and
                    // OptionTask, respectively, to a Spec's classes.
                    final ActionHandler handler = new ActionHandler(14);
                    final DefinitionDispatcher itemsFunction3 = new DefinitionDispatcher(12);
                    AppContext.register(new BindingTask(host, Checks.register(new Spec(Reflection.getOrCreateKotlinClass(ShortcutTask.class), null, itemsFunction3, 1), host)), handler);
                    final ActionHandler handler2 = new ActionHandler(15);
                    final DefinitionDispatcher itemsFunction4 = new DefinitionDispatcher(13);
                    AppContext.register(new BindingTask(host, Checks.register(new Spec(Reflection.getOrCreateKotlinClass(LauncherTask.class), null, itemsFunction4, 1), host)), handler2);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final char c = (char) obj;
                    // In ASCII ':' directly follows '9', so this accepts exactly '0' to '9'; for
                    // example, '7' yields true and ':' yields false.
                    return '0' <= c && c < ':';
                }
                case 11: {
                    final char c2 = (char) obj;
                    // Opcodes 11 and 10 run the same colon test, just as 8 and 7 share the hyphen
                    // test.
                    return c2 == ':';
                }
                case 10: {
                    final char c3 = (char) obj;
                    return c3 == ':';
                }
                case 9: {
                    final char c4 = (char) obj;
                    // Accepts the date-time separator letter in either case.
                    return c4 == 'T' || c4 == 't';
                }
                case 8: {
                    final char c5 = (char) obj;
                    return c5 == '-';
                }
                case 7: {
                    final char c6 = (char) obj;
                    return c6 == '-';
                }
                case 6: {
                    // Opcodes 6 and 5 do the same thing: the owner's block gets the secondary box
                    // background, is passed to AnimationStarter.start, and that call's result is
                    // returned.
                    return AnimationStarter.start(StringUtils.withIcon(((BlockOwner) obj).block, R.drawable.box_background_secondary));
                }
                case 5: {
                    return AnimationStarter.start(StringUtils.withIcon(((BlockOwner) obj).block, R.drawable.box_background_secondary));
                }
                case 4: {
                    return ((LabeledItem) obj).text;
                }
                case 3: {
                    ((Refreshable) obj).refresh();
                    return Unit.INSTANCE;
                }
                case 2: {
                    if (obj == null) {
                        final HomeActivityCompanion companion = HomeActivity.Companion;
                        throw null;
                    }
                    throw new ClassCastException();
                }
                case 1: {
                    final DialogBuilder b3 = (DialogBuilder) obj;
                    // Uses fixed English strings rather than resources, and adds no button.
                    b3.setTitle("Haptics Playground");
                    DialogBuilders.showMessage(b3, "No vibrator found", 6);
                    return Unit.INSTANCE;
                }
                case 0: {
                    final DialogBuilder b4 = (DialogBuilder) obj;
                    final Context context2 = b4.context;
                    // Error dialog for an invalid font, with a single okay button.
                    DialogBuilders.showMessage(b4, LauncherHelpers.applyTextAndGet(context2, R.string.error_unknown, b4, R.string.error_font_invalid), 6);
                    DialogBuilders.addButton(b4, context2.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached for every opcode not matched above, including 29 and negatives. It
                    // writes a colon and then the second zero-padded to two digits, so 5 prints as
                    // ":05".
                    final DateTimeFormatBuilder.WithTime printer = (DateTimeFormatBuilder.WithTime) obj;
                    printer.chars(":");
                    printer.second(Padding.ZERO);
                    // Opcode 27 writes '.' and the fraction of the second, as an optional part
                    // after the seconds.
                    DateTimeFormatBuilderKt.optional(printer, "", new ActionHandler(27));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // invoke cannot declare checked exceptions, so rethrow passes them on unchecked; the
            // throw keyword lets the compiler see that this branch ends here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is and the method never returns normally.
        throw (T) thrown;
    }
}
