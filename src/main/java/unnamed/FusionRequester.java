/*
 * Adds to ElementQueue a requestFusion call that takes and returns int codes.
 */
package unnamed;

public interface FusionRequester<T> extends ElementQueue<T> {
    int requestFusion(int sourceFusionCode);
}
