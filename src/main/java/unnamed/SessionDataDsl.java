package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;

/**
 * Every setter writes straight through to the one wrapped builder, so build reflects all earlier
 * calls.
 */
@ProtoDslMarker
public final class SessionDataDsl {

    public static final Companion Companion = new Companion(null);

    public final SessionData.Builder builder;

    public static final class Companion {
        public Companion() {
        }

        public Companion(x9 defaultConstructorMarker) {
            this();
        }

        public final SessionDataDsl _create(SessionData.Builder builder) {
            mr.OooO0o(builder, "builder");
            return new SessionDataDsl(builder, null);
        }
    }

    public SessionDataDsl(SessionData.Builder builder) {
        this.builder = builder;
    }

    public SessionDataDsl(SessionData.Builder builder, x9 defaultConstructorMarker) {
        this(builder);
    }

    /**
     * Builds from the builder's current state. Later setter calls still change that same builder
     * and affect the next build.
     */
    public final SessionData build() {
        GeneratedMessageLite message = this.builder.build();
        mr.OooO0o0(message, "_builder.build()");
        return (SessionData) message;
    }

    public final void setAdDataRefreshToken(ByteString value) {
        mr.OooO0o(value, "value");
        // SessionData setters call getClass on the value, so a null value throws there.
        this.builder.setAdDataRefreshToken(value);
    }

    public final void setCampaignState(CampaignState value) {
        mr.OooO0o(value, "value");
        this.builder.setCampaignState(value);
    }

    public final void setDynamicDeviceInfo(DynamicDeviceInfo value) {
        mr.OooO0o(value, "value");
        this.builder.setDynamicDeviceInfo(value);
    }

    public final void setImpressionOpportunityId(ByteString value) {
        mr.OooO0o(value, "value");
        this.builder.setImpressionOpportunityId(value);
    }

    public final void setSessionCounters(SessionCounters value) {
        mr.OooO0o(value, "value");
        this.builder.setSessionCounters(value);
    }

    public final void setStaticDeviceInfo(StaticDeviceInfo value) {
        mr.OooO0o(value, "value");
        this.builder.setStaticDeviceInfo(value);
    }
}
