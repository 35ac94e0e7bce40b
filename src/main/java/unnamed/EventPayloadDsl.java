/*
 * Wraps a builder for Envelope.SharedData so that each setter copies one value into a builder
 * field and build returns the finished SharedData. Companion.create rejects a null builder, and
 * every setter checks its argument for null before writing it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class EventPayloadDsl {
    public static final Companion Companion = new Companion(null);
    public final Envelope.SharedData.SharedDataBuilder builder;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EventPayloadDsl create(Envelope.SharedData.SharedDataBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // Passes null as the marker argument; that constructor only delegates.
            return new EventPayloadDsl(builder, null);
        }
    }

    public EventPayloadDsl(Envelope.SharedData.SharedDataBuilder builder) {
        this.builder = builder;
    }

    public EventPayloadDsl(Envelope.SharedData.SharedDataBuilder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final void setTimestamp(SessionTimestamp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored in the builder's timestamps field.
        this.builder.setTimestamps(value);
    }

    public final void setSessionInfo(int value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The int goes into the builder's webview version field.
        this.builder.setWebviewVersion(value);
    }

    public final void setUserInfo(AdvertisingIdMessage value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored in the builder's pii field.
        this.builder.setPii(value);
    }

    public final void setData(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored in the builder's session token field.
        this.builder.setSessionToken(value);
    }

    public final void setEventTime(Timestamp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored in the builder's SDK start time field.
        this.builder.setSdkStartTime(value);
    }

    public final void setContext(DeveloperConsent value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored in the builder's developer consent field.
        this.builder.setDeveloperConsent(value);
    }

    public final Envelope.SharedData build() {
        GeneratedMessageLite generatedMessageLite = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(generatedMessageLite, "_builder.build()");
        // The generated builder returns the base message type, so the result is checked for null
        // and cast to SharedData.
        return (Envelope.SharedData) generatedMessageLite;
    }
}
