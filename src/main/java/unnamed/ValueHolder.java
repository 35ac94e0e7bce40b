/*
 * Combines getting and setting one value with a compare-and-set operation.
 */
package unnamed;

public interface ValueHolder<T> extends ValueGetter<T>, ValueSetter<T> {
  /**
   * 比较并设置值
   */
  boolean compareAndSet(T oldValue, T newValue);

  /**
   * 获取值
   */
  T getValue();

  /**
   * 设置值
   */
  void setValue(T value);
}
