package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImpressionEvent extends GeneratedMessageLite<ImpressionEvent, ImpressionEvent.Builder> implements MessageLiteOrBuilder {
    public static final ImpressionEvent DEFAULT_INSTANCE;
    public static volatile Parser<ImpressionEvent> PARSER;
    public ByteString additionalData_;
    public CampaignState campaignState_;
    public SessionCounters sessionCounters_;
    public DynamicDeviceInfo dynamicDeviceInfo_;
    public ByteString eventId_;
    public int eventType_;
    public ByteString impressionOpportunityId_;
    public DeviceInfo staticDeviceInfo_;
    public String sid_;
    public ByteString trackingToken_;

    static {
        ImpressionEvent impressionEvent = new ImpressionEvent();
        DEFAULT_INSTANCE = impressionEvent;
        GeneratedMessageLite.registerDefaultInstance(ImpressionEvent.class, impressionEvent);
    }

    public ImpressionEvent() {
        ByteString byteString = ByteString.EMPTY;
        this.eventId_ = byteString;
        this.impressionOpportunityId_ = byteString;
        this.trackingToken_ = byteString;
        this.additionalData_ = byteString;
        this.sid_ = "";
    }

    public static ImpressionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setAdditionalData(ByteString byteString) {
        byteString.getClass();
        this.additionalData_ = byteString;
    }

    public final void setCampaignState(CampaignState campaignState) {
        campaignState.getClass();
        this.campaignState_ = campaignState;
    }

    public final void setSessionCounters(SessionCounters sessionCounters) {
        sessionCounters.getClass();
        this.sessionCounters_ = sessionCounters;
    }

    public final void setDynamicDeviceInfo(DynamicDeviceInfo dynamicDeviceInfo) {
        dynamicDeviceInfo.getClass();
        this.dynamicDeviceInfo_ = dynamicDeviceInfo;
    }

    public final void setEventId(ByteString byteString) {
        byteString.getClass();
        this.eventId_ = byteString;
    }

    public final void setImpressionOpportunityId(ByteString byteString) {
        byteString.getClass();
        this.impressionOpportunityId_ = byteString;
    }

    public final void setStaticDeviceInfo(DeviceInfo staticDeviceInfo) {
        staticDeviceInfo.getClass();
        this.staticDeviceInfo_ = staticDeviceInfo;
    }

    public final void setEventType(EventType eventType) {
        this.eventType_ = eventType.getNumber();
    }

    public final void setSid(String str) {
        str.getClass();
        this.sid_ = str;
    }

    public final void setTrackingToken(ByteString byteString) {
        byteString.getClass();
        this.trackingToken_ = byteString;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ImpressionEvent> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionEvent();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\n\u0002\f\u0003\n\u0004\n\u0005\n\u0006\u0208\u0007\t\b\t\t\t\n\t", new Object[]{"eventId_", "eventType_", "impressionOpportunityId_", "trackingToken_", "additionalData_", "sid_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImpressionEvent> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ImpressionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImpressionEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ImpressionEvent.getDefaultInstance());
        }

        public Builder(BuilderConstructorMarker builderConstructorMarker) {
            this();
        }

        public final Builder setSessionCounters(SessionCounters sessionCounters) {
            copyOnWrite();
            this.instance.setSessionCounters(sessionCounters);
            return this;
        }

        public final Builder setAdditionalData(ByteString byteString) {
            copyOnWrite();
            this.instance.setAdditionalData(byteString);
            return this;
        }

        public final Builder setCampaignState(CampaignState campaignState) {
            copyOnWrite();
            this.instance.setCampaignState(campaignState);
            return this;
        }

        public final Builder setDynamicDeviceInfo(DynamicDeviceInfo dynamicDeviceInfo) {
            copyOnWrite();
            this.instance.setDynamicDeviceInfo(dynamicDeviceInfo);
            return this;
        }

        public final Builder setEventId(ByteString byteString) {
            copyOnWrite();
            this.instance.setEventId(byteString);
            return this;
        }

        public final Builder setImpressionOpportunityId(ByteString byteString) {
            copyOnWrite();
            this.instance.setImpressionOpportunityId(byteString);
            return this;
        }

        public final Builder setStaticDeviceInfo(DeviceInfo staticDeviceInfo) {
            copyOnWrite();
            this.instance.setStaticDeviceInfo(staticDeviceInfo);
            return this;
        }

        public final Builder setEventType(EventType eventType) {
            copyOnWrite();
            this.instance.setEventType(eventType);
            return this;
        }

        public final Builder setSid(String str) {
            copyOnWrite();
            this.instance.setSid(str);
            return this;
        }

        public final Builder setTrackingToken(ByteString byteString) {
            copyOnWrite();
            this.instance.setTrackingToken(byteString);
            return this;
        }
    }

    public enum EventType implements Internal.EnumLite {
        EVENT_TYPE_UNSPECIFIED(0),
        UNRECOGNIZED(-1);

        public static final int EVENT_TYPE_UNSPECIFIED_VALUE = 0;
        public final int value;

        EventType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }
}
