/*
 * Keeps one untyped list whose contents depend on the constructor: work-manager constraint
 * controllers built from shared Trackers, entries parsed from a JSON array, events added singly or
 * unpacked from a wrapper, or one entry per code point of a string. createCombined and noneMatch
 * cast every element to ConstraintController, so they need a list filled by the Trackers
 * constructor, or an empty one. createCombined hands the controllers that a WorkSpec asks for to
 * the library's WorkConstraintsTracker and returns its flow. noneMatch reports whether no
 * controller currently blocks that WorkSpec.
 */
package app.launcher;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConnectionMonitorSet
{
	public final ArrayList monitors;

	/**
	 * Either value of kind starts with the same empty list.
	 */
	public ConnectionMonitorSet(int kind)
	{
		super();
		switch (kind)
		{
			case 1:
				monitors = new ArrayList();
				return;
			default:
				monitors = new ArrayList();
				return;
		}
	}

	public ConnectionMonitorSet(Trackers args)
	{
		super();
		// The four network controllers all read the same network state tracker, each judging a
		// different condition of one connection state.
		ConstraintController[] monitor = new ConstraintController[8];
		monitor[0] = new BatteryChargingController(args.getBatteryChargingTracker());
		monitor[1] = new BatteryNotLowController(args.getBatteryNotLowTracker());
		monitor[2] = new StorageNotLowController(args.getStorageNotLowTracker());
		monitor[3] = new NetworkConnectedController(args.getNetworkStateTracker());
		monitor[4] = new NetworkUnmeteredController(args.getNetworkStateTracker());
		monitor[5] = new NetworkNotRoamingController(args.getNetworkStateTracker());
		monitor[6] = new NetworkMeteredController(args.getNetworkStateTracker());
		monitor[7] = null;
		// work-runtime 2.9.1 has no network-request controller for API 28 on, so the last slot
		// stays empty on every API level; null entries are dropped below
		// Drops null slots, leaving 7 monitors.
		ArrayList monitors = new ArrayList(CollectionsKt.listOfNotNull(monitor));
		this.monitors = monitors;
	}

	public ConnectionMonitorSet(JSONArray array)
	{
		super();
		ArrayList monitors = new ArrayList();
		// A null array gives an empty list. Elements that are not JSON objects are skipped,
		// because optJSONObject returns null for them.
		if (array != null)
		{
			JSONObject jSONObject;
			for (int i = 0; i < array.length(); i++)
			{
				jSONObject = array.optJSONObject(i);
				if (jSONObject != null)
				{
					ParsedEntry entry = new ParsedEntry(jSONObject);
					monitors.add(entry);
				}
			}
		}
		this.monitors = monitors;
	}

	/**
	 * A Wrapper is flattened, and its items are added in order as SingleEvents. Any other
	 * EventItem type throws NoWhenBranchMatchedException.
	 */
	public void addEntry(EventItem entry)
	{
		if (entry instanceof SingleEvent)
		{
			SingleEvent event = (SingleEvent) entry;
			monitors.add(event);
		}
		else if (entry instanceof Wrapper)
		{
			Iterator iterator = ((Wrapper) entry).items.iterator();
			while (iterator.hasNext())
			{
				SingleEvent item = (SingleEvent) iterator.next();
				monitors.add(item);
			}
		}
		else
		{
			throw new NoWhenBranchMatchedException();
		}
	}

	public Flow createCombined(WorkSpec query)
	{
		ArrayList filtered = new ArrayList();
		Iterator iterator = monitors.iterator();
		while (iterator.hasNext())
		{
			Object item = iterator.next();
			ConstraintController monitor = (ConstraintController) item;
			// hasConstraint keeps only the controllers whose constraint the WorkSpec requests, so
			// unrequested conditions never reach the combined flow.
			if (monitor.hasConstraint(query))
			{
				filtered.add(item);
			}
		}
		// The library's tracker combines each filtered controller's flow into one state and drops
		// repeats.
		return new WorkConstraintsTracker(filtered).track(query);
	}

	public boolean noneMatch(WorkSpec query)
	{
		ArrayList matched = new ArrayList();
		Iterator iterator = monitors.iterator();
		while (iterator.hasNext())
		{
			Object item = iterator.next();
			ConstraintController monitor = (ConstraintController) item;
			// isConstrained is true when the WorkSpec requests the constraint and the tracker's
			// current state does not satisfy it.
			if (monitor.isConstrained(query))
			{
				matched.add(item);
			}
		}
		if (!matched.isEmpty())
		{
			Logger tag = Logger.get();
			Function1<Object, CharSequence> transform = item -> item.getClass().getSimpleName();
			// describes the matched monitors; the resulting text is not used
			CollectionsKt.joinToString(matched, ", ", "", "", -1, "...", transform);
			tag.getClass();
		}
		// True means nothing blocks the work, so an empty monitor list also gives true.
		return matched.isEmpty();
	}

	/**
	 * Earlier contents of any kind are lost, and the list returned is the live field itself.
	 */
	public ArrayList loadCodePoints(String str)
	{
		// replaces the contents with one entry per code point of the string
		monitors.clear();
		int index = 0;
		while (index < str.length())
		{
			int codePoint = Character.codePointAt(str, index);
			CodePoint point = new CodePoint(codePoint);
			monitors.add(point);
			// Stepping by charCount reads a surrogate pair once. For a string holding one
			// character outside the basic plane (two chars), one entry is added and index goes
			// from 0 to 2.
			index += Character.charCount(codePoint);
		}
		return monitors;
	}
}
