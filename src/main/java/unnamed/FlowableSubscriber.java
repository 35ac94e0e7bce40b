package unnamed;

/**
 * A Subscriber2 that AbstractFlowable may call directly, without wrapping it in a
 * RequestTrackingSubscriber that checks the request rules.
 */
public interface FlowableSubscriber<T> extends Subscriber2<T> {
}
