package unnamed;

/**
 * A handler attached to a job: called with the cause (null on normal completion) through invoke,
 * and told of a cancellation through onCancel.
 */
public abstract class BaseJob implements UnaryFunction {
    public abstract void onCancel(Throwable cause);
}
