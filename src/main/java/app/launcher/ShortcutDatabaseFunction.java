/*
 * Bundles many unrelated one-argument functions behind a single Function1 whose opcode field
 * selects the branch that invoke runs: reads and deletes over the Shortcut and SimilarApp tables
 * through the androidx SQLite statement API, builders for several dialogs, small string and
 * predicate helpers, and a routine that fills a Registry with bindings. An instance keeps nothing
 * but its opcode, so callers create one per behaviour they need, and registerQueries itself
 * creates instances with opcodes 28 and 29 to pass as follow-up steps. Each branch casts its
 * argument to the type it expects, so every opcode must be paired with a matching argument type,
 * and anything thrown inside invoke leaves it unchanged through rethrow. ScreenAction and KindSlot
 * wrap PermissionRationale and BindingFunction in the callback shapes that registerQueries hands
 * out, while the nested Provider types serve only as class keys.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.launcher.NamedItem.Detail;
import app.launcher.NamedItem.Label;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Implements Kotlin's Function1 with Object in and out, so Kotlin code can call an instance as a
 * plain lambda. Branches that only act return Unit.INSTANCE rather than null, and branches that
 * compute a value return it boxed, such as an Integer count or a Boolean predicate.
 */
public final class ShortcutDatabaseFunction implements Function1<Object, Object> {
    // Selects which of the bundled functions invoke() runs.
    public final int opcode;

