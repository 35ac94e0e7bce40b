package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subject that emits notifications to a dynamic set of observers.
 *
 * <p>A new empty instance of this {@code PublishSubject} can be created via the {@link #create()} method.
 *
 * @param <T>
 *            the value type
 */
public final class PublishSubject<T> extends AbstractSubject<T> {
	/**
	 * Marks the subject as terminated; once set, no further subscribers are added.
	 */
	public static final InnerSubscriber[] EMPTY = new InnerSubscriber[0];

	/**
	 * Represents an empty array of subscribers, used initially and after the last one is removed.
	 */
	public static final InnerSubscriber[] TERMINATED = new InnerSubscriber[0];

	/**
	 * The array of currently subscribed observers.
	 */
	public final AtomicReference<InnerSubscriber<T>[]> subscribers;

	/**Throwable reference to emit immediately when subscription happens after termination*/
	public Throwable error;

	/**
	 * Constructs an empty PublishSubject.
	 * @param <T> the value type
	 * @return the new PublishSubject
	 */
	public static <T> PublishSubject<T> create() {
		return new PublishSubject<T>();
	}

	/**
	 * Constructs an empty PublishSubject.
	 */
	@SuppressWarnings("unchecked")
	public PublishSubject() {
		// Both sentinels are zero-length arrays and are told apart only by reference identity,
		// never by length.
		subscribers = new AtomicReference<InnerSubscriber<T>[]>(TERMINATED);
	}

	/**
	 * Adds the given subscriber to the subscribers array atomically.
	 * @param subscriber the subscriber to add
	 * @return true if the add was successful, false if the subject has terminated
	 */
	public boolean add(InnerSubscriber<T> subscriber) {
		// Copy-on-write: a new array one slot longer is built and swapped in, retrying if another
		// thread changed it first.
		for (;;) {
			InnerSubscriber<T>[] current = subscribers.get();
			if (current == EMPTY) {
				return false;
			}
			int len = current.length;

			@SuppressWarnings("unchecked")
			InnerSubscriber<T>[] next = new InnerSubscriber[len + 1];

			System.arraycopy(current, 0, next, 0, len);
			next[len] = subscriber;

			// With two subscribers, next has three slots and the new one goes at index 2.
			if (subscribers.compareAndSet(current, next)) {
				return true;
			}
		}
	}

	/**
	 * Atomically removes the given subscriber if it is subscribed to the
	 * subject.
	 *
	 * @param subscriber the subscriber to remove
	 */

	@SuppressWarnings("unchecked")
	public void remove(InnerSubscriber<T> subscriber) {
		for (;;) {
			InnerSubscriber<T>[] current = subscribers.get();
			if (current == EMPTY || current == TERMINATED) {
				return;
			}
			int len = current.length;
			int j = -1;
			for (int i = 0; i < len; i++) {
				if (current[i] == subscriber) {
					j = i;
					break;
				}
			}
			if (j < 0) {
				return;
			}

			InnerSubscriber<T>[] next;
			// Removing the last subscriber restores the shared initial sentinel rather than a
			// fresh zero-length array.
			if (len == 1) {
				next = TERMINATED;
			} else {
				next = new InnerSubscriber[len - 1];

				// With len 3 and j = 1, slot 0 is copied, then slot 2 moves to slot 1.
				System.arraycopy(current, 0, next, 0, j);
				System.arraycopy(current, j + 1, next, j, len - j - 1);
			}
			if (subscribers.compareAndSet(current, next)) {
				return;
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSubscribe(Disposable d) {
		// Once terminated, the subject drops any new upstream by disposing it at once.
		if (subscribers.get() == EMPTY) {
			d.dispose();
		}
	}

	@Override
	public void onNext(T t) {
		ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
		// Iterates a snapshot, so observers added during this loop miss this value.
		for (InnerSubscriber<T> s : subscribers.get()) {
			s.emitNext(t);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onError(Throwable t) {
		ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
		if (subscribers.get() == EMPTY) {
			ReactivePlugins.reportError(t);
			return;
		}
		// The error is stored before the swap to EMPTY, so a later subscriber whose add fails
		// receives it instead of completing.
		error = t;
		for (InnerSubscriber<T> s : subscribers.getAndSet(EMPTY)) {
			s.emitError(t);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onComplete() {
		if (subscribers.get() == EMPTY) {
			return;
		}

		for (InnerSubscriber<T> s : subscribers.getAndSet(EMPTY)) {
			s.emitComplete();
		}
	}

	@Override
	public void subscribeActual(Subscriber<? super T> t) {
		InnerSubscriber<T> is = new InnerSubscriber<T>(t, this);
		// The downstream gets its Disposable before being added, so it may dispose during
		// onSubscribe.
		t.onSubscribe(is);
		if (add(is)) {
			// if cancellation happened while a successful add, the remove() didn't work
			// so we need to do it again
			if (is.isDisposed()) {
				remove(is);
			}
		} else {
			Throwable ex = error;
			if (ex != null) {
				t.onError(ex);
			} else {
				t.onComplete();
			}
		}
	}

	/**
	 * The boolean is true once disposed; emits are skipped after that.
	 */
	public static final class InnerSubscriber<T> extends AtomicBoolean implements Disposable {
		private static final long serialVersionUID = 3562861878281475070L;

		/** The actual subscriber. */
		public final Subscriber<? super T> downstream;
		/** The subject this subscriber belongs to. */
		public final PublishSubject<T> parent;

		public InnerSubscriber(Subscriber<? super T> downstream, PublishSubject<T> parent) {
			this.downstream = downstream;
			this.parent = parent;
		}

		public void emitNext(T t) {
			if (!get()) {
				downstream.onNext(t);
			}
		}

		public void emitError(Throwable t) {
			if (!get()) {
				downstream.onError(t);
			} else {
				// An error that arrives after dispose goes to the global handler instead of being
				// dropped.
				ReactivePlugins.reportError(t);
			}
		}

		public void emitComplete() {
			if (!get()) {
				downstream.onComplete();
			}
		}

		@Override
		public void dispose() {
			// The CAS makes removal happen once even if dispose is called repeatedly.
			if (compareAndSet(false, true)) {
				parent.remove(this);
			}
		}

		public boolean isDisposed() {
			return get();
		}
	}
}
