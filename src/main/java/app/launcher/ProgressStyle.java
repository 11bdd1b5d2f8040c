package app.launcher;

/**
 * Every property uses a boxed type, so null can be passed and returned.
 */
public interface ProgressStyle {
    Boolean getEnabled();

    Integer getProgress();

    void setProgress(Integer integer);

    Integer getCornerRadius();

    void setCornerRadius(Integer value);

    Integer getStrokeWidth();

    void setStrokeWidth(Integer value);

    void setEnabled(Boolean value);
}
