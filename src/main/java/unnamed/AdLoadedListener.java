/*
 * Callback interface whose one no-argument method is invoked after an ad finishes loading.
 */
package unnamed;

public interface AdLoadedListener {
	void onAdLoaded();
}
