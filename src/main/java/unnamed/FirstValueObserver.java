/*
 * Keeps the first value while none is held, disposing upstream and counting down; an error is
 * stored only if no value arrived, yet always counts down.
 */
package unnamed;

public final class FirstValueObserver<T> extends CountDownObserver<T> {
    @Override
    public void onNext(T t) {
        if (this.value == null) {
            this.value = t;
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.value == null) {
            this.error = th;
        }
        countDown();
    }
}
