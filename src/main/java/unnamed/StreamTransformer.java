package unnamed;

/**
 * Turns one ApiCall into another; applied with ApiCall.compose.
 */
public interface StreamTransformer<Upstream, Downstream> {
    ApiCall<Downstream> apply(ApiCall<Upstream> upstream);
}
