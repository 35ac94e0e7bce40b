package unnamed;

public interface CollectableFlow<T> extends Flow<T> {

    /**
     * Adds nothing to Flow except restating collect with its Continuation parameter and Object
     * result.
     */
    @Override
    Object collect(FlowCollector<? super T> collector, Continuation<?> continuation);
}
