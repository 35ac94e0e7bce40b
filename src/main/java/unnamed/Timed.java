/*
 * Immutable value paired with a time and TimeUnit; equality requires all three to match, and the
 * unit may not be null.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

/**
 * 带时间戳的值
 *
 * @param <T> 值的类型
 */
public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    /**
     * 构造函数
     *
     * @param value 值
     * @param time  发射值的时间
     * @param unit  时间单位
     */
    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null unit throws at construction, which lets hashCode call unit.hashCode without a
        // check.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Timed) {
            final Timed<?> that = (Timed<?>) o;
            return ObjectHelper.equals(value, that.value)
                    && time == that.time
                    && ObjectHelper.equals(unit, that.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = value != null ? value.hashCode() : 0;
        // Example: null value, time 1: 0 * 31 + (1 ^ 0) = 1, then 1 * 31 plus the unit's hash. The
        // shift folds higher time bits in before the cast to int.
        h = h * 31 + (int) (time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
