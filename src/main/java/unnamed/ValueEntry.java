/*
 * Pairs an object with a SubscriberMethod and a volatile active flag that starts true, and serves
 * as an equality key over both.
 */
package unnamed;

/**
 * Entry of observer.
 */
public final class ValueEntry {
    public final Object value;
    public final SubscriberMethod subscriberMethod;
    public volatile boolean active;

    public ValueEntry(Object value, SubscriberMethod subscriberMethod) {
        this.value = value;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ValueEntry) {
            ValueEntry that = (ValueEntry) o;
            // 'value' is compared by identity.
            return value == that.value && subscriberMethod.equals(that.subscriberMethod);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the method's methodString rather than the whole method.
        return value.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
