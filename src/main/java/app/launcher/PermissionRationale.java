package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;

// Each actionId selects one of several callback bodies sharing this class.
public final class PermissionRationale implements MigrationFunction {

    /**
     * Chosen once at construction; apply branches on it, and any value above 28 falls to the
     * default branch.
     */
    public final int actionId;

    public PermissionRationale(int i) {
        this.actionId = i;
    }

    @Override // app.launcher.MigrationFunction
    public final Object apply(Object obj) {
        // Each case casts obj to the type that branch expects, so passing the wrong object for an
        // actionId throws ClassCastException.
        switch (this.actionId) {
            case 0:
                TypeListConfig config = (TypeListConfig) obj;
                // The list is reassigned rather than mutated in place, so callers holding the old
                // collection keep the old contents.
                config.types = CollectionOps.plusElement((Collection) config.types, TypeRefs.forClass(FirstListedType.class));
                return VoidResult.INSTANCE;
            case 1:
                TypeListConfig config2 = (TypeListConfig) obj;
                config2.types = CollectionOps.plusElement((Collection) config2.types, TypeRefs.forClass(SecondListedType.class));
                return VoidResult.INSTANCE;
            case 2:
                TypeListConfig config3 = (TypeListConfig) obj;
                config3.types = CollectionOps.plusElement((Collection) config3.types, TypeRefs.forClass(ThirdListedType.class));
                return VoidResult.INSTANCE;
            case 3:
                TypeListConfig config4 = (TypeListConfig) obj;
                config4.types = CollectionOps.plusElement((Collection) config4.types, TypeRefs.forClass(FourthListedType.class));
                return VoidResult.INSTANCE;
            case 4:
                TypeListConfig config5 = (TypeListConfig) obj;
                config5.types = CollectionOps.plusElement((Collection) config5.types, TypeRefs.forClass(FifthListedType.class));
                return VoidResult.INSTANCE;
            case 5:
                TypeListConfig config6 = (TypeListConfig) obj;
                config6.types = CollectionOps.plusElement((Collection) config6.types, TypeRefs.forClass(ClickListener.class));
                return VoidResult.INSTANCE;
            case 6:
                TypeListConfig config7 = (TypeListConfig) obj;
                // Unlike its neighbours, this branch reads a value and leaves config7 untouched.
                DefaultsValue defaultsValue = DefaultsHolder.VALUE;
                return VoidResult.INSTANCE;
            case 7:
                TypeListConfig config8 = (TypeListConfig) obj;
                config8.types = CollectionOps.plusElement((Collection) config8.types, TypeRefs.forClass(SixthListedType.class));
                return VoidResult.INSTANCE;
            case 8:
                TypeListConfig config9 = (TypeListConfig) obj;
                config9.types = CollectionOps.plusElement((Collection) config9.types, TypeRefs.forClass(SeventhListedType.class));
                return VoidResult.INSTANCE;
            case 9:
                TypeListConfig config10 = (TypeListConfig) obj;
                config10.types = CollectionOps.plusElement((Collection) config10.types, TypeRefs.forClass(EighthListedType.class));
                return VoidResult.INSTANCE;
            case 10:
                TypeListConfig config11 = (TypeListConfig) obj;
                config11.types = CollectionOps.plusElement((Collection) config11.types, TypeRefs.forClass(NinthListedType.class));
                return VoidResult.INSTANCE;
            case 11:
                TypeListConfig config12 = (TypeListConfig) obj;
                config12.types = CollectionOps.plusElement((Collection) config12.types, TypeRefs.forClass(TenthListedType.class));
                return VoidResult.INSTANCE;
            case 12:
                DeepLinkCheckView deepLinkCheckView = (DeepLinkCheckView) obj;
                Context context = deepLinkCheckView.context;
                deepLinkCheckView.setTitle(context.getText(R.string.usage_breaker));
                Dialogs.setIcon(deepLinkCheckView, R.drawable.ic_ip_act_timer, 6);
                // The numeric trailing arguments are passed through unchanged to the Dialogs and
                // LauncherHelpers calls.
                Dialogs.addPositiveButton(deepLinkCheckView, LauncherHelpers.applyTextPair(context, R.string.wi_survey_usage_breaker_onboarding_message, deepLinkCheckView, 6, R.string.button_count_me_in), null, false, false, null, 62);
                Dialogs.addNegativeButton(deepLinkCheckView, context.getText(R.string.button_no_thanks), null, 6);
                return VoidResult.INSTANCE;
            case 13:
                Context context2 = (Context) obj;
                CharSequence title = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                // The same title text is passed for both text arguments, and the second argument
                // is an empty string.
                return new SurveyQuestion(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", title, title, null, null);
            case 14:
                DeepLinkCheckView deepLinkCheckView2 = (DeepLinkCheckView) obj;
                Dialogs.setIcon(deepLinkCheckView2, R.drawable.ic_ip_act_shield, 2);
                Context context3 = deepLinkCheckView2.context;
                Dialogs.setMessage(deepLinkCheckView2, LauncherHelpers.permissionText(context3, R.string.dialog_permission_required_title, deepLinkCheckView2, R.string.usage_stats_permission_text), 6);
                Dialogs.addPositiveButton(deepLinkCheckView2, context3.getText(R.string.button_grant_permission), null, false, false, null, 62);
                deepLinkCheckView2.addCancelButton(null);
                return VoidResult.INSTANCE;
            case 15:
                return ((LabeledItem) obj).label;
            case 16:
                OffsetFormatBuilder offsetBuilder = (OffsetFormatBuilder) obj;
                offsetBuilder.appendHours();
                Strings.appendChar(offsetBuilder, ':');
                offsetBuilder.appendMinutes();
                // Seconds are optional here; when present, case 21 writes them with their own
                // colon, so "+05:30" and "+05:30:15" both fit.
                Strings.optional(offsetBuilder, new PermissionRationale(21));
                return VoidResult.INSTANCE;
            case 17:
                ((OffsetFormatBuilder) obj).appendLiteral("z");
                return VoidResult.INSTANCE;
            case 18:
                // "Z" stands for the zero offset; anything else goes through case 19's compact
                // form with no colons.
                Strings.optionalWithDefault((OffsetFormatBuilder) obj, "Z", new PermissionRationale(19));
                return VoidResult.INSTANCE;
            case 19:
                OffsetFormatBuilder offsetBuilder2 = (OffsetFormatBuilder) obj;
                offsetBuilder2.appendHours();
                // Each nested optional depends on the one before it, so seconds can appear only
                // after minutes.
                Strings.optional(offsetBuilder2, new PermissionRationale(20));
                return VoidResult.INSTANCE;
            case 20:
                OffsetFormatBuilder offsetBuilder3 = (OffsetFormatBuilder) obj;
                offsetBuilder3.appendMinutes();
                Strings.optional(offsetBuilder3, new PermissionRationale(22));
                return VoidResult.INSTANCE;
            case 21:
                OffsetFormatBuilder offsetBuilder4 = (OffsetFormatBuilder) obj;
                Strings.appendChar(offsetBuilder4, ':');
                offsetBuilder4.appendSeconds();
                return VoidResult.INSTANCE;
            case 22:
                ((OffsetFormatBuilder) obj).appendSeconds();
                return VoidResult.INSTANCE;
            case 23:
                ((OffsetFormatBuilder) obj).appendLiteral("z");
                return VoidResult.INSTANCE;
            case 24:
                // Same default as case 18, but the non-zero form is the colon-separated one from
                // case 16.
                Strings.optionalWithDefault((OffsetFormatBuilder) obj, "Z", new PermissionRationale(16));
                return VoidResult.INSTANCE;
            case 25:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Each alternatives call tries the listed functions first and the trailing one as
                // the fallback.
                Strings.alternatives(jsonBuilder, new MigrationFunction[]{new FormatAction(4)}, new FormatAction(9));
                jsonBuilder.appendFormat(new Envelope(new Adapter(1)));
                Strings.alternatives(jsonBuilder, new MigrationFunction[]{new FormatAction(10)}, new FormatAction(11));
                Strings.alternatives(jsonBuilder, new MigrationFunction[]{new FormatAction(12)}, new PermissionRationale(26));
                // Date parts may be joined by either '-' (case 27) or ' ' (case 28).
                Strings.alternatives(jsonBuilder, new MigrationFunction[]{new PermissionRationale(27)}, new PermissionRationale(28));
                // Any actionId not listed, 29 included, reaches the default branch, which appends
                // the year.
                Strings.alternatives(jsonBuilder, new MigrationFunction[]{new PermissionRationale(29)}, new FormatAction(0));
                Strings.appendChar(jsonBuilder, ' ');
                jsonBuilder.getClass();
                jsonBuilder.appendField(new Envelope(new HourField()));
                Strings.appendChar(jsonBuilder, ':');
                jsonBuilder.appendField(new Envelope(new MinuteField()));
                // Seconds are optional, and ":0" is the default form for that part.
                Strings.optionalWithDefault(jsonBuilder, ":0", new FormatAction(5));
                LauncherHelpers.sendText(jsonBuilder, " ");
                Strings.alternatives(jsonBuilder, new MigrationFunction[]{new FormatAction(6), new FormatAction(7)}, new FormatAction(8));
                return VoidResult.INSTANCE;
            case 26:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                MonthNames monthNames = MonthNames.SHORT;
                jsonBuilder2.getClass();
                jsonBuilder2.appendFormat(new Envelope(new MonthNameField(monthNames)));
                return VoidResult.INSTANCE;
            case 27:
                Strings.appendChar((JsonBuilder) obj, '-');
                return VoidResult.INSTANCE;
            case 28:
                Strings.appendChar((JsonBuilder) obj, ' ');
                return VoidResult.INSTANCE;
            default:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                // Calls getClass only to fail early with NullPointerException when obj is null.
                jsonBuilder3.getClass();
                jsonBuilder3.appendFormat(new Envelope(new YearField()));
                return VoidResult.INSTANCE;
        }
    }
}