    /**
     * Keeps the opcode as given with no range check; an opcode outside 0 to 28 later takes the
     * default branch of invoke.
     */
    public ShortcutDatabaseFunction(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Accepts a Wallet but stores only opcode, so the object it builds behaves exactly like one
     * made with the one-argument constructor and the same opcode.
     */
    public ShortcutDatabaseFunction(Wallet wallet, int opcode) {
        this.opcode = opcode;
    }

    /**
     * Runs for opcode 27 with a Registry argument and returns Unit. Each definition follows the
     * same steps in a fixed order: build a slot object with a number, wrap it in a Spec keyed by a
     * Kotlin class, register that Spec through Checks.register, then hand the returned Binding to
     * AppContext.addStep together with an optional follow-up function. Each Binding must exist
     * before the addStep that uses it, so an entry's register call cannot move below its addStep.
     * A few definitions skip both calls and go straight into registry.add.
     */
    private final Object registerQueries(Object o) {
        Registry registry = (Registry) o;
        // The same number appears under different slot types, for example Slot(24) for Provider31
        // and ItemSlot(24) for Provider30. A number alone therefore does not pick out one entry in
        // this method; the slot type and the number together do.
        Slot slot = new Slot(18);
        Binding binding = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider1.class),
                null, slot, 1), registry);
        // A null second argument to addStep gives this binding no follow-up function. Entries that
        // need one pass a ScreenAction or a ShortcutDatabaseFunction instead.
        AppContext.addStep(new BindingTask(registry, binding), null);
        Slot slot1 = new Slot(29);
        Binding binding1 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider2.class),
                null, slot1, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding1), null);
        ScreenAction screenAction = new ScreenAction(5);
        ItemSlot itemSlot = new ItemSlot(29);
        Binding binding2 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(ErrorReporter.class),
                null, itemSlot, 1), registry);
        // The follow-up here is ScreenAction(5), created just above. The ScreenAction indices used
        // in this method run from 0 to 11, each used once, in an order unrelated to the slot
        // numbers beside them.
        AppContext.addStep(new BindingTask(registry, binding2), screenAction);
        ScreenAction screenAction1 = new ScreenAction(0);
        Slot slot2 = new Slot(0);
        Binding binding3 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider3.class),
                null, slot2, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding3), screenAction1);
        GroupSlot groupSlot = new GroupSlot(3);
        Binding binding4 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider4.class),
                null, groupSlot, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding4), null);
        GroupSlot groupSlot1 = new GroupSlot(4);
        Binding binding5 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider5.class),
                null, groupSlot1, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding5), null);
        GroupSlot groupSlot2 = new GroupSlot(5);
        Binding binding6 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider6.class),
                null, groupSlot2, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding6), null);
        GroupSlot groupSlot3 = new GroupSlot(6);
        Binding binding7 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider7.class),
                null, groupSlot3, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding7), null);
        GroupSlot groupSlot4 = new GroupSlot(7);
        Binding binding8 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider8.class),
                null, groupSlot4, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding8), null);
        GroupSlot groupSlot5 = new GroupSlot(8);
        Binding binding9 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(WallpaperTapRequest.class),
                null, groupSlot5, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding9), null);
        GroupSlot groupSlot6 = new GroupSlot(9);
        Binding binding10 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider9.class),
                null, groupSlot6, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding10), null);
        Slot slot3 = new Slot(8);
        Binding binding11 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider10.class),
                null, slot3, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding11), null);
        // Provider11 is registered only when BuildFlags.checkLabel is true. With the flag false,
        // Slot(9) is never created and every other entry keeps its place in the sequence.
        if (BuildFlags.checkLabel) {
            Slot checkSlot = new Slot(9);
            Binding checkBinding = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider11.class),
                    null, checkSlot, 1), registry);
            AppContext.addStep(new BindingTask(registry, checkBinding), null);
        }
        Slot slot4 = new Slot(10);
        Binding binding12 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Layout.class),
                null, slot4, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding12), null);
        ScreenAction screenAction2 = new ScreenAction(1);
        Slot slot5 = new Slot(1);
        Binding binding13 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(PermissionState.class),
                null, slot5, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding13), screenAction2);
        Slot slot6 = new Slot(11);
        Binding binding14 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider12.class),
                null, slot6, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding14), null);
        ScreenAction screenAction3 = new ScreenAction(2);
        Slot slot7 = new Slot(2);
        Binding binding15 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider13.class),
                null, slot7, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding15), screenAction3);
        Slot slot8 = new Slot(12);
        Binding binding16 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider14.class),
                null, slot8, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding16), null);
        // Definitions built from KindSlot are added by calling registry.add with a Binding
        // constructed directly with a second argument of 0. This bypasses Checks.register and
        // addStep, so they get no follow-up function. Six definitions are added this way:
        // SearchEngine, Controller, Locale2, Dispatcher2, Navigator and Grid, with kinds 23 to 28
        // each used once.
        KindSlot kindSlot = new KindSlot(23);
        Spec spec = new Spec(Reflection.getOrCreateKotlinClass(SearchEngine.class),
                null, kindSlot, 1);
        registry.add(new Binding(spec, 0));
        Slot slot9 = new Slot(13);
        Binding binding17 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider16.class),
                null, slot9, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding17), null);
        ScreenAction screenAction4 = new ScreenAction(3);
        Slot slot10 = new Slot(3);
        Binding binding18 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(WeatherViewModel.class),
                null, slot10, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding18), screenAction4);
        KindSlot kindSlot1 = new KindSlot(24);
        Spec spec1 = new Spec(Reflection.getOrCreateKotlinClass(Controller.class),
                null, kindSlot1, 1);
        registry.add(new Binding(spec1, 0));
        KindSlot kindSlot2 = new KindSlot(25);
        Spec spec2 = new Spec(Reflection.getOrCreateKotlinClass(Locale2.class),
                null, kindSlot2, 1);
        registry.add(new Binding(spec2, 0));
        Slot slot11 = new Slot(14);
        Binding binding19 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider18.class),
                null, slot11, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding19), null);
        Slot slot12 = new Slot(15);
        Binding binding20 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider19.class),
                null, slot12, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding20), null);
        Slot slot13 = new Slot(16);
        Binding binding21 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider20.class),
                null, slot13, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding21), null);
        ScreenAction screenAction5 = new ScreenAction(4);
        Slot slot14 = new Slot(4);
        Binding binding22 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(IconLoader.class),
                null, slot14, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding22), screenAction5);
        KindSlot kindSlot3 = new KindSlot(26);
        Spec spec3 = new Spec(Reflection.getOrCreateKotlinClass(Dispatcher2.class),
                null, kindSlot3, 1);
        registry.add(new Binding(spec3, 0));
        KindSlot kindSlot4 = new KindSlot(27);
        Spec spec4 = new Spec(Reflection.getOrCreateKotlinClass(Navigator.class),
                null, kindSlot4, 1);
        registry.add(new Binding(spec4, 0));
        Slot slot15 = new Slot(17);
        Binding binding23 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(AppHolder.class),
                null, slot15, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding23), null);
        Slot slot16 = new Slot(19);
        Binding binding24 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider22.class),
                null, slot16, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding24), null);
        Slot slot17 = new Slot(20);
        Binding binding25 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider23.class),
                null, slot17, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding25), null);
        Slot slot18 = new Slot(21);
        Binding binding26 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Intents.class),
                null, slot18, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding26), null);
        ScreenAction screenAction6 = new ScreenAction(6);
        Slot slot19 = new Slot(5);
        Binding binding27 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider24.class),
                null, slot19, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding27), screenAction6);
        KindSlot kindSlot5 = new KindSlot(28);
        Spec spec5 = new Spec(Reflection.getOrCreateKotlinClass(Grid.class),
                null, kindSlot5, 1);
        registry.add(new Binding(spec5, 0));
        ScreenAction screenAction7 = new ScreenAction(7);
        Slot slot20 = new Slot(6);
        Binding binding28 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider26.class),
                null, slot20, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding28), screenAction7);
        ScreenAction screenAction8 = new ScreenAction(8);
        Slot slot21 = new Slot(7);
        Binding binding29 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider27.class),
                null, slot21, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding29), screenAction8);
        Slot slot22 = new Slot(22);
        Binding binding30 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider28.class),
                null, slot22, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding30), null);
        Slot slot23 = new Slot(23);
        Binding binding31 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider29.class),
                null, slot23, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding31), null);
        ScreenAction screenAction9 = new ScreenAction(9);
        ItemSlot itemSlot1 = new ItemSlot(24);
        Binding binding32 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider30.class),
                null, itemSlot1, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding32), screenAction9);
        Slot slot24 = new Slot(24);
        Binding binding33 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider31.class),
                null, slot24, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding33), null);
        ScreenAction screenAction10 = new ScreenAction(10);
        ItemSlot itemSlot2 = new ItemSlot(25);
        Binding binding34 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider32.class),
                null, itemSlot2, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding34), screenAction10);
        ScreenAction screenAction11 = new ScreenAction(11);
        ItemSlot itemSlot3 = new ItemSlot(26);
        Binding binding35 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider33.class),
                null, itemSlot3, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding35), screenAction11);
        // Opcode 28 makes this follow-up run clearEntries. Applied to a Spec, that appends the
        // Provider43 class to its classes, and Provider43 is the interface that Provider34,
        // registered next, implements.
        ShortcutDatabaseFunction function = new ShortcutDatabaseFunction(28);
        ItemSlot itemSlot4 = new ItemSlot(27);
        Binding binding36 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider34.class),
                null, itemSlot4, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding36), function);
        Slot slot25 = new Slot(25);
        Binding binding37 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider35.class),
                null, slot25, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding37), null);
        Slot slot26 = new Slot(26);
        Binding binding38 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider36.class),
                null, slot26, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding38), null);
        Slot slot27 = new Slot(27);
        Binding binding39 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider37.class),
                null, slot27, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding39), null);
        Slot slot28 = new Slot(28);
        Binding binding40 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider38.class),
                null, slot28, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding40), null);
        // The follow-up here uses opcode 29, so its invoke takes the default branch and adds
        // Provider44.
        ShortcutDatabaseFunction function1 = new ShortcutDatabaseFunction(29);
        ItemSlot itemSlot5 = new ItemSlot(28);
        Binding binding41 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider39.class),
                null, itemSlot5, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding41), function1);
        // GroupSlot numbers 0, 1 and 2 come last, after GroupSlot 3 to 9 were used earlier.
        // GroupSlot numbering in this method covers 0 to 9 without gaps, but not in order.
        GroupSlot groupSlot7 = new GroupSlot(0);
        Binding binding42 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider40.class),
                null, groupSlot7, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding42), null);
        GroupSlot groupSlot8 = new GroupSlot(1);
        Binding binding43 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider41.class),
                null, groupSlot8, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding43), null);
        GroupSlot groupSlot9 = new GroupSlot(2);
        Binding binding44 = Checks.register(new Spec(Reflection.getOrCreateKotlinClass(Provider42.class),
                null, groupSlot9, 1), registry);
        AppContext.addStep(new BindingTask(registry, binding44), null);
        // Returns Unit; the work shows up in the Registry it was given.
        return Unit.INSTANCE;
    }

    /**
     * Despite its name it removes nothing. For opcode 28 it takes a Spec and replaces spec.classes
     * with a new list holding the old entries followed by the Provider43 class. plus does not
     * check for duplicates, so applying this twice to one Spec lists Provider43 twice.
     */
    private final Object clearEntries(Object o) {
        Spec spec = (Spec) o;
        // The result of plus is assigned back to spec.classes, so spec.classes afterwards
        // holds the Provider43 key (Koin's bind).
        spec.classes = CollectionsKt.plus((Collection) spec.classes,
                Reflection.getOrCreateKotlinClass(Provider43.class));
        return Unit.INSTANCE;
    }

    /**
     * For opcode 23, returns a boxed Boolean that is true only when the item's state field equals
     * 5. For example, state 5 gives true and state 4 gives false.
     */
    private final Object isStateFive(Object o) {
        return ((StatefulItem) o).state == 5;
    }

    /**
     * For opcode 26, steps the given statement to the end and keeps column 0 of each row, cast
     * from long to int. A value above Integer.MAX_VALUE wraps, so 4294967297 becomes 1. The
     * statement is not closed here, so closing it stays with the caller. A statement with no rows
     * left yields an empty list.
     */
    private final Object readLongList(Object o) {
        SQLiteStatement result = (SQLiteStatement) o;
        ArrayList<Integer> values = new ArrayList<>();
        while (result.step()) {
            values.add((int) result.getLong(0));
        }
        // The list is handed to LinkOpener.wrap, and that call's result is returned in place of
        // the raw list.
        return LinkOpener.wrap(values);
    }

    /**
     * For opcode 24, reads the phase field, not state, and returns true only when phase equals 1.
     */
    private final Object isStateOne(Object o) {
        return ((StatefulItem) o).phase == 1;
    }

    /**
     * Dispatches on opcode. Every branch returns or throws, so no case falls through to the next.
     * Each branch casts o to the type it needs, so a wrong argument type fails with
     * ClassCastException inside the try and is rethrown unchanged.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            int op = opcode;
            // unit is returned by the branches that only act, such as 0, 5 and 17. defaultValue is
            // set to 0 and never changed. It is the count that case 11 returns when its query
            // yields no row, and it is the false arm of case 22.
            Unit unit = Unit.INSTANCE;
            int defaultValue = 0;
            switch (op) {
                // Opcode 0 takes a SettingsPage and fills it as a dialog about the default
                // launcher. It adds a title, a message, two options (get a reminder, and revert
                // back) each with its own icon, a primary set-as-default button and a not-now
                // button. Each option receives a fresh new Object() as its first argument. All
                // texts are read from page.context resources when this branch runs.
                case 0:
                    {
                        SettingsPage page = (SettingsPage) o;
                        Context context = page.context;
                        page.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                        DialogBuilders.setMessage(page,
                                context.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);
                        DialogBuilders.addOption(page, new Object(),
                                context.getText(R.string.get_a_reminder),
                                context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description),
                                page.loadIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                        DialogBuilders.addOption(page, new Object(),
                                context.getText(R.string.set_default_launcher_dialog_revert_back_title),
                                context.getText(R.string.set_default_launcher_dialog_revert_back_description),
                                page.loadIcon(R.drawable.ic_ip_act_replay), null, false, 880);
                        // The primary button is added through DialogBuilders, while the not-now
                        // button goes through page.setButton directly, each with a null second
                        // argument.
                        DialogBuilders.addPrimaryButton(page, context.getText(R.string.button_set_as_default),
                                null, 6);
                        page.setButton(context.getText(R.string.button_not_now), null);
                        return unit;
                    }
                // Opcode 1 takes a Stepper and calls move with 0.1F, 3 and 0. Opcode 20 calls the
                // same method with 0.5F, 7 and 0, so the two differ only in the first two
                // arguments.
                case 1:
                    {
                        Stepper stepper = (Stepper) o;
                        stepper.move(0.1F, 3, 0);
                        return unit;
                    }
                // Opcode 2 takes a SQLiteConnection and returns a ShortcutItem for each row whose
                // flags have bit value 2 set, in ascending id order. SQLite treats a nonzero WHERE
                // value as true, so flags 6 (6 & 2 = 2) is included and flags 5 (5 & 2 = 0) is
                // not.
                case 2:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            // Columns are read by position, 0 to 12, matching the order of the
                            // SELECT list. Adding, removing or reordering a column in the query
                            // must be mirrored in these reads, or values land in the wrong fields.
                            while (result.step()) {
                                int id = (int) result.getLong(0);
                                String packageName = result.getText(1);
                                // Only class_name and custom_icon_id are checked with isNull. The
                                // other columns are read directly, with no NULL check.
                                String className = result.isNull(2) ? null : result.getText(2);
                                long user = result.getLong(3);
                                String shortcutId = result.getText(4);
                                String launchIntents = result.getText(5);
                                String label = result.getText(6);
                                String normalizedLabel = result.getText(7);
                                Placement.Companion.getClass();
                                // The Placement stored in each item is parsed once per row from
                                // the normalized_label text by AlignmentParser.parse.
                                Placement placement = AlignmentParser.parse(normalizedLabel);
                                String sectionLabel = result.getText(8);
                                int flags = (int) result.getLong(9);
                                int type = (int) result.getLong(10);
                                int usage = (int) result.getLong(11);
                                // custom_icon_id becomes a boxed Long so that a stored NULL stays
                                // null, distinct from a stored 0.
                                Long customIconId = result.isNull(12) ? null : Long.valueOf(result.getLong(12));
                                list.add(new ShortcutItem(id, packageName, className, user, shortcutId, launchIntents, label, placement, sectionLabel, flags, type, usage,
                                        customIconId));
                            }
                        } finally {
                            // Closing in finally releases the statement whether the loop ends
                            // normally or a read throws. The list is returned only after the
                            // close.
                            result.close();
                        }
                        return list;
                    }
                // Opcode 3 returns a ShortcutRecord for every row of Shortcut, with no filter.
                // Because there is no ORDER BY, SQLite gives no guarantee about row order.
                case 3:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("SELECT * FROM Shortcut");
                        ArrayList list;
                        try {
                            // Each column index is looked up by name once, before the loop, so
                            // SELECT * works whatever the table's column order.
                            // getColumnIndexOrThrow throws if a name is absent, so a table missing
                            // any of these 26 columns fails before a single row is read.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "id");
                            int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "package_name");
                            int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "class_name");
                            int userIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "user");
                            int shortcutIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "shortcut_id");
                            int launchIntentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "launch_intents");
                            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "categories");
                            int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "label");
                            int originalLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_label");
                            int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "normalized_label");
                            int sectionLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "section_label");
                            int flagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "flags");
                            int originalIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_icon");
                            int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "time_stamp");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "type");
                            int fallbackAppIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "fallback_app_id");
                            int appIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "app_id");
                            int usageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "usage");
                            int iconResIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_res");
                            int longLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "long_label");
                            int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "rank");
                            int customIconIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "custom_icon_id");
                            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon");
                            int iconNotBadgedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_not_badged");
                            int originalIconColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_icon_color");
                            int iconColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_color");
                            list = new ArrayList<>();
                            // step returns false after the last row, which ends the loop, so an
                            // empty table gives an empty list.
                            while (result.step()) {
                                int id = (int) result.getLong(idIndex);
                                String packageName = result.getText(packageNameIndex);
                                String className = result.isNull(classNameIndex) ? null : result.getText(classNameIndex);
                                long user = result.getLong(userIndex);
                                String shortcutId = result.getText(shortcutIdIndex);
                                String launchIntents = result.getText(launchIntentsIndex);
                                String categories = result.getText(categoriesIndex);
                                String label = result.getText(labelIndex);
                                String originalLabel = result.isNull(originalLabelIndex) ? null : result.getText(originalLabelIndex);
                                String normalizedLabel = result.getText(normalizedLabelIndex);
                                Placement.Companion.getClass();
                                Placement placement = AlignmentParser.parse(normalizedLabel);
                                String sectionLabel = result.getText(sectionLabelIndex);
                                int flags = (int) result.getLong(flagsIndex);
                                // BLOB columns such as original_icon become a byte array, or null
                                // when the stored value is NULL.
                                byte[] originalIcon = result.isNull(originalIconIndex) ? null : result.getBlob(originalIconIndex);
                                long timeStamp = result.getLong(timeStampIndex);
                                int type = (int) result.getLong(typeIndex);
                                int fallbackAppId = (int) result.getLong(fallbackAppIdIndex);
                                int appId = (int) result.getLong(appIdIndex);
                                int usage = (int) result.getLong(usageIndex);
                                String iconRes = result.isNull(iconResIndex) ? null : result.getText(iconResIndex);
                                String longLabel;
                                if (result.isNull(longLabelIndex)) {
                                    longLabel = null;
                                } else {
                                    longLabel = result.getText(longLabelIndex);
                                }
                                int rank = (int) result.getLong(rankIndex);
                                Long customIconId = result.isNull(customIconIdIndex) ? null : Long.valueOf(result.getLong(customIconIdIndex));
                                // The constructor takes 22 values. icon, icon_not_badged,
                                // original_icon_color and icon_color are not among them; they are
                                // assigned to the record's fields right after it is built.
                                ShortcutRecord record = new ShortcutRecord(id, packageName, className, user, shortcutId,
                                        launchIntents, categories, label, originalLabel, placement, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                                if (result.isNull(iconIndex)) {
                                    record.icon = null;
                                } else {
                                    record.icon = result.getBlob(iconIndex);
                                }
                                if (result.isNull(iconNotBadgedIndex)) {
                                    record.iconNotBadged = null;
                                } else {
                                    record.iconNotBadged = result.getBlob(iconNotBadgedIndex);
                                }
                                // The two colour columns are read without a NULL check and cast
                                // from long to int, so a stored 4294967295 becomes -1.
                                record.originalIconColor = (int) result.getLong(originalIconColorIndex);
                                record.iconColor = (int) result.getLong(iconColorIndex);
                                list.add(record);
                            }
                        } finally {
                            result.close();
                        }
                        return list;
                    }
                // Opcode 4 returns the ids of rows whose type equals the bound value, which is 0
                // here.
                case 4:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("SELECT id FROM Shortcut WHERE type = (?)");
                        // typeArg is a local set to 0 and bound as a parameter rather than written
                        // into the SQL text.
                        long typeArg = 0;
                        ArrayList list;
                        try {
                            // Parameters are numbered from 1, so index 1 fills the single ? in the
                            // query.
                            result.bindLong(1, typeArg);
                            list = new ArrayList<>();
                            while (result.step()) {
                                list.add(Integer.valueOf((int) result.getLong(0)));
                            }
                        } finally {
                            result.close();
                        }
                        return list;
                    }
                // Opcode 5 deletes every row of Shortcut. A single step runs the statement, and
                // its boolean result is ignored because a DELETE yields no rows.
                case 5:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("DELETE FROM Shortcut");
                        try {
                            result.step();
                        } finally {
                            result.close();
                        }
                        return unit;
                    }
                // Opcode 6 returns ShortcutRecord objects for rows with type 0, reading columns by
                // name exactly as opcode 3 does.
                case 6:
                    {
                        // Rows with flag bit value 4 set sort first, since flags & 4 is 4 for them
                        // and 0 otherwise; within each group, rank ascends. For example, a row
                        // with flags 4 and rank 3 comes before a row with flags 0 and rank 1.
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                        ArrayList list;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "id");
                            int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "package_name");
                            int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "class_name");
                            int userIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "user");
                            int shortcutIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "shortcut_id");
                            int launchIntentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "launch_intents");
                            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "categories");
                            int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "label");
                            int originalLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_label");
                            int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "normalized_label");
                            int sectionLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "section_label");
                            int flagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "flags");
                            int originalIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_icon");
                            int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "time_stamp");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "type");
                            int fallbackAppIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "fallback_app_id");
                            int appIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "app_id");
                            int usageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "usage");
                            int iconResIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_res");
                            int longLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "long_label");
                            int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "rank");
                            int customIconIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "custom_icon_id");
                            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon");
                            int iconNotBadgedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_not_badged");
                            int originalIconColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_icon_color");
                            int iconColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_color");
                            list = new ArrayList<>();
                            while (result.step()) {
                                int id = (int) result.getLong(idIndex);
                                String packageName = result.getText(packageNameIndex);
                                String className = result.isNull(classNameIndex) ? null : result.getText(classNameIndex);
                                long user = result.getLong(userIndex);
                                String shortcutId = result.getText(shortcutIdIndex);
                                String launchIntents = result.getText(launchIntentsIndex);
                                String categories = result.getText(categoriesIndex);
                                String label = result.getText(labelIndex);
                                String originalLabel = result.isNull(originalLabelIndex) ? null : result.getText(originalLabelIndex);
                                String normalizedLabel = result.getText(normalizedLabelIndex);
                                Placement.Companion.getClass();
                                Placement placement = AlignmentParser.parse(normalizedLabel);
                                String sectionLabel = result.getText(sectionLabelIndex);
                                int flags = (int) result.getLong(flagsIndex);
                                byte[] originalIcon = result.isNull(originalIconIndex) ? null : result.getBlob(originalIconIndex);
                                long timeStamp = result.getLong(timeStampIndex);
                                int type = (int) result.getLong(typeIndex);
                                int fallbackAppId = (int) result.getLong(fallbackAppIdIndex);
                                int appId = (int) result.getLong(appIdIndex);
                                int usage = (int) result.getLong(usageIndex);
                                String iconRes = result.isNull(iconResIndex) ? null : result.getText(iconResIndex);
                                String longLabel;
                                if (result.isNull(longLabelIndex)) {
                                    longLabel = null;
                                } else {
                                    longLabel = result.getText(longLabelIndex);
                                }
                                int rank = (int) result.getLong(rankIndex);
                                Long customIconId = result.isNull(customIconIdIndex) ? null : Long.valueOf(result.getLong(customIconIdIndex));
                                ShortcutRecord record = new ShortcutRecord(id, packageName, className, user, shortcutId,
                                        launchIntents, categories, label, originalLabel, placement, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                                if (result.isNull(iconIndex)) {
                                    record.icon = null;
                                } else {
                                    record.icon = result.getBlob(iconIndex);
                                }
                                if (result.isNull(iconNotBadgedIndex)) {
                                    record.iconNotBadged = null;
                                } else {
                                    record.iconNotBadged = result.getBlob(iconNotBadgedIndex);
                                }
                                record.originalIconColor = (int) result.getLong(originalIconColorIndex);
                                record.iconColor = (int) result.getLong(iconColorIndex);
                                list.add(record);
                            }
                        } finally {
                            result.close();
                        }
                        return list;
                    }
                // Opcode 7 returns ShortcutRecord objects for rows with flag bit value 2 set,
                // reading columns by name as opcode 3 does. Unlike opcode 2, it has no ORDER BY
                // and yields the full record rather than a ShortcutItem.
                case 7:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                        ArrayList list;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "id");
                            int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "package_name");
                            int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "class_name");
                            int userIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "user");
                            int shortcutIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "shortcut_id");
                            int launchIntentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "launch_intents");
                            int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "categories");
                            int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "label");
                            int originalLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_label");
                            int normalizedLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "normalized_label");
                            int sectionLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "section_label");
                            int flagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "flags");
                            int originalIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_icon");
                            int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "time_stamp");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "type");
                            int fallbackAppIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "fallback_app_id");
                            int appIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "app_id");
                            int usageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "usage");
                            int iconResIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_res");
                            int longLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "long_label");
                            int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "rank");
                            int customIconIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "custom_icon_id");
                            int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon");
                            int iconNotBadgedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_not_badged");
                            int originalIconColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "original_icon_color");
                            int iconColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(result, "icon_color");
                            list = new ArrayList<>();
                            while (result.step()) {
                                int id = (int) result.getLong(idIndex);
                                String packageName = result.getText(packageNameIndex);
                                String className = result.isNull(classNameIndex) ? null : result.getText(classNameIndex);
                                long user = result.getLong(userIndex);
                                String shortcutId = result.getText(shortcutIdIndex);
                                String launchIntents = result.getText(launchIntentsIndex);
                                String categories = result.getText(categoriesIndex);
                                String label = result.getText(labelIndex);
                                String originalLabel = result.isNull(originalLabelIndex) ? null : result.getText(originalLabelIndex);
                                String normalizedLabel = result.getText(normalizedLabelIndex);
                                Placement.Companion.getClass();
                                Placement placement = AlignmentParser.parse(normalizedLabel);
                                String sectionLabel = result.getText(sectionLabelIndex);
                                int flags = (int) result.getLong(flagsIndex);
                                byte[] originalIcon = result.isNull(originalIconIndex) ? null : result.getBlob(originalIconIndex);
                                long timeStamp = result.getLong(timeStampIndex);
                                int type = (int) result.getLong(typeIndex);
                                int fallbackAppId = (int) result.getLong(fallbackAppIdIndex);
                                int appId = (int) result.getLong(appIdIndex);
                                int usage = (int) result.getLong(usageIndex);
                                String iconRes = result.isNull(iconResIndex) ? null : result.getText(iconResIndex);
                                String longLabel;
                                if (result.isNull(longLabelIndex)) {
                                    longLabel = null;
                                } else {
                                    longLabel = result.getText(longLabelIndex);
                                }
                                int rank = (int) result.getLong(rankIndex);
                                Long customIconId = result.isNull(customIconIdIndex) ? null : Long.valueOf(result.getLong(customIconIdIndex));
                                ShortcutRecord record = new ShortcutRecord(id, packageName, className, user, shortcutId,
                                        launchIntents, categories, label, originalLabel, placement, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                                if (result.isNull(iconIndex)) {
                                    record.icon = null;
                                } else {
                                    record.icon = result.getBlob(iconIndex);
                                }
                                if (result.isNull(iconNotBadgedIndex)) {
                                    record.iconNotBadged = null;
                                } else {
                                    record.iconNotBadged = result.getBlob(iconNotBadgedIndex);
                                }
                                record.originalIconColor = (int) result.getLong(originalIconColorIndex);
                                record.iconColor = (int) result.getLong(iconColorIndex);
                                list.add(record);
                            }
                        } finally {
                            result.close();
                        }
                        return list;
                    }
                // Opcode 8 reads six columns of the rows with type 0 by position and builds a
                // ShortcutSummary from five of them.
                case 8:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (result.step()) {
                                result.getLong(0);
                                String shortcutId = result.getText(1);
                                long timeStamp = result.getLong(2);
                                String packageName = result.getText(3);
                                long user = result.getLong(4);
                                int flags = (int) result.getLong(5);
                                // The constructor arguments come in a different order from the
                                // SELECT list: flags, time_stamp, user, shortcut_id, package_name.
                                // A change to either side must be checked against this line.
                                list.add(new ShortcutSummary(flags, timeStamp, user, shortcutId, packageName));
                            }
                        } finally {
                            result.close();
                        }
                        return list;
                    }
                // Opcode 9 returns the given String unchanged unless it contains a newline, in
                // which case it throws EntityException. For example, "a" passes and "a\nb" throws.
                case 9:
                    {
                        String text = (String) o;
                        if (StringsKt.contains(text, "\n", false)) {
                            throw new EntityException("intent contains separator", null);
                        }
                        return text;
                    }
                // Opcode 10 converts an Intent to its URI string with no flags and applies the
                // same newline check as opcode 9, with a capitalised message. On success it
                // returns the URI string.
                case 10:
                    {
                        String uri = ((Intent) o).toUri(0);
                        if (StringsKt.contains(uri, "\n", false)) {
                            throw new EntityException("Intent contains separator", null);
                        }
                        return uri;
                    }
                // Opcode 11 counts the rows of SimilarApp. COUNT(*) without GROUP BY yields
                // exactly one row, so the fallback to defaultValue 0 applies only if step returns
                // false. The long result is cast to int and returned boxed.
                case 11:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("SELECT COUNT(*) FROM SimilarApp");
                        int count;
                        try {
                            count = result.step() ? (int) result.getLong(0) : defaultValue;
                        } finally {
                            result.close();
                        }
                        return count;
                    }
                // Opcode 12 deletes every row of SimilarApp, stepping once and closing in finally,
                // as opcode 5 does for Shortcut.
                case 12:
                    {
                        SQLiteStatement result = ((SQLiteConnection) o)
                                .prepare("DELETE FROM SimilarApp");
                        try {
                            result.step();
                        } finally {
                            result.close();
                        }
                        return unit;
                    }
                // Opcode 13 formats one Byte as two lowercase hex digits. Formatter treats a
                // negative Byte as unsigned for %x, so -1 gives "ff", 10 gives "0a" and 127 gives
                // "7f".
                case 13:
                    {
                        Byte value = (Byte) o;
                        value.byteValue();
                        return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                    }
                // Opcode 14 indents text by four spaces. Non-blank text has four spaces prepended,
                // so "abc" becomes "    abc". Blank text shorter than four characters is replaced
                // by exactly four spaces, so "" and "  " both become "    ". Blank text of four or
                // more characters, such as six spaces, comes back unchanged.
                case 14:
                    {
                        String text = (String) o;
                        if (StringsKt.isBlank(text)) {
                            if (text.length() < 4) {
                                text = "    ";
                            }
                        } else {
                            text = "    ".concat(text);
                        }
                        return text;
                    }
                // Opcode 15 casts its argument to View and returns Unit, so any non-null argument
                // other than a View fails the cast.
                case 15:
                    {
                        View view = (View) o;
                        return unit;
                    }
                // Opcode 16 returns the value field of a CacheEntry3 as it is.
                case 16:
                    return ((CacheEntry3) o).value;
                // Opcode 17 fills a DialogBuilder with the notification summary title and a body
                // built from the no-eligible-notifications text and an okay button. Both texts are
                // resolved through dialog.context.
                case 17:
                    {
                        DialogBuilder dialog = (DialogBuilder) o;
                        dialog.setTitle(dialog.context.getText(R.string.notification_summary));
                        DialogBuilders.build(dialog,
                                LauncherHelpers.applyTextPair(dialog.context,
                                R.string.notification_summary_no_eligible_notifications_info, dialog, 6,
                                R.string.button_okay), null, false, false, null, 62);
                        return unit;
                    }
                // Opcode 18 builds a thank-you dialog: a title, a heart icon, then the survey
                // thank-you text with an okay button, using the same build call shape as opcode
                // 17.
                case 18:
                    {
                        DialogBuilder dialog = (DialogBuilder) o;
                        Context context = dialog.context;
                        dialog.setTitle(context.getText(R.string.thank_you));
                        DialogBuilders.setIcon(dialog, R.drawable.ic_ip_act_heart, 2);
                        DialogBuilders.build(dialog,
                                LauncherHelpers.applyTextPair(context, R.string.survey_thank_you, dialog, 6,
                                R.string.button_okay), null, false, false, null, 62);
                        return unit;
                    }
                // Opcode 19 renders a NamedItem as one line: the label name, then the suffix in
                // parentheses if present, then a colon and the detail text if present. For name
                // "Mail", suffix "Work" and text "2 new", the result is "Mail (Work): 2 new"; with
                // neither suffix nor text it is just "Mail".
                case 19:
                    {
                        NamedItem item = (NamedItem) o;
                        Detail detail = item.detail;
                        StringBuilder builder = new StringBuilder();
                        Label label = item.label;
                        builder.append(label.name);
                        CharSequence suffix = label.suffix;
                        // A null suffix skips the parentheses entirely, but an empty suffix still
                        // produces " ()".
                        if (suffix != null) {
                            builder.append(" (");
                            builder.append(suffix);
                            builder.append(")");
                        }
                        // detail itself is dereferenced here, so a NamedItem whose detail is null
                        // throws at this point, while a null detail.text only omits the ": " part.
                        if (detail.text != null) {
                            builder.append(": ");
                            builder.append(detail.text);
                        }
                        return builder.toString();
                    }
                // Same call as opcode 1 but with larger first two arguments; returns Unit.
                case 20:
                    {
                        Stepper stepper = (Stepper) o;
                        stepper.move(0.5F, 7, 0);
                        return unit;
                    }
                // Opcode 21 casts its argument to Context and returns null, not Unit.
                case 21:
                    {
                        Context context = (Context) o;
                        return null;
                    }
                // Opcode 22 returns true exactly when state is 5, because defaultValue is 0 and so
                // the else arm is always false. It gives the same answer as opcode 23.
                case 22:
                    return ((StatefulItem) o).state == 5 ? true : defaultValue != 0;
                // Opcodes 23, 24 and 26 to 28 delegate to the private helpers above, each of which
                // casts the argument itself.
                case 23:
                    return isStateFive(o);
                case 24:
                    return isStateOne(o);
                // Opcode 25 advances the statement by one row and returns whether a row is now
                // available; the statement is not closed.
                case 25:
                    return ((SQLiteStatement) o).step();
                case 26:
                    return readLongList(o);
                case 27:
                    return registerQueries(o);
                case 28:
                    return clearEntries(o);
                default:
                    {
                        // This handles opcode 29, and any opcode not listed above. It adds the
                        // Provider44 key to spec.classes in the same way clearEntries adds
                        // Provider43.
                        Spec spec = (Spec) o;
                        spec.classes = CollectionsKt.plus((Collection) spec.classes,
                                Reflection.getOrCreateKotlinClass(Provider44.class));
                        return unit;
                    }
            }
        } catch (Throwable error) {
            // Every Throwable, checked or not, passes through rethrow, which throws the same
            // object again. Writing throw before the call only tells the compiler that this path
            // ends.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original object is thrown. At the call site T is inferred as RuntimeException, which
        // is why invoke needs no throws clause.
        throw (T) thrown;
    }

    /**
     * The options step of a definition (Koin's onOptions): PermissionRationale's bind options
     * 0-11, under the name this module uses.
     */
    static final class ScreenAction implements Function1<Object, Object> {
        /**
         * Built once in the constructor, so every invoke on this ScreenAction forwards to the same
         * PermissionRationale instance.
         */
        private final PermissionRationale options;

        ScreenAction(int index) {
            this.options = new PermissionRationale(index);
        }

        @Override
        public Object invoke(Object spec) {
            // The argument and the result pass through unchanged, so a ScreenAction behaves as a
            // PermissionRationale with the same index.
            return options.invoke(spec);
        }
    }

    /** BindingFunction's definitions 23-28 (search engine, controller, locale, dispatcher, navigator, grid). */
    static final class KindSlot implements Function2<Object, Object, Object> {
        /**
         * One BindingFunction per KindSlot, created from the kind number; KindSlot adds no
         * behaviour of its own.
         */
        private final BindingFunction definitions;

        KindSlot(int kind) {
            this.definitions = new BindingFunction(kind);
        }

        @Override
        public Object invoke(Object container, Object creationContext) {
            // Both arguments go to BindingFunction.invoke in the same order, and its result is
            // returned as is.
            return definitions.invoke(container, creationContext);
        }
    }

    // The services this module keys: only their types are named (nothing else is called on them).
    // A product also implements the type its options bind it under (Koin's bind).
    public static final class Provider1 {
    }

    public static final class Provider2 {
    }

    public static final class Provider3 implements FirstListedType {
    }

    public static final class Provider4 {
    }

    public static final class Provider5 {
    }

    public static final class Provider6 {
    }

    public static final class Provider7 {
    }

    public static final class Provider8 {
    }

    public static final class Provider9 {
    }

    public static final class Provider10 {
    }

    public static final class Provider11 {
    }

    public static final class Provider12 {
    }

    public static final class Provider13 implements ThirdListedType {
    }

    public static final class Provider14 {
    }

    public static final class Provider16 {
    }

    public static final class Provider18 {
    }

    public static final class Provider19 {
    }

    public static final class Provider20 {
    }

    public static final class Provider22 {
    }

    public static final class Provider23 {
    }

    public static final class Provider24 {
    }

    public static final class Provider26 implements SixthListedType {
    }

    public static final class Provider27 implements SeventhListedType {
    }

    public static final class Provider28 {
    }

    public static final class Provider29 {
    }

    public static final class Provider30 implements EighthListedType {
    }

    public static final class Provider31 {
    }

    public static final class Provider32 implements NinthListedType {
    }

    public static final class Provider33 implements TenthListedType {
    }

    /**
     * Provider34 implements Provider43, the type that clearEntries appends to a Spec's classes,
     * and it is registered with ShortcutDatabaseFunction(28) as its follow-up.
     */
    public static final class Provider34 implements Provider43 {
    }

    public static final class Provider35 {
    }

    public static final class Provider36 {
    }

    public static final class Provider37 {
    }

    public static final class Provider38 {
    }

    /**
     * Provider39 implements Provider44, the type that the default branch of invoke appends, and it
     * is registered with ShortcutDatabaseFunction(29) as its follow-up.
     */
    public static final class Provider39 implements Provider44 {
    }

    public static final class Provider40 {
    }

    public static final class Provider41 {
    }

    public static final class Provider42 {
    }

    /**
     * An empty interface used only as a class key: clearEntries appends its Kotlin class to
     * spec.classes.
     */
    public interface Provider43 {
    }

    /**
     * Also empty and used only as a key; the default branch of invoke appends its Kotlin class to
     * spec.classes.
     */
    public interface Provider44 {
    }
}
