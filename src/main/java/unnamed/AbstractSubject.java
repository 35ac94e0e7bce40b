package unnamed;

/**
 * A subject is both a source (its Subscribers get what it is fed) and a Subscriber (it is fed
 * through onNext, onError and onComplete).
 */
public abstract class AbstractSubject<T> extends ApiCall<T> implements Subscriber<T> {
}
