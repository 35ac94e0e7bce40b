package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin protobuf DSL wrapper over a kn0 builder, exposing count and max count as properties.
 */
@ProtoDslMarker
public final class MessageDsl3 {
   public final kn0.OooO00o builder;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public MessageDsl3(kn0.OooO00o builder) {
      super();
      this.builder = builder;
   }

   public final int getCount() {
      return this.builder.OooO0O0();
   }

   public final void setCount(int value) {
      this.builder.OooO0OO(value);
   }

   public final int getMaxCount() {
      return this.builder.OooO00o();
   }

   public final void setMaxCount(int value) {
      this.builder.OooO0Oo(value);
   }

   /**
    * The built message is checked to be non-null, then cast to kn0.
    */
   public final kn0 build() {
      GeneratedMessageLite message = this.builder.build();
      Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
      return (kn0)message;
   }

   /**
    * The marker argument is ignored and only selects this overload.
    */
   public MessageDsl3(kn0.OooO00o builder, DefaultConstructorMarker marker) {
      this(builder);
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Entry point for the DSL. A null builder is rejected before wrapping.
       */
      public final MessageDsl3 _create(kn0.OooO00o builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         return new MessageDsl3(builder, null);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
