package unnamed;

/**
 * Adds nothing; it only joins ErrorConsumer with the Disposable2 contract.
 */
public abstract class AbstractBaseHandler extends ErrorConsumer implements Disposable2 {
}
