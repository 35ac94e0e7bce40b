// Stand-in for the androidx.databinding runtime (not served by any registry), written from its callers in this project.
package androidx.databinding;

/** Parameter type of every binding constructor and mapper; this app has no instance binding adapters, so it is empty. */
public interface DataBindingComponent {
}
