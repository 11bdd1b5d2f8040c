package app.launcher;

/** The reference of a wallpaper in the collection grid. */
public class ItemReference {
}
