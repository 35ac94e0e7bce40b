/*
 * Single-method interface that hands an implementation an AdLoadListener through onResult.
 */
package unnamed;

public interface AdResultCallback {

    void onResult(AdLoadListener listener);

}
