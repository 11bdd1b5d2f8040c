package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.Collection;
import java.util.Map;

/**
 * Dispatches one of many small actions on a single argument, chosen by opcode; each case casts obj
 * to the type it needs.
 */
public final class ActionHandler implements Invokable {
    public final int opcode;

    public ActionHandler(final int opcode) {
        this.opcode = opcode;
    }


    @Override
    public final Object invoke(final Object obj) {
        // Any throwable, checked or not, leaves through rethrow unchanged rather than being
        // wrapped.
        try {
            switch (opcode) {
                case 28: {
                    final Printer printer = (Printer) obj;
                    final Provider provider = Providers.INSTANCE;
                    return Unit.INSTANCE;
                }
                case 27: {
                    final Printer printer = (Printer) obj;
                    Strings.appendChar(printer, '.');
                    printer.newline();
                    return Unit.INSTANCE;
                }
                case 26: {
                    final Clickable clickable = (Clickable) obj;
                    clickable.click();
                    return Unit.INSTANCE;
                }
                case 25: {
                    final Flagged flagged = (Flagged) obj;
                    flagged.enabled = true;
                    flagged.locked = true;
                    flagged.dirty = true;
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Renders one map entry as escaped key, a colon, then the value's own string
                    // form.
                    final Map.Entry entry = (Map.Entry) obj;
                    final String key = (String) entry.getKey();
                    final JsonElement value = (JsonElement) entry.getValue();
                    final StringBuilder builder = new StringBuilder();
                    Escaper.escape(key, builder);
                    return builder
                            .append(':')
                            .append(value)
                            .toString();
                }
                case 23: {
                    final TypeRegistry registry = (TypeRegistry) obj;
                    // Registers five names, each with a DeferredFactory around Factory ids 14 to
                    // 18; the name and the id must stay paired.
                    registry.register("JsonPrimitive", new DeferredFactory(new Factory(14)));
                    registry.register("JsonNull", new DeferredFactory(new Factory(15)));
                    registry.register("JsonLiteral", new DeferredFactory(new Factory(16)));
                    registry.register("JsonObject", new DeferredFactory(new Factory(17)));
                    registry.register("JsonArray", new DeferredFactory(new Factory(18)));
                    return Unit.INSTANCE;
                }
                case 22: {
                    final QueryResult compile = ((Database2) obj).compile("DELETE FROM Oc");
                    // The finally block closes the compiled statement even when execute throws.
                    try {
                        compile.execute();
                    } finally {
                        compile.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    b.setTitle(context.getText(R.string.button_set_as_default));
                    Dialogs.setIcon(b, R.drawable.ic_ip_act_home, 2);
                    Dialogs.addButton(b, LauncherHelpers.applyTextPair(context, R.string.set_default_launcher_failed_to_set_dialog_message, b, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    Dialogs.addNegativeButton(b, context.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    b.setTitle(context.getText(R.string.set_default_launcher_failed_to_set_dialog_title_v2));
                    Dialogs.setIcon(b, R.drawable.ic_ip_act_home, 2);
                    Dialogs.addButton(b, LauncherHelpers.applyTextPair(context, R.string.set_default_launcher_failed_to_set_dialog_message_v2, b, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    Dialogs.addNegativeButton(b, context.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                }
                case 19: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    final CharSequence applyTextAndGet = LauncherHelpers.applyTextAndGet(context, R.string.pref_switch_launcher, b, R.string.niagara_launcher);
                    // Preview spec of 2 by 2 items for the shortcut preview layout.
                    final PreviewSpec previewSpec = new PreviewSpec(2, 2, null);
                    b.setContentView(R.layout.dialog_content_shortcut_preview, new Preview(previewSpec, applyTextAndGet));
                    Dialogs.addButton(b, LauncherHelpers.applyTextPair(context, R.string.error_shortcut_not_default, b, 6, R.string.button_okay), null, false, false, null, 62);
                    b.addCancelButton(null);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    b.setTitle(b.context.getText(R.string.loading));
                    Dialogs.showProgress(b);
                    // Cancel is disabled so the loading dialog stays until it is dismissed by
                    // code.
                    b.disableCancel();
                    return Unit.INSTANCE;
                }
                case 17: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    Dialogs.showMessage(b, LauncherHelpers.applyTextAndGet(context, R.string.account_please_enter_email, b, R.string.invite_provide_email), 6);
                    Dialogs.addButton(b, context.getText(R.string.button_continue), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                case 16: {
                    final DialogBuilder b = (DialogBuilder) obj;
                    final Context context = b.context;
                    Dialogs.showMessage(b, LauncherHelpers.applyTextAndGet(context, R.string.invite_accepting_failed_title, b, R.string.invite_accepting_failed_restricted), 6);
                    Dialogs.addButton(b, context.getText(R.string.button_learn_more), null, false, false, new LinkSpec(3, 2, null), 30);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final Task task = (Task) obj;
                    // Appends the OptionTask type to the task's items list; the result replaces
                    // the list rather than changing it in place.
                    task.items = Lists.plus((Collection) task.items, Types.of(OptionTask.class));
                    return Unit.INSTANCE;
                }
                case 14: {
                    final Task task = (Task) obj;
                    task.items = Lists.plus((Collection) task.items, Types.of(InviteTask.class));
                    return Unit.INSTANCE;
                }
                case 13: {
                    final Host host = (Host) obj;
                    final ArgFunction itemsFunction = new ArgFunction(14);
                    // The first two registrations pass no handler; the last two pass handlers 14
                    // and 15, which append InviteTask and OptionTask to those tasks' items.
                    AppContext.register(new Subscription(host, Checks.bind(new Task(Types.of(ClockTask.class), null, itemsFunction, 1), host)), null);
                    final ArgFunction itemsFunction2 = new ArgFunction(15);
                    AppContext.register(new Subscription(host, Checks.bind(new Task(Types.of(FontTask.class), null, itemsFunction2, 1), host)), null);
                    final ActionHandler handler = new ActionHandler(14);
                    final ArgFunction itemsFunction3 = new ArgFunction(12);
                    // Handler opcode 14 pairs with ArgFunction 12 here, so handler and function
                    // ids differ.
                    AppContext.register(new Subscription(host, Checks.bind(new Task(Types.of(ShortcutTask.class), null, itemsFunction3, 1), host)), handler);
                    final ActionHandler handler2 = new ActionHandler(15);
                    final ArgFunction itemsFunction4 = new ArgFunction(13);
                    AppContext.register(new Subscription(host, Checks.bind(new Task(Types.of(LauncherTask.class), null, itemsFunction4, 1), host)), handler2);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final char c = (char) obj;
                    // Accepts ASCII digits '0' to '9'; ':' is the character after '9', so the
                    // bound is exclusive.
                    return '0' <= c && c < ':';
                }
                case 11: {
                    final char c2 = (char) obj;
                    return c2 == ':';
                }
                case 10: {
                    final char c3 = (char) obj;
                    return c3 == ':';
                }
                case 9: {
                    final char c4 = (char) obj;
                    // Accepts either case of the date/time separator 'T'.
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
                    // Both paths always throw: a null argument raises NullPointerException from
                    // throw null, any other value raises ClassCastException.
                    if (obj == null) {
                        final HomeActivityCompanion companion = HomeActivity.Companion;
                        throw null;
                    }
                    throw new ClassCastException();
                }
                case 1: {
                    final DialogBuilder b3 = (DialogBuilder) obj;
                    b3.setTitle("Haptics Playground");
                    Dialogs.showMessage(b3, "No vibrator found", 6);
                    return Unit.INSTANCE;
                }
                case 0: {
                    final DialogBuilder b4 = (DialogBuilder) obj;
                    final Context context2 = b4.context;
                    Dialogs.showMessage(b4, LauncherHelpers.applyTextAndGet(context2, R.string.error_unknown, b4, R.string.error_font_invalid), 6);
                    Dialogs.addButton(b4, context2.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any opcode not listed, including negatives, is treated as a Printer action:
                    // write ':', flush, then queue the opcode 27 action.
                    final Printer printer = (Printer) obj;
                    Strings.appendChar(printer, ':');
                    printer.flush();
                    // Opcode 27 writes '.' and a newline, so this queues the line ending after the
                    // colon.
                    Strings.appendAction(printer, new ActionHandler(27));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through without a throws clause;
        // the method never returns normally.
        throw (T) thrown;
    }
}
