package unnamed;

public final class ActiveState implements Disposable2 {

    /**
     * One shared instance, since the class holds no state.
     */
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
