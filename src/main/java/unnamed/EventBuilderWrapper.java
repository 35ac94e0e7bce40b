/*
 * Wraps a Payload builder in a Kotlin protobuf DSL shape. Callers get an instance from
 * Companion.create, call the typed setters, then call build to get the finished Envelope.Payload.
 * Each setter rejects a null value through Kotlin's null check and then forwards it to a numbered
 * setter on the builder. The setter names do not always match the types they accept, so the
 * parameter type is the guide. All setters write into the one builder held in the field, and build
 * reads from that same builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class EventBuilderWrapper {

    public static final Companion Companion = new Companion(null);

    /**
     * This one builder is shared by all setters and build, so values set before build end up in
     * the payload.
     */
    public final Envelope.Payload.PayloadBuilder builder;

    public EventBuilderWrapper(Envelope.Payload.PayloadBuilder builder) {
        this.builder = builder;
    }

    /**
     * The marker argument is ignored; this overload only delegates, and Companion.create calls it
     * with null.
     */
    public EventBuilderWrapper(Envelope.Payload.PayloadBuilder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final Envelope.Payload build() {
        // builder.build is typed as GeneratedMessageLite, so the result is checked for null and
        // then cast to Envelope.Payload.
        GeneratedMessageLite _build = builder.build();
        Intrinsics.checkNotNullExpressionValue(_build, "_builder.build()");
        return (Envelope.Payload) _build;
    }

    public final void setEventInfo(SessionData value) {
        // Throws at once on null instead of letting a null value reach the builder.
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue9(value);
    }

    public final void setSessionInfo(AdImpressionEvent value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue3(value);
    }

    public final void setDeviceInfo(DeviceInfo4 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue5(value);
    }

    public final void setContextInfo(ClientSignals value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue2(value);
    }

    public final void setLocationInfo(LocationInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue10(value);
    }

    public final void setAttributionInfo(AttributionInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue4(value);
    }

    public final void setPayloadInfo(PayloadInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.setValue8(value);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The builder is checked for null here, before any wrapper exists, so later calls can rely
         * on it being set.
         */
        public final EventBuilderWrapper create(Envelope.Payload.PayloadBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new EventBuilderWrapper(builder, null);
        }
    }
}
