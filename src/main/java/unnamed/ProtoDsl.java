/*
 * Thin wrapper over a ProtoMessage.Builder that exposes setValue and build and is marked as a
 * protobuf Kotlin DSL scope. Companion.create makes instances through the constructor taking a
 * DefaultConstructorMarker, which ignores the marker and delegates to the one-argument
 * constructor.
 */
package unnamed;

import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ProtoDslMarker
public final class ProtoDsl {
   public static final ProtoDsl.ProtoDslBuilder Companion = new ProtoDsl.ProtoDslBuilder((DefaultConstructorMarker) null);
   public final ProtoMessage.Builder builder;

   public ProtoDsl(ProtoMessage.Builder builder) {
      this.builder = builder;
   }

   public ProtoDsl(ProtoMessage.Builder builder, DefaultConstructorMarker marker) {
      this(builder);
   }

   public final ProtoMessage build() {
      ProtoMessage message = this.builder.build();
      return message;
   }

   /**
    * Writes straight into the wrapped builder, so the value shows up in the next build.
    */
   public final void setValue(ProtoValue value) {
      this.builder.setValue(value);
   }

   public static final class ProtoDslBuilder {
      public ProtoDslBuilder() {
      }

      public ProtoDslBuilder(DefaultConstructorMarker marker) {
         this();
      }

      public final ProtoDsl create(ProtoMessage.Builder builder) {
         return new ProtoDsl(builder, (DefaultConstructorMarker) null);
      }
   }
}
