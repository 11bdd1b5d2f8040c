package app.launcher;

/** The add-item dialog's data: the profiles, the item rows and the item search. */
public final class AddItemDialogModel {
    public final UserHandleSource userHandleSource;
    public final ItemInfoCache itemCache;
    public final ItemSearch itemSearch;

    /**
     * The model keeps the three sources it is given and creates none of them.
     */
    public AddItemDialogModel(UserHandleSource userHandleSource, ItemInfoCache itemCache, ItemSearch itemSearch) {
        this.userHandleSource = userHandleSource;
        this.itemCache = itemCache;
        this.itemSearch = itemSearch;
    }
}
