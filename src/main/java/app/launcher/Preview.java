/*
 * Builds a small home-screen preview inside a dialog's content view. The preview is a vertical,
 * horizontally centred column that holds a grid of identical placeholder tiles, with the label
 * centred beneath it. Tile size and spacing come from DialogBuilders.dp applied to 48 and 8. The
 * content view has to be a ViewGroup, because the finished column is added to it through a cast.
 */
package app.launcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog's content layout with a small home-screen preview: a grid of spec's columns by
 * rows item tiles, with the label under it.
 */
public final class Preview implements Function1<View, Unit> {
    public final PreviewSpec spec;
    public final CharSequence label;

    public Preview(PreviewSpec spec, CharSequence label) {
        this.spec = spec;
        this.label = label;
    }

    @Override
    public Unit invoke(View content) {
        Context context = content.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(spec.columns);
        grid.setRowCount(spec.rows);
        int size = DialogBuilders.dp(context, 48);
        int margin = DialogBuilders.dp(context, 8);
        // A spec of 4 columns by 5 rows adds 20 tiles, and the grid fills each row of 4 before
        // starting the next. A count of 0 in either dimension adds no tiles.
        for (int i = 0; i < spec.columns * spec.rows; i++) {
            ImageView tile = new ImageView(context);
            tile.setImageResource(R.drawable.box_background_secondary);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(tile, params);
        }
        column.addView(grid);
        TextView text = new TextView(context);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        column.addView(text);
        ((ViewGroup) content).addView(column);
        return Unit.INSTANCE;
    }
}
