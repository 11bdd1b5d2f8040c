/*
 * Kotlin Function1 callbacks share one class and are told apart by actionId. Ids 0–5 and 7–11
 * append one Kotlin class to a TypeListConfig, ids 12 and 14 fill a DialogBuilder, 13 builds a
 * SurveyQuestion, 15 reads a label, and 16 onward build kotlinx-datetime formats. The format ids
 * nest one another by creating new instances: case 24 uses 16, which uses 21; case 18 uses 19,
 * which uses 20, which uses 22; case 25 uses 26 through 29 alongside MigrationOpcode lambdas. Each
 * branch casts its argument, so an argument of the wrong type throws ClassCastException.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.MonthNames;
import kotlinx.datetime.format.Padding;

// Each actionId selects one of several callback bodies sharing this class.
public final class PermissionRationale implements Function1 {

    /**
     * Selects the branch of invoke; any value above 28 reaches the default branch, which writes a
     * zero-padded year.
     */
    public final int actionId;

    public PermissionRationale(int i) {
        this.actionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                TypeListConfig config = (TypeListConfig) obj;
                // CollectionsKt.plus builds a new list with the class at its end, so the field is
                // replaced rather than mutated, a repeated call adds a duplicate, and the list
                // follows the order in which ids run.
                config.types = CollectionsKt.plus((Collection) config.types, Reflection.getOrCreateKotlinClass(FirstListedType.class));
                return Unit.INSTANCE;
            case 1:
                TypeListConfig config2 = (TypeListConfig) obj;
                config2.types = CollectionsKt.plus((Collection) config2.types, Reflection.getOrCreateKotlinClass(SecondListedType.class));
                return Unit.INSTANCE;
            case 2:
                TypeListConfig config3 = (TypeListConfig) obj;
                config3.types = CollectionsKt.plus((Collection) config3.types, Reflection.getOrCreateKotlinClass(ThirdListedType.class));
                return Unit.INSTANCE;
            case 3:
                TypeListConfig config4 = (TypeListConfig) obj;
                config4.types = CollectionsKt.plus((Collection) config4.types, Reflection.getOrCreateKotlinClass(FourthListedType.class));
                return Unit.INSTANCE;
            case 4:
                TypeListConfig config5 = (TypeListConfig) obj;
                config5.types = CollectionsKt.plus((Collection) config5.types, Reflection.getOrCreateKotlinClass(FifthListedType.class));
                return Unit.INSTANCE;
            case 5:
                TypeListConfig config6 = (TypeListConfig) obj;
                config6.types = CollectionsKt.plus((Collection) config6.types, Reflection.getOrCreateKotlinClass(ClickListener.class));
                return Unit.INSTANCE;
            case 6:
                TypeListConfig config7 = (TypeListConfig) obj;
                DefaultsValue defaultsValue = DefaultsHolder.VALUE;
                return Unit.INSTANCE;
            case 7:
                TypeListConfig config8 = (TypeListConfig) obj;
                config8.types = CollectionsKt.plus((Collection) config8.types, Reflection.getOrCreateKotlinClass(SixthListedType.class));
                return Unit.INSTANCE;
            case 8:
                TypeListConfig config9 = (TypeListConfig) obj;
                config9.types = CollectionsKt.plus((Collection) config9.types, Reflection.getOrCreateKotlinClass(SeventhListedType.class));
                return Unit.INSTANCE;
            case 9:
                TypeListConfig config10 = (TypeListConfig) obj;
                config10.types = CollectionsKt.plus((Collection) config10.types, Reflection.getOrCreateKotlinClass(EighthListedType.class));
                return Unit.INSTANCE;
            case 10:
                TypeListConfig config11 = (TypeListConfig) obj;
                config11.types = CollectionsKt.plus((Collection) config11.types, Reflection.getOrCreateKotlinClass(NinthListedType.class));
                return Unit.INSTANCE;
            case 11:
                TypeListConfig config12 = (TypeListConfig) obj;
                config12.types = CollectionsKt.plus((Collection) config12.types, Reflection.getOrCreateKotlinClass(TenthListedType.class));
                return Unit.INSTANCE;
            case 12:
                // Usage-breaker onboarding dialog: a title and timer icon, then a positive button
                // whose text comes from LauncherHelpers.applyTextPair and which gets null as its
                // action, then a no-thanks negative button.
                DialogBuilder deepLinkCheckView = (DialogBuilder) obj;
                Context context = deepLinkCheckView.context;
                deepLinkCheckView.setTitle(context.getText(R.string.usage_breaker));
                DialogBuilders.setIcon(deepLinkCheckView, R.drawable.ic_ip_act_timer, 6);
                // The numeric trailing arguments are passed through unchanged to the DialogBuilders and
                // LauncherHelpers calls.
                DialogBuilders.addPositiveButton(deepLinkCheckView, LauncherHelpers.applyTextPair(context, R.string.wi_survey_usage_breaker_onboarding_message, deepLinkCheckView, 6, R.string.button_count_me_in), null, false, false, null, 62);
                DialogBuilders.addNegativeButton(deepLinkCheckView, context.getText(R.string.button_no_thanks), null, 6);
                return Unit.INSTANCE;
            case 13:
                Context context2 = (Context) obj;
                // This branch returns a question object instead of Unit, and the same title
                // CharSequence is passed twice.
                CharSequence title = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                return new SurveyQuestion(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", title, title, null, null);
            case 14:
                // Permission dialog: a shield icon, a message built by
                // LauncherHelpers.applyTextAndGet from the permission title and usage-stats text,
                // a grant button with a null action, and a cancel button.
                DialogBuilder deepLinkCheckView2 = (DialogBuilder) obj;
                DialogBuilders.setIcon(deepLinkCheckView2, R.drawable.ic_ip_act_shield, 2);
                Context context3 = deepLinkCheckView2.context;
                DialogBuilders.setMessage(deepLinkCheckView2, LauncherHelpers.applyTextAndGet(context3, R.string.dialog_permission_required_title, deepLinkCheckView2, R.string.usage_stats_permission_text), 6);
                DialogBuilders.addPositiveButton(deepLinkCheckView2, context3.getText(R.string.button_grant_permission), null, false, false, null, 62);
                deepLinkCheckView2.addCancelButton(null);
                return Unit.INSTANCE;
            case 15:
                // Returns the label itself instead of Unit.
                return ((LabeledItem) obj).label;
            case 16:
                // Extended offset body: signed, zero-padded hours, a colon and zero-padded
                // minutes, then seconds from case 21 only when nonzero; for example, +05:30 gives
                // "+05:30" and +05:30:15 gives "+05:30:15".
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder = (DateTimeFormatBuilder.WithUtcOffset) obj;
                offsetBuilder.offsetHours(Padding.ZERO);
                offsetBuilder.chars(":");
                offsetBuilder.offsetMinutesOfHour(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(offsetBuilder, "", new PermissionRationale(21));
                return Unit.INSTANCE;
            case 17:
                ((DateTimeFormatBuilder.WithUtcOffset) obj).chars("z");
                return Unit.INSTANCE;
            case 18:
                // Compact offset: a zero offset formats as "Z" and parsing accepts "Z" for it; any
                // other offset goes through case 19, so +05:30 gives "+0530".
                DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithUtcOffset) obj, "Z", new PermissionRationale(19));
                return Unit.INSTANCE;
            case 19:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder2 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                offsetBuilder2.offsetHours(Padding.ZERO);
                // Minutes, with seconds nested inside them, are dropped only when both are zero:
                // +05:00 gives "+05", but +05:00:15 gives "+050015" because the nested seconds are
                // nonzero.
                DateTimeFormatBuilderKt.optional(offsetBuilder2, "", new PermissionRationale(20));
                return Unit.INSTANCE;
            case 20:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder3 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                offsetBuilder3.offsetMinutesOfHour(Padding.ZERO);
                // Seconds are written only when nonzero, so +05:30 stays "+0530".
                DateTimeFormatBuilderKt.optional(offsetBuilder3, "", new PermissionRationale(22));
                return Unit.INSTANCE;
            case 21:
                DateTimeFormatBuilder.WithUtcOffset offsetBuilder4 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                // Colon-separated seconds, reached only inside case 16's optional block.
                offsetBuilder4.chars(":");
                offsetBuilder4.offsetSecondsOfMinute(Padding.ZERO);
                return Unit.INSTANCE;
            case 22:
                ((DateTimeFormatBuilder.WithUtcOffset) obj).offsetSecondsOfMinute(Padding.ZERO);
                return Unit.INSTANCE;
            case 23:
                ((DateTimeFormatBuilder.WithUtcOffset) obj).chars("z");
                return Unit.INSTANCE;
            case 24:
                // Extended offset: zero formats as "Z" and any other offset goes through case 16,
                // so -03:00 gives "-03:00".
                DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithUtcOffset) obj, "Z", new PermissionRationale(16));
                return Unit.INSTANCE;
            case 25:
                DateTimeFormatBuilder.WithDateTimeComponents jsonBuilder = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // In alternativeParsing the lambdas in the array are accepted only when parsing,
                // while the last lambda is used for formatting and is also accepted when parsing.
                DateTimeFormatBuilderKt.alternativeParsing(jsonBuilder, new Function1[]{new MigrationOpcode(4)}, new MigrationOpcode(9));
                jsonBuilder.dayOfMonth(Padding.ZERO);
                DateTimeFormatBuilderKt.alternativeParsing(jsonBuilder, new Function1[]{new MigrationOpcode(10)}, new MigrationOpcode(11));
                // The month is formatted as an English abbreviation from case 26, such as "Jan",
                // with MigrationOpcode(12) as a parse-only alternative.
                DateTimeFormatBuilderKt.alternativeParsing(jsonBuilder, new Function1[]{new MigrationOpcode(12)}, new PermissionRationale(26));
                // Formatting writes a space after the month, and parsing also accepts a hyphen
                // there (case 27).
                DateTimeFormatBuilderKt.alternativeParsing(jsonBuilder, new Function1[]{new PermissionRationale(27)}, new PermissionRationale(28));
                // MigrationOpcode(0) is the formatted form here, and parsing also accepts the
                // zero-padded year of case 29.
                DateTimeFormatBuilderKt.alternativeParsing(jsonBuilder, new Function1[]{new PermissionRationale(29)}, new MigrationOpcode(0));
                jsonBuilder.chars(" ");
                jsonBuilder.getClass();
                // Time of day as zero-padded hour and minute joined by a colon, so 9:05 gives
                // "09:05"; an optional block from MigrationOpcode(5) and a space follow before the
                // offset choices.
                jsonBuilder.hour(Padding.ZERO);
                jsonBuilder.chars(":");
                jsonBuilder.minute(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(jsonBuilder, ":0", new MigrationOpcode(5));
                jsonBuilder.chars(" ");
                // Two parse-only alternatives and one formatting lambda cover the part after the
                // space.
                DateTimeFormatBuilderKt.alternativeParsing(jsonBuilder, new Function1[]{new MigrationOpcode(6), new MigrationOpcode(7)}, new MigrationOpcode(8));
                return Unit.INSTANCE;
            case 26:
                DateTimeFormatBuilder.WithDateTimeComponents jsonBuilder2 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                MonthNames monthNames = MonthNames.Companion.getENGLISH_ABBREVIATED();
                jsonBuilder2.getClass();
                // Uses the fixed English abbreviations whatever the device locale.
                jsonBuilder2.monthName(monthNames);
                return Unit.INSTANCE;
            case 27:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars("-");
                return Unit.INSTANCE;
            case 28:
                ((DateTimeFormatBuilder.WithDateTimeComponents) obj).chars(" ");
                return Unit.INSTANCE;
            default:
                DateTimeFormatBuilder.WithDateTimeComponents jsonBuilder3 = (DateTimeFormatBuilder.WithDateTimeComponents) obj;
                jsonBuilder3.getClass();
                // Reached by id 29 and any larger id.
                jsonBuilder3.year(Padding.ZERO);
                return Unit.INSTANCE;
        }
    }
}
