/*
 * Bundles unrelated one-argument behaviours behind a single Kotlin Function1, and the integer
 * passed to the constructor picks which one invoke runs. Some cases run SQL on a SQLiteConnection
 * against the NotificationChannel and Purchase tables. Some fill a DialogBuilder or SettingsPage
 * with string resources, icons and buttons, and some append steps to a Stepper. The rest compute
 * small values: a formatted label, a threshold test, a power curve, a random number or a null
 * check. The instance keeps no state besides that id; cases run only for their effect return
 * Unit.INSTANCE, and the others return their result as an Object, boxing primitives.
 */
package app.launcher;

import android.content.Context;

import androidx.room.util.SQLiteStatementUtil;
import dralalio.launcher.R;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlinx.serialization.json.JsonBuilder;

import app.launcher.filters.ItemFilter;

/**
 * Implementing the raw Function1 makes invoke take and return Object, so an instance fits any
 * Kotlin API expecting a one-argument lambda; the argument type each case needs is set by
 * switchId, not by the signature.
 */
public final class ActionLambda implements Function1 {
    // Selects which of the bundled lambda bodies this instance runs
    public final int switchId;

    /**
     * Any int is accepted without a check; ids 0 to 28 select a specific case, and every other
     * value, negative ones included, runs the default branch.
     */
    public ActionLambda(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object t) {
        // Each case casts t to the type it needs without checking, so a mismatched argument fails
        // with ClassCastException, and null fails on its first dereference or unboxing in every
        // case except 26.
        switch (this.switchId) {
            case 0:
                SQLiteConnection sqlConnection = (SQLiteConnection) t;
                // Removes every channel row that no Notification row references through
                // channel_internal_id; a single step executes the DELETE, since it yields no rows
                // to iterate.
                SQLiteStatement statement = sqlConnection.prepare("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                try {
                    statement.step();
                } finally {
                    // Closing in finally releases the prepared statement even when step throws.
                    statement.close();
                }
                return Unit.INSTANCE;
            case 1:
                ItemHolder itemHolder = (ItemHolder) t;
                // For position 3 and an item holding Mail this yields position 3: 'Mail'; an item
                // whose value is not a String throws ClassCastException.
                return "position " + itemHolder.position + ": '" + (String) itemHolder.item.get() + "'";
            case 2:
                return ((Purchase) t).toSnapshot();
            // Cases 3 to 9, 12 and 16 only append steps to the Stepper, each with its own argument
            // triples; cases 5 and 16 pass identical arguments and so behave the same.
            case 3:
                ((Stepper) t).addStep(0.1F, 4, 0);
                ((Stepper) t).addStep(0.33F, 1, 10);
                return Unit.INSTANCE;
            case 4:
                ((Stepper) t).addStep(0.2F, 7, 0);
                return Unit.INSTANCE;
            case 5:
                ((Stepper) t).addStep(0.1F, 3, 0);
                return Unit.INSTANCE;
            case 6:
                ((Stepper) t).addStep(0.1F, 5, 100);
                ((Stepper) t).addStep(0.1F, 6, 0);
                return Unit.INSTANCE;
            case 7:
                ((Stepper) t).addStep(0.3F, 7, 180);
                return Unit.INSTANCE;
            case 8:
                ((Stepper) t).addStep(0.1F, 1, 10);
                return Unit.INSTANCE;
            case 9:
                ((Stepper) t).addStep(0.1F, 3, 100);
                return Unit.INSTANCE;
            case 10:
                DialogBuilder lambdaDialog = (DialogBuilder) t;
                Context applicationContext = lambdaDialog.context;
                // applyTextAndGet receives the context, the email prompt resource, the builder and
                // the invite resource, and its result becomes the dialog message.
                DialogBuilders.setMessage(lambdaDialog, LauncherHelpers.applyTextAndGet(applicationContext, R.string.account_please_enter_email, lambdaDialog, R.string.invite_provide_email), 6);
                // The continue button is added with a null handler.
                DialogBuilders.setPositiveButton(lambdaDialog, applicationContext.getText(R.string.button_continue), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 11:
                DialogBuilder lambdaDialog2 = (DialogBuilder) t;
                lambdaDialog2.setTitle(lambdaDialog2.context.getText(R.string.loading));
                // The loading indicator is shown and cancelling is then turned off on the same
                // builder.
                DialogBuilders.showLoading(lambdaDialog2);
                lambdaDialog2.disableCancel();
                return Unit.INSTANCE;
            case 12:
                ((Stepper) t).addStep(0.2F, 2, 0);
                return Unit.INSTANCE;
            case 13:
                SQLiteConnection sqlConnection2 = (SQLiteConnection) t;
                SQLiteStatement statement2 = sqlConnection2.prepare("SELECT * FROM Purchase");
                try {
                    // Column indexes are resolved by name once before the loop, so a missing
                    // column throws before any row is read.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "purchase_token");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "sku");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "purchase_time");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "order_id");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "jwt");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "flags");
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next row and returns false after the last; an empty
                    // table gives an empty list.
                    while (statement2.step()) {
                        String string = statement2.getText(columnIndex);
                        String string2 = statement2.getText(columnIndex2);
                        long j = statement2.getLong(columnIndex3);
                        String string3 = statement2.getText(columnIndex4);
                        // jwt is the only column checked for SQL NULL, so a missing token reaches
                        // Purchase as null rather than through getText.
                        String string4 = statement2.isNull(columnIndex5) ? null : statement2.getText(columnIndex5);
                        // flags is read as a 64-bit integer and the cast keeps only its low 32
                        // bits.
                        int i = (int) statement2.getLong(columnIndex6);
                        Purchase purchase = new Purchase(string, string2, j, string3, string4, i);
                        arrayList.add(purchase);
                    }
                    // Returning inside try means the finally close runs after the list is complete
                    // and before the caller receives it.
                    return arrayList;
                } finally {
                    statement2.close();
                }
            // Runs the same query and row mapping as case 13, returning a new list of every
            // Purchase row.
            case 14:
                SQLiteConnection sqlConnection3 = (SQLiteConnection) t;
                SQLiteStatement statement3 = sqlConnection3.prepare("SELECT * FROM Purchase");
                try {
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "purchase_token");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "sku");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "purchase_time");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "order_id");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "jwt");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "flags");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement3.step()) {
                        String string5 = statement3.getText(columnIndex7);
                        String string6 = statement3.getText(columnIndex8);
                        long j2 = statement3.getLong(columnIndex9);
                        String string7 = statement3.getText(columnIndex10);
                        String string8 = statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11);
                        int i2 = (int) statement3.getLong(columnIndex12);
                        Purchase purchase2 = new Purchase(string5, string6, j2, string7, string8, i2);
                        arrayList2.add(purchase2);
                    }
                    return arrayList2;
                } finally {
                    statement3.close();
                }
            case 15:
                SQLiteConnection sqlConnection4 = (SQLiteConnection) t;
                // Deletes every Purchase row with no condition.
                SQLiteStatement statement4 = sqlConnection4.prepare("DELETE FROM Purchase");
                try {
                    statement4.step();
                } finally {
                    statement4.close();
                }
                return Unit.INSTANCE;
            case 16:
                ((Stepper) t).addStep(0.1F, 3, 0);
                return Unit.INSTANCE;
            case 17:
                DialogBuilder lambdaDialog3 = (DialogBuilder) t;
                // The message comes from applyTextAndGet combining the redeeming-success title and
                // message resources.
                DialogBuilders.setMessage(lambdaDialog3, LauncherHelpers.applyTextAndGet(lambdaDialog3.context, R.string.invite_gift_redeeming_success_pro_dialog_title, lambdaDialog3, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                return Unit.INSTANCE;
            case 18:
                // A value of 0.99 gives false while 1.0 or 2 gives true; a value that is not a
                // Number throws ClassCastException.
                return ((Number) ((ValueHolder) t).value).doubleValue() >= 1.0d;
            case 19:
                // Grows as the seventh power of the input: 0 gives 0.00128, 0.5 gives 0.0078125 ×
                // 0.34 + 0.00128 = 0.00393625, and 1 gives 0.34128; an Integer argument throws
                // ClassCastException instead of widening.
                return Math.pow((Double) t, 7) * 0.34d + 0.00128d;
            case 20:
                ((ChangeObserver) t).notifyListeners();
                return Unit.INSTANCE;
            case 21:
                ItemFilter itemFilter = (ItemFilter) t;
                // True only for a filter that is enabled and not read-only.
                return itemFilter.isEnabled() && !itemFilter.isReadOnly();
            case 22:
                // The tag is built from the record's phone field alone.
                return CallTag.create(((CallRecord) t).phone);
            case 23:
                DialogBuilder lambdaDialog4 = (DialogBuilder) t;
                Context applicationContext2 = lambdaDialog4.context;
                lambdaDialog4.setTitle(applicationContext2.getText(R.string.restricted_settings_title));
                DialogBuilders.setIcon(lambdaDialog4, R.drawable.ic_ip_act_lock, 6);
                // The positive button's label comes from applyTextPair using the message and
                // read-article resources, and it is the only button here given an ArticleLink
                // instead of null.
                DialogBuilders.setPositiveButton(lambdaDialog4, LauncherHelpers.applyTextPair(applicationContext2, R.string.restricted_settings_message, lambdaDialog4, 6, R.string.read_article), null, false, false, new ArticleLink(3, 6, null), 30);
                // A neutral button labelled from i_read_the_article is added with a null handler.
                DialogBuilders.setNeutralButton(lambdaDialog4, applicationContext2.getText(R.string.i_read_the_article), null, 6);
                return Unit.INSTANCE;
            case 24:
                ((JsonBuilder) t).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            // The bound 2147418112 is 2^31 minus 65536, so the largest draw, 2147418111, plus
            // 65536 lands exactly on Integer.MAX_VALUE without overflowing.
            case 25:
                // Random value in [0x10000, Integer.MAX_VALUE]
                return Random.Default.nextInt(2147418112) + 65536;
            case 26:
                // The only case that accepts null; it returns a boxed Boolean.
                return t == null;
            case 27:
                SettingsPage lazyAny = (SettingsPage) t;
                Context applicationContext3 = lazyAny.context;
                lazyAny.setTitle(applicationContext3.getText(R.string.onboarding_select_as_default_dialog_title), null);
                // Each option is registered with a new Object of its own and with a title and icon
                // but no description.
                DialogBuilders.addOption(lazyAny, new Object(), applicationContext3.getText(R.string.set_default_launcher_dialog_try_as_new_home_description), null, lazyAny.iconFor(R.drawable.ic_ip_act_home), null, false, 884);
                DialogBuilders.addOption(lazyAny, new Object(), applicationContext3.getText(R.string.set_default_launcher_dialog_revert_back_description_v2), null, lazyAny.iconFor(R.drawable.ic_ip_act_replay), null, false, 884);
                // The switch label goes on the default button and the unsure label on the negative
                // button, both with null handlers.
                DialogBuilders.setDefaultButton(lazyAny, applicationContext3.getText(R.string.button_switch), null, 6);
                lazyAny.setNegativeButton(applicationContext3.getText(R.string.button_i_am_unsure), null);
                return Unit.INSTANCE;
            case 28:
                SettingsPage lazyAny2 = (SettingsPage) t;
                Context applicationContext4 = lazyAny2.context;
                lazyAny2.setTitle(applicationContext4.getText(R.string.almost_done), null);
                DialogBuilders.setCheckbox(lazyAny2, applicationContext4.getText(R.string.set_default_launcher_dialog_description), false, 14);
                // Three options follow the checkbox, each pairing a title and description resource
                // with an icon.
                DialogBuilders.addOption(lazyAny2, new Object(), applicationContext4.getText(R.string.set_default_launcher_dialog_new_home_title), applicationContext4.getText(R.string.set_default_launcher_dialog_new_home_description), lazyAny2.iconFor(R.drawable.ic_ip_act_home), null, false, 880);
                DialogBuilders.addOption(lazyAny2, new Object(), applicationContext4.getText(R.string.set_default_launcher_dialog_launch_apps_title), applicationContext4.getText(R.string.set_default_launcher_dialog_launch_apps_description), lazyAny2.iconFor(R.drawable.ic_ip_act_launch), null, false, 880);
                DialogBuilders.addOption(lazyAny2, new Object(), applicationContext4.getText(R.string.set_default_launcher_dialog_revert_back_title), applicationContext4.getText(R.string.set_default_launcher_dialog_revert_back_description), lazyAny2.iconFor(R.drawable.ic_ip_act_replay), null, false, 880);
                DialogBuilders.setDefaultButton(lazyAny2, applicationContext4.getText(R.string.button_set_as_default), null, 6);
                lazyAny2.setNegativeButton(applicationContext4.getText(R.string.button_i_am_unsure), null);
                return Unit.INSTANCE;
            // Reached for ids above 28 and for any negative id; it builds a page whose checkbox,
            // two options and buttons use the unsure-dialog resources.
            default:
                SettingsPage lazyAny3 = (SettingsPage) t;
                Context applicationContext5 = lazyAny3.context;
                lazyAny3.setTitle(applicationContext5.getText(R.string.set_default_launcher_unsure_dialog_title_v2), null);
                DialogBuilders.setCheckbox(lazyAny3, applicationContext5.getText(R.string.set_default_launcher_unsure_dialog_message_v2), false, 14);
                DialogBuilders.addOption(lazyAny3, new Object(), applicationContext5.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_title), applicationContext5.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_description), lazyAny3.iconFor(R.drawable.ic_ip_act_bell), null, false, 880);
                DialogBuilders.addOption(lazyAny3, new Object(), applicationContext5.getText(R.string.set_default_launcher_unsure_dialog_old_home_screen_saved), null, lazyAny3.iconFor(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                DialogBuilders.setDefaultButton(lazyAny3, applicationContext5.getText(R.string.button_try_for_today), null, 6);
                lazyAny3.setNegativeButton(applicationContext5.getText(R.string.button_not_now), null);
                return Unit.INSTANCE;
        }
    }
}
