// Stand-in for the support-library Fragment that arouter-api 1.5.2 checks for (instanceof + setArguments) on fragment routes; it is the AndroidX Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
