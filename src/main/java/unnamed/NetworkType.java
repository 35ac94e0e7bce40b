package unnamed;

public class NetworkType {
    /**
     * These are codes returned by getNetworkState. Mobile connections return 1–5 instead of LTE or
     * FIVE_G.
     */
    public static final int FIVE_G = 13;
    public static final int LTE = 11;
    public static final int NONE = 0;
    public static final int UNKNOWN = 14;
    public static final int WIFI = 9;
    /** Binding variable ids of fragment_home (FragmentHomeBindingImpl), next to LTE/FIVE_G used the same way. */
    public static final int homeViewModel = 15;
    public static final int videoListViewModel = 16;
}
