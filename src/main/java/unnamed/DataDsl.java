/*
 * Wraps an EventProto builder so that each setter writes one field and build returns the finished
 * EventProto. Instances come from Companion.create, which rejects a null builder, and the setters
 * that take objects reject null values the same way.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an instance of {@link EventProto} with the given values.
 */
@ProtoDslMarker
public final class DataDsl {
    public static final Companion Companion = new Companion(null);
    public final EventProto.Builder builder;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DataDsl create(EventProto.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // The marker constructor only delegates to the one-argument constructor.
            return new DataDsl(builder, null);
        }
    }

    public DataDsl(EventProto.Builder builder) {
        this.builder = builder;
    }

    public DataDsl(EventProto.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final EventProto build() {
        GeneratedMessageLite generatedMessageLite = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(generatedMessageLite, "_builder.build()");
        // The builder returns the generated message type, so the result is checked for null and
        // cast to EventProto.
        return (EventProto) generatedMessageLite;
    }

    public final void setPayload(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setData(value);
    }

    public final void setVersion(int value) {
        this.builder.setDataVersion(value);
    }

    public final void setChecksum(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The value is stored in the builder's impression opportunity id field.
        this.builder.setImpressionOpportunityId(value);
    }

    public final void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The value is stored in the builder's placement id field.
        this.builder.setPlacementId(value);
    }

    /**
     * setSettings stores the load timestamp, and setContext below stores the show timestamp.
     */
    public final void setSettings(SessionTimestamp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setLoadTimestamp(value);
    }

    public final void setContext(SessionTimestamp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setShowTimestamp(value);
    }

}
