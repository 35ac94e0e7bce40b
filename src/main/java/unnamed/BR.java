package unnamed;

/**
 * Binding variable ids of the video module's layouts. _all (0) is the id ObservableBoolean and
 * other observables report for a whole-object change. Names shared with com.base.BR keep its
 * values; the others continue after NetworkType's homeViewModel/videoListViewModel (15, 16).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 14;

  public static final int item = 20;

  public static final int selected = 22;

  public static final int keyword = 23;

  public static final int title = 24;
}
