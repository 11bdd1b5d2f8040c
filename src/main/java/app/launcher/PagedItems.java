/*
 * Bundles a list of items with its ItemSource, an int position and a long timestamp. The fields
 * are final, but the list itself can still change.
 */
package app.launcher;

import java.util.ArrayList;

public final class PagedItems
{
	public final ArrayList items;
	public final ItemSource source;
	public final int position;
	public final long timestamp;

	public PagedItems(ArrayList items, ItemSource source, int position, long timestamp)
	{
		super();
		this.items = items;
		this.source = source;
		this.position = position;
		this.timestamp = timestamp;
	}
}
