package unnamed;

/**
 * Type of the entries in SdkConfig's interceptor list.
 */
public interface ConfigInterceptor {
}
