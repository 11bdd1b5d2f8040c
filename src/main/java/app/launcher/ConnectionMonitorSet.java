package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ordered list of monitors; the constructor used decides what kind of entries it holds.
 */
public final class ConnectionMonitorSet
{
	public final ArrayList monitors;

	/**
	 * Both branches create an empty list, so kind has no effect on the result.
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

	/**
	 * Builds the fixed set of monitors from args. The last slot is filled only on API 28 and
	 * later.
	 */
	public ConnectionMonitorSet(ConnectionArgs args)
	{
		super();
		ConnectionMonitor[] monitor = new ConnectionMonitor[8];
		monitor[0] = new MonitorEntry((ConnectionParam) args.firstParam, 0);
		monitor[1] = new MonitorEntry((ConnectionParam) args.secondParam, 1);
		monitor[2] = new MonitorEntry((ConnectionParam) args.thirdParam, 4);
		monitor[3] = new MonitorEntry((NetworkCallbackHost) args.callbackHost, 2);
		monitor[4] = new MonitorEntry((NetworkCallbackHost) args.callbackHost, 3);
		monitor[5] = new ConnectivityListener((NetworkCallbackHost) args.callbackHost);
		monitor[6] = new TelephonyListener((NetworkCallbackHost) args.callbackHost);
		monitor[7] = null;
		// the connectivity callback is only added from API 28 on; null entries are dropped below
		if (Build.VERSION.SDK_INT >= 28)
		{
			Context context = (Context) args.context;
			int mode = RuntimeMode.current;
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			ConnectivityCallback callback = new ConnectivityCallback(connectivityManager);
			monitor[7] = callback;
		}
		// Drops null slots, leaving 7 monitors below API 28 and 8 from API 28 on.
		ArrayList monitors = CollectionUtils.listOfNotNull(monitor);
		this.monitors = monitors;
	}

	/**
	 * A null array gives an empty set. Elements that are not JSON objects are skipped silently.
	 */
	public ConnectionMonitorSet(JSONArray array)
	{
		super();
		ArrayList monitors = new ArrayList();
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
	 * A Wrapper is flattened into its items in order. Any other EventItem type throws.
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

	/**
	 * Only monitors whose appliesTo accepts the query contribute a callback, and callbacks keep
	 * the list order. With no match the merged callback wraps an empty array.
	 */
	public CombinedCallback createCombined(ConnectionQuery query)
	{
		ArrayList filtered = new ArrayList();
		Iterator iterator = monitors.iterator();
		while (iterator.hasNext())
		{
			Object item = iterator.next();
			ConnectionMonitor monitor = (ConnectionMonitor) item;
			if (((ConnectionMonitor) monitor).appliesTo(query))
			{
				filtered.add(item);
			}
		}
		// Capacity is the filtered size, or 10 if the size is unknown.
		ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(filtered, 10));
		iterator = filtered.iterator();
		while (iterator.hasNext())
		{
			Object item = iterator.next();
			ConnectionMonitor monitor = (ConnectionMonitor) item;
			mapped.add(monitor.createCallback(query.conditions));
		}
		CombinedCallback[] array = (CombinedCallback[]) ListUtils.toList(mapped).toArray(new CombinedCallback[0]);
		int tag = 8;
		return ShadowPainter.wrap(new MergedCallbacks(tag, array));
	}

	/**
	 * Returns true when no monitor reports isBlocking for the query, including when the set is
	 * empty.
	 */
	public boolean noneMatch(ConnectionQuery query)
	{
		ArrayList matched = new ArrayList();
		Iterator iterator = monitors.iterator();
		while (iterator.hasNext())
		{
			Object item = iterator.next();
			ConnectionMonitor monitor = (ConnectionMonitor) item;
			if (((ConnectionMonitor) monitor).isBlocking(query))
			{
				matched.add(item);
			}
		}
		if (!matched.isEmpty())
		{
			CallTag tag = CallTag.get();
			int mode = RuntimeMode.current;
			ClassNameFormatter transform = ClassNameFormatter.INSTANCE;
			// describes the matched monitors; the resulting text is not used
			ListUtils.joinToString(matched, null, null, null, transform, 31);
			tag.getClass();
		}
		return matched.isEmpty();
	}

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
			index += Character.charCount(codePoint);
		}
		return monitors;
	}
}
