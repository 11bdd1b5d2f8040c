package app.launcher;

/** Page-change callbacks: scrolled, selected, scroll state. */
public interface PageCallback {
    void onScrolled(int position, float offset);

    void onPageSelected(int position);

    void onScrollStateChanged(int state);
}
