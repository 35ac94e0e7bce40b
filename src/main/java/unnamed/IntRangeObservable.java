/*
 * Emits the ints from start up to but not including start + count to each subscriber, then
 * completes. subscribeActual gives the RangeDisposable to onSubscribe before calling run, so a
 * subscriber that requests synchronous fusion sets fastPath and then pulls values through poll,
 * and run returns without emitting. The state read by get (0 while live, 1 once disposed, drained
 * or finished) stops both paths.
 */
package unnamed;

public final class IntRangeObservable extends ApiCall<Integer> {

    public final int start;

    public final long end;

    public IntRangeObservable(int start, int count) {
        this.start = start;
        // Computed in long so start + count cannot wrap: start 2147483647 and count 1 give end
        // 2147483648, and the last value emitted is 2147483647.
        this.end = (long)start + count;
    }


    @Override
    public void subscribeActual(Subscriber<? super Integer> observer) {
        RangeDisposable parent = new RangeDisposable(observer, start, end);
        observer.onSubscribe(parent);
        parent.run();
    }

    public static final class RangeDisposable extends UnofferableQueue<Integer> {

        private static final long serialVersionUID = 396518478098735504L;
        public final Subscriber<? super Integer> downstream;

        public final long end;

        public long index;

        public boolean fastPath;

        public RangeDisposable(Subscriber<? super Integer> observer, long start, long end) {
            this.downstream = observer;
            this.index = start;
            this.end = end;
        }

        @Override
        public Integer poll() throws Exception {
            long i = index;
            if (i != end) {
                index = i + 1;
                return (int) i;
            }
            lazySet(1);
            return null;
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public int requestFusion(int mode) {
            // Only synchronous fusion (mode bit 1) is supported.
            if ((mode & 1) != 0) {
                fastPath = true;
                return 1;
            }
            return 0;
        }

        public void run() {
            if (fastPath) {
                return;
            }
            Subscriber<? super Integer> downstream = this.downstream;
            long e = end;

            // Disposal is checked before every item, so a dispose called inside onNext stops
            // emission after that item.
            for (long i = index; i != e && get() == 0; i++) {
                downstream.onNext((int) i);
            }
            if (get() == 0) {
                lazySet(1);
                downstream.onComplete();
            }
        }
    }
}
