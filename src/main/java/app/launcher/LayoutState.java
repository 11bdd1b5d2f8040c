/*
 * Keeps the working state of one layout pass over a RecyclerView and hands out views in layout
 * order. nextView takes views from the scrap list when one is set, and otherwise from the
 * recycler. findNearestScrap then moves currentPosition to the closest usable scrap view in the
 * direction of step, which is the signed change in position per item.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class
LayoutState {
    public int itemDirection;
    public boolean recycleEnabled;

    public List scrapViews;

    public int availableSpace;
    public int currentPosition;

    public int step;
    public int extraSpace;
    public int layoutStart;
    public int layoutEnd;
    public int scrapOffset;
    public int scrapPosition;

    public boolean layoutRtl;

    public final View
    nextView(RecyclerView.Recycler recycler) {
        // Take the matching view from the scrap list when one is set;
        // otherwise get it from the recycler and advance the position.
        View view;
        if (this.scrapViews != null) {
            int count = this.scrapViews.size();

            for (int i = 0; i<count; i++) {
                view = ((RecyclerView.ViewHolder)this.scrapViews.get(i)).itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();

                if (!layoutParams.isItemRemoved() &&
                        this.currentPosition == layoutParams.getViewLayoutPosition()) {
                    // Instead of adding step, the position jumps to the nearest other scrap view
                    // ahead, or to -1 when there is none.
                    this.findNearestScrap(view);
                    return view;
                }
            }

          // No scrap view sits at the current position, so null is returned and the recycler is
          // not asked.
          return null;
        } else {
            view = recycler.getViewForPosition(this.currentPosition);
            // The step is added after the fetch. With step 1, position 4 yields view 4 and then
            // points at 5.
            this.currentPosition += this.step;
        }

        return view;
    }

    public final void
    findNearestScrap(View directTo) {

        View view = null;
        int difference = Integer.MAX_VALUE;

        int count = this.scrapViews.size();

        for (int i = 0; i<count; i++) {
            View viewI = ((RecyclerView.ViewHolder)this.scrapViews.get(i)).itemView;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)viewI.getLayoutParams();

            if (viewI != directTo && !params.isItemRemoved()) {
                // Distance measured along the step direction. With step -1, current 5 and a view
                // at 3, next is (3-5)*-1 = 2. Views behind give negative values and are skipped.
                int next = (params.getViewLayoutPosition() - this.currentPosition) * this.step;
                if (next >= 0 && next<difference) {
                    view = viewI;
                    difference = next;

                    // A distance of zero cannot be beaten, so the scan stops early.
                    if (next == 0)  break;
                }
            }
        }

        if (view == null) {
            // -1 marks that no scrap view lies ahead.
            this.currentPosition = -1;

        } else {
            this.currentPosition = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        }
    }
}
