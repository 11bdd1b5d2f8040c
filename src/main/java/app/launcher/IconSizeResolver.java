package app.launcher;

import android.content.Context;

/** Icon sizes by type: 0 small (24 dp), 1 list (48 dp), 2 large (64 dp). */
public final class IconSizeResolver {
    static final int[] SIZES_DP = {24, 48, 64};

    public IconSize resolve(Context context, int sizeType) {
        // The size type is clamped, so a negative one gives 24 dp and one above 2 gives 64 dp. At
        // density 1.5, 48 dp is 72 px.
        int dp = SIZES_DP[Math.max(0, Math.min(sizeType, SIZES_DP.length - 1))];
        return new IconSize(Math.round(dp * context.getResources().getDisplayMetrics().density));
    }
}
