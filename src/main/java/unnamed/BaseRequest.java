package unnamed;

/**
 * Base of request objects such as {@link CountedRequest}.
 */
public class BaseRequest {
}
