/*
 * Thin DSL wrapper over a ProtoMessage.Builder. Companion.create checks the builder for null and
 * wraps it, setValue forwards a non-null value to the builder, and build returns the finished
 * message. Kotlin Intrinsics checks make null arguments fail at once rather than inside the
 * builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class ProtoDslBuilder {

    public static final Companion Companion = new Companion();

    public ProtoDslBuilder(ProtoMessage.Builder builder) {
        this.builder = builder;
    }
    
    public final ProtoMessage.Builder builder;
    
    public final void setValue(ProtoValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setValue(value);
    }

    public final ProtoMessage build() {
        GeneratedMessageLite build = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        // The builder's build result is typed as GeneratedMessageLite, so it is cast back to
        // ProtoMessage.
        return (ProtoMessage) build;
    }


    public static final class Companion {
        public Companion() {
        }

        public final ProtoDslBuilder create(ProtoMessage.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new ProtoDslBuilder(builder);
        }
    }
}
