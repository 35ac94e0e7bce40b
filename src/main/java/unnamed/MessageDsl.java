/*
 * Wraps a ClientSignals builder in a protobuf Kotlin-style DSL. Instances come from
 * Companion._create, each setter writes one builder field, and build() produces the message.
 * Setters taking objects reject null. Setter names do not match the fields they write, so each
 * setter's target is the builder call it makes, not its name.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class MessageDsl {
    public static final Companion Companion = new Companion(null);
    /**
     * Every setter and build() share this builder, so values set before build() are the ones in
     * the built message.
     */
    public final ClientSignals.ClientSignalsBuilder builder;

    public MessageDsl(ClientSignals.ClientSignalsBuilder clientSignalsBuilder, DefaultConstructorMarker defaultConstructorMarker) {
        this(clientSignalsBuilder);
    }

    public MessageDsl(ClientSignals.ClientSignalsBuilder clientSignalsBuilder) {
        this.builder = clientSignalsBuilder;
    }

    public final ClientSignals build() {
        // The builder returns a GeneratedMessageLite; it is checked for null and then cast to
        // ClientSignals.
        GeneratedMessageLite build = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return (ClientSignals) build;
    }

    public final void setAction(ByteString value) {
        // Writes the privacy field, not an action field.
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setPrivacy(value);
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setAnalyticsUserId(value);
    }

    public final void setDescription(DeviceInfo3 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setDeviceInfo(value);
    }

    /**
     * No null check here since a primitive boolean cannot be null; it writes isFirstInit.
     */
    public final void setEnabled(boolean value) {
        this.builder.setIsFirstInit(value);
    }

    public final void setIconBytes(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setLegacyFlowUserConsent(value);
    }

    /**
     * Writes the auid field.
     */
    public final void setImageBytes(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setAuid(value);
    }

    public final void setExtras(ClientInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setClientInfo(value);
    }

    public final void setPayload(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setIdfi(value);
    }

    public final void setSignature(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setCache(value);
    }

    public final void setUrl(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setSessionId(value);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Null-checks the builder and passes null as the marker, which the two-argument
         * constructor ignores before delegating.
         */
        public final MessageDsl _create(ClientSignals.ClientSignalsBuilder clientSignalsBuilder) {
            Intrinsics.checkNotNullParameter(clientSignalsBuilder, "builder");
            return new MessageDsl(clientSignalsBuilder, null);
        }
    }
}
