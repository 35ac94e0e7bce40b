package unnamed;

/**
 * A container of Disposables. remove() also disposes the item, delete() only takes it out.
 * add() returns false when the container is already disposed; the item is then disposed.
 */
public interface TaskTracker {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
