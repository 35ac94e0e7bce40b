/*
 * Wraps a SessionData.Builder so DSL-style callers can set message fields and then build. Each
 * setter first rejects null with a Kotlin parameter check and then forwards to the builder. build
 * returns the builder's result cast to SessionData. Instances come from Companion._create or the
 * public constructor, and the builder is held by reference, so setters and build work on the same
 * state.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class SessionDataDsl {

    public static final Companion Companion = new Companion(null);

    /**
     * The caller's builder itself, so each setter changes it directly.
     */
    public final SessionData.Builder builder;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks the builder for null, then uses the marker constructor, which only forwards to
         * the one-argument constructor.
         */
        public final SessionDataDsl _create(SessionData.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new SessionDataDsl(builder, null);
        }
    }

    public SessionDataDsl(SessionData.Builder builder) {
        this.builder = builder;
    }

    public SessionDataDsl(SessionData.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    /**
     * The non-null assertion on the builder's generic result comes before the cast to SessionData.
     */
    public final SessionData build() {
        GeneratedMessageLite message = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
        return (SessionData) message;
    }

    /**
     * A null value throws here, before the builder's own getClass null check on the message is
     * reached.
     */
    public final void setAdDataRefreshToken(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setAdDataRefreshToken(value);
    }

    public final void setCampaignState(CampaignState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setCampaignState(value);
    }

    public final void setDynamicDeviceInfo(DynamicDeviceInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setDynamicDeviceInfo(value);
    }

    public final void setImpressionOpportunityId(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setImpressionOpportunityId(value);
    }

    public final void setSessionCounters(SessionCounters value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setSessionCounters(value);
    }

    public final void setStaticDeviceInfo(DeviceInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setStaticDeviceInfo(value);
    }
}
