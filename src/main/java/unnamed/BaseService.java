package unnamed;

/**
 * Base of the SDK's request services (AttributionService and the upload services).
 */
public class BaseService {
}
