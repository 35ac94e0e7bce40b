package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link BaseRequest} with an atomic counter.
 */
public class CountedRequest extends BaseRequest {

  /**
   * Starts at zero. Atomic so threads can update it without locking.
   */
  public final AtomicInteger counter = new AtomicInteger();

}
