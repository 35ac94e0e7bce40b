package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Adds nothing; it only joins ErrorConsumer with the NotCompleted contract.
 */
public abstract class AbstractBaseHandler extends ErrorConsumer implements NotCompleted {
}
