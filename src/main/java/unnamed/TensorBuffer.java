/*
 * Flat float storage for a tensor whose element count is the product of its shape dimensions,
 * computed by the companion ShapeUtil. setShape reallocates storage for a new shape and keeps the
 * leading elements that fit. getRank and getDimension read the shape array directly.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TensorBuffer {
 public int[] shape;
 public float[] data;
 public int size;
 public static final ShapeUtil Companion = new ShapeUtil((DefaultConstructorMarker)null);

 public final void setShape(int[] shape) {
    Intrinsics.checkNotNullParameter(shape, "shape");
    // The shape is assigned before product runs, so an empty shape throws here with the shape
    // replaced but data and size unchanged.
    this.shape = shape;
    int size = Companion.product(shape);
    float[] newData = new float[size];
    // Example: going from {2,3} (6 floats) to {4} copies the first 4 values, and going to {2,4}
    // copies all 6 and leaves 2 zeros.
    System.arraycopy(this.data, 0, newData, 0, Math.min(this.size, size));
    this.data = newData;
    this.size = size;
 }

 public final float[] getData() {
    return this.data;
 }

 public TensorBuffer(int[] shape) {
    super();
    Intrinsics.checkNotNullParameter(shape, "shape");
    this.shape = shape;
    // An empty shape throws from product, and a zero dimension gives size 0 with an empty array.
    this.size = Companion.product(shape);
    this.data = new float[this.size];
 }

 public final int getRank() {
          return this.shape.length;
       }

 public final int getDimension(int idx) {
          // An idx outside 0..rank-1 throws ArrayIndexOutOfBoundsException.
          return this.shape[idx];
       }

 public static final class ShapeUtil {
    // Multiplies all dimensions of the shape together.
    public final int product(int[] shape) {
       // Example: {2,3,4} starts at 2, then becomes 6, then 24 at lastIndex 2. {5} skips the loop
       // because lastIndex 0 is below 1. The int product can overflow without any check.
       if ((shape.length == 0 ? 1 : 0) != 0) {
          throw new UnsupportedOperationException("Empty array can't be reduced.");
       } else {
          int result = shape[0];
          int index = 1;
          int lastIndex = ArraysKt.getLastIndex(shape);
          if (1 <= lastIndex) {
             while (true) {
                result *= shape[index];
                if (index == lastIndex) {
                   break;
                }

                ++index;
             }
          }

          return result;
       }
    }

    public ShapeUtil() {
       super();
    }

    /**
     * Delegates to the no-arg constructor; the static Companion field is created through this one.
     */
    public ShapeUtil(DefaultConstructorMarker marker) {
             this();
                 }
 }
}
