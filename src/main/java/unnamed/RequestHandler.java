package unnamed;

/**
 * Return type of SdkConfig.getRequestHandler, which always returns null.
 */
public interface RequestHandler {
}
