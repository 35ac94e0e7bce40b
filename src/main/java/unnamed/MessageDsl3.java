/*
 * Count and maxCount read and write straight through to the wrapped builder, and no other state is
 * kept, so changes made to that builder elsewhere show here too. Instances come from
 * Companion._create, which rejects a null builder and goes through the marker constructor. build
 * then produces a CountLimit from whatever has been set so far.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin protobuf DSL wrapper over a CountLimit builder, exposing count and max count as properties.
 */
@ProtoDslMarker
public final class MessageDsl3 {
   public final CountLimit.Builder builder;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public MessageDsl3(CountLimit.Builder builder) {
      super();
      this.builder = builder;
   }

   public final int getCount() {
      return this.builder.getCount();
   }

   public final void setCount(int value) {
      this.builder.setCount(value);
   }

   public final int getMaxCount() {
      return this.builder.getMaxCount();
   }

   public final void setMaxCount(int value) {
      this.builder.setMaxCount(value);
   }

   /**
    * The built message is checked to be non-null, then cast to CountLimit.
    */
   public final CountLimit build() {
      GeneratedMessageLite message = this.builder.build();
      Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
      return (CountLimit)message;
   }

   /**
    * The marker argument is ignored; it only gives _create a distinct constructor to call.
    */
   public MessageDsl3(CountLimit.Builder builder, DefaultConstructorMarker marker) {
      this(builder);
   }

   public static final class Companion {
      public Companion() {
      }

      public final MessageDsl3 _create(CountLimit.Builder builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         return new MessageDsl3(builder, null);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
