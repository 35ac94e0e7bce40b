/*
 * Abstract ApiCall producing U values that keeps its upstream source of T values.
 */
package unnamed;

public abstract class MappedSource<T, U> extends ApiCall<U> {
   public final ObservableSource<T> source;

   public MappedSource(ObservableSource<T> source) {
      this.source = source;
   }
}
