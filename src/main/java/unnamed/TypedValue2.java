/*
 * Immutable pairing of an EventBus reference with an arbitrary value object.
 */
package unnamed;

public final class TypedValue2 {
    public final EventBus type;
    public final Object value;

    public TypedValue2(EventBus eventBus, Object obj) {
        this.type = eventBus;
        this.value = obj;
    }
}
