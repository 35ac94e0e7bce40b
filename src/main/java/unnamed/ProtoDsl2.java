/*
 * Wraps a TimeoutConfig2 builder for DSL use. The companion's create checks that the builder is
 * non-null and wraps it. The three setters forward the connect, read and write timeouts in
 * milliseconds, and build returns the finished TimeoutConfig2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * DSL wrapper whose setters write straight into the given TimeoutConfig2 builder. It keeps no state
 * of its own.
 */
@ProtoDslMarker
public final class ProtoDsl2 {
    public static final DslCompanion Companion = new DslCompanion(null);
    public final TimeoutConfig2.TimeoutConfigBuilder builder;

    /**
     * The marker argument is ignored; this overload only delegates, and create calls it with null.
     */
    public ProtoDsl2(TimeoutConfig2.TimeoutConfigBuilder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    public ProtoDsl2(TimeoutConfig2.TimeoutConfigBuilder builder) {
        this.builder = builder;
    }

    /**
     * Each setter writes to the builder at once, so calls made after build change the builder but
     * not a message already built.
     */
    public final void setConnectTimeoutMs(int i) {
        this.builder.setConnectTimeoutMs(i);
    }

    public final void setReadTimeoutMs(int i) {
        this.builder.setReadTimeoutMs(i);
    }

    public final void setWriteTimeoutMs(int i) {
        this.builder.setWriteTimeoutMs(i);
    }

    public final TimeoutConfig2 build() {
        GeneratedMessageLite build = this.builder.build();
        // A null result from the builder throws here. Otherwise the generic message is cast to
        // TimeoutConfig2.
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return (TimeoutConfig2) build;
    }

    public static final class DslCompanion {
        public DslCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public DslCompanion() {
        }

        /**
         * A null builder throws here, before any wrapper exists.
         */
        public final ProtoDsl2 create(TimeoutConfig2.TimeoutConfigBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new ProtoDsl2(builder, null);
        }
    }
}
