package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A {@code CancellationException} that keeps a reference to the cancelled {@link Job}.
 */
public final class JobCancellationException extends CancellationException {
    /**
     * The field is transient, so it is not serialized and is null after deserialization.
     */
    public final transient Job job;

    public JobCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }

    public JobCancellationException(String message) {
        // No job is attached.
        this(message, null);
    }
}
