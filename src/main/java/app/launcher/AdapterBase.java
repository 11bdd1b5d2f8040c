/*
 * Mirrors the contract of a RecyclerView adapter without extending one: subclasses supply the item
 * count, view holder creation and binding, while the base keeps the data observers and a stable-id
 * flag. Change notifications fan out through AdapterObservers to each registered
 * RecyclerView.AdapterDataObserver. createViewHolder wraps the subclass's onCreateViewHolder with
 * optional tracing, rejects holders whose view already has a parent, and stamps the view type on
 * the holder. enableStableIds has to run before any observer registers.
 */
package app.launcher;

import android.os.Trace;
import android.view.ViewGroup;

import androidx.core.os.TraceCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterBase
{
	/**
	 * Set to 1 by the constructor and final. It is separate from each holder's itemViewType and
	 * from getItemViewType, which returns 0 here.
	 */
	public final int viewType;
	public final AdapterObservers observers;
	/**
	 * Starts false, and only enableStableIds turns it on.
	 */
	public boolean hasStableIds;

	public AdapterBase()
	{
		super();
		viewType = 1;
		observers = new AdapterObservers();
		hasStableIds = false;
	}

	public abstract void onBindViewHolder(ItemHolder viewHolder, int position);

	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{}

	public abstract int getItemCount();

	public long getItemId(int position)
	{
		return RecyclerView.NO_ID;
	}

	public int getItemViewType(int position)
	{
		return 0;
	}

	/**
	 * Ignores the payloads and falls back to a full bind of the item.
	 */
	public void onBindViewHolder(ItemHolder holder, int position, List payloads)
	{
		onBindViewHolder(holder, position);
	}

	/**
	 * Sends a one-item range with a null payload, so observers treat it as a full change rather
	 * than a partial update.
	 */
	public final void notifyItemChanged(int position)
	{
		observers.notifyItemRangeChanged(position, 1, null);
	}

	public final void notifyItemRangeChanged(int positionStart, int itemCount)
	{
		observers.notifyItemRangeChanged(positionStart, itemCount, null);
	}

	public boolean onFailedToRecycleView(ItemHolder holder)
	{
		return false;
	}

	public void onDetachedFromRecyclerView(RecyclerView recyclerView)
	{}

	public void onViewAttachedToWindow(ItemHolder holder)
	{}

	public void onViewDetachedFromWindow(ItemHolder holder)
	{}

	public void onViewRecycled(ItemHolder holder)
	{}

	public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

	public final ItemHolder createViewHolder(ViewGroup parent, int viewType)
	{
		// The section is closed only when this call opened it.
		final boolean traced = TraceCompat.isEnabled();
		try
		{
			if (traced)
			{
				String sectionName = String.format("RV onCreateViewHolder type=0x%X", new Object[]{viewType});
				Trace.beginSection(sectionName);
			}
			ItemHolder viewHolder = onCreateViewHolder(parent, viewType);
			// Checked before the type is stamped, so a rejected holder is never returned; the
			// finally block still closes any trace section this call opened.
			if (viewHolder.itemView.getParent() != null)
			{
				IllegalStateException exception = new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
				throw exception;
			}
			// The holder records the type it was created for, so subclasses need not set it
			// themselves.
			viewHolder.itemViewType = viewType;
			return viewHolder;
		}
		finally
		{
			if (traced)
			{
				Trace.endSection();
			}
		}
	}

	public final void enableStableIds()
	{
		if (observers.hasObservers())
		{
			IllegalStateException exception = new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
			throw exception;
		}
		this.hasStableIds = true;
	}

	/** A RecyclerView view holder that also records its item view type. */
	public abstract static class ItemHolder extends RecyclerView.ViewHolder
	{
		public int itemViewType;

		public ItemHolder(android.view.View itemView)
		{
			super(itemView);
		}
	}

	/** The registered data observers of one adapter. */
	public static class AdapterObservers extends android.database.Observable<RecyclerView.AdapterDataObserver>
	{
		public boolean hasObservers()
		{
			return !mObservers.isEmpty();
		}

		public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload)
		{
			// Walks from the last registered observer back to the first, so an observer that
			// unregisters itself during its callback does not shift the entries still to be
			// visited.
			for (int i = mObservers.size() - 1; i >= 0; i--)
			{
				mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
			}
		}
	}
}
