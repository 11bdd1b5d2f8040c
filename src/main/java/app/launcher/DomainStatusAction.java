/*
 * One Kotlin function object whose behaviour is chosen by actionId, with both branches working on
 * the shared LinkedHashMap. Id 0 folds a UsageInterval into the UsageTotal kept for its name. Any
 * other id fills a DialogBuilder with the domain-check title, a message listing the map, a
 * settings button and a cancel button. Both branches return Unit.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DomainStatusAction implements Function1 {
    public final int actionId;
    public final LinkedHashMap domainStatuses;

    public DomainStatusAction(LinkedHashMap linkedHashMap, int i) {
        this.actionId = i;
        this.domainStatuses = linkedHashMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LinkedHashMap linkedHashMap = this.domainStatuses;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // Merge the interval into the total kept for its name.
                UsageInterval usageInterval = (UsageInterval) obj;
                UsageTotal usageTotal = (UsageTotal) linkedHashMap.get(usageInterval.name);
                if (usageTotal == null) {
                    String str = usageInterval.name;
                    // A new name starts its total from this interval alone; for example, start 100
                    // and end 250 give firstStart 100, lastEnd 250 and duration 150.
                    linkedHashMap.put(str, new UsageTotal(str, usageInterval.start, usageInterval.end, usageInterval.end - usageInterval.start));
                } else {
                    usageTotal.firstStart = Math.min(usageTotal.firstStart, usageInterval.start);
                    usageTotal.lastEnd = Math.max(usageTotal.lastEnd, usageInterval.end);
                    // Durations add even when intervals overlap, while firstStart and lastEnd only
                    // widen; for example, a total of [100,250] with duration 150 plus the interval
                    // [200,300] becomes [100,300] with duration 250.
                    usageTotal.totalDuration = (usageInterval.end - usageInterval.start) + usageTotal.totalDuration;
                }
                return unit;
            default:
                DialogBuilder deepLinkCheckView = (DialogBuilder) obj;
                deepLinkCheckView.setTitle(deepLinkCheckView.context.getText(R.string.deep_links_check_title));
                // The map's toString lists its entries in insertion order as {key=value, ...}.
                DialogBuilders.setMessage(deepLinkCheckView, "Verification status for domains: " + linkedHashMap, 2);
                DialogBuilders.addPositiveButton(deepLinkCheckView, "Change open by default", null, false, false, new OpenSettingsAction(3, 0, null), 30);
                deepLinkCheckView.addCancelButton(null);
                return unit;
        }
    }
}
