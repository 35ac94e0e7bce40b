/*
 * Holds a value fixed at construction that getValue returns without computing anything; toString
 * prints it, giving "null" for null.
 */
package unnamed;

import java.io.Serializable;

public final class ResolvedLazy<T> implements ValueHolder2<T>, Serializable {
   public final T value;

   public ResolvedLazy(T value) {
      super();
      this.value = value;
   }

   @Override
   public T getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return String.valueOf(this.getValue());
   }
}
