package unnamed;

/**
 * Binding variable ids of the mine module's layouts, with the values com.base.BR gives the same
 * names.
 */
public class BindingIds {
    /**
     * The whole-object id (_all): ObservableBoolean.set notifies its listeners with 0, and the
     * favorites/history bindings compare the reported id with this one to end the refresh.
     */
    public static final int loading = 0;
    public static final int isHistorySelected = 6;
    public static final int itemData = 8;
    public static final int viewModel = 14;
}
