package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionData extends GeneratedMessageLite<SessionData, SessionData.Builder> implements MessageLiteOrBuilder {
    public static final SessionData DEFAULT_INSTANCE;
    public static volatile Parser<SessionData> PARSER;
    public SessionCounters sessionCounters_;
    public DeviceInfo staticDeviceInfo_;
    public CampaignState campaignState_;
    public DynamicDeviceInfo dynamicDeviceInfo_;
    public ByteString adDataRefreshToken_ = ByteString.EMPTY;
    public ByteString impressionOpportunityId_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<SessionData, Builder> implements MessageLiteOrBuilder {
        public Builder(SessionDataMarker marker) {
            this();
        }

        public Builder setAdDataRefreshToken(ByteString byteString) {
            copyOnWrite();
            this.instance.setAdDataRefreshToken(byteString);
            return this;
        }

        public Builder setCampaignState(CampaignState campaignState) {
            copyOnWrite();
            this.instance.setCampaignState(campaignState);
            return this;
        }

        public Builder setDynamicDeviceInfo(DynamicDeviceInfo dynamicDeviceInfo) {
            copyOnWrite();
            this.instance.setDynamicDeviceInfo(dynamicDeviceInfo);
            return this;
        }

        public Builder setImpressionOpportunityId(ByteString byteString) {
            copyOnWrite();
            this.instance.setImpressionOpportunityId(byteString);
            return this;
        }

        public Builder setSessionCounters(SessionCounters sessionCounters) {
            copyOnWrite();
            this.instance.setSessionCounters(sessionCounters);
            return this;
        }

        public Builder setStaticDeviceInfo(DeviceInfo staticDeviceInfo) {
            copyOnWrite();
            this.instance.setStaticDeviceInfo(staticDeviceInfo);
            return this;
        }

        public Builder() {
            super(SessionData.DEFAULT_INSTANCE);
        }
    }

    static {
        SessionData obj = new SessionData();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(SessionData.class, obj);
    }

    public SessionData() {
    }

    public void setAdDataRefreshToken(ByteString byteString) {
        byteString.getClass();
        this.adDataRefreshToken_ = byteString;
    }

    public void setCampaignState(CampaignState campaignState) {
        campaignState.getClass();
        this.campaignState_ = campaignState;
    }

    public void setDynamicDeviceInfo(DynamicDeviceInfo dynamicDeviceInfo) {
        dynamicDeviceInfo.getClass();
        this.dynamicDeviceInfo_ = dynamicDeviceInfo;
    }

    public void setImpressionOpportunityId(ByteString byteString) {
        byteString.getClass();
        this.impressionOpportunityId_ = byteString;
    }

    public void setSessionCounters(SessionCounters sessionCounters) {
        sessionCounters.getClass();
        this.sessionCounters_ = sessionCounters;
    }

    public void setStaticDeviceInfo(DeviceInfo staticDeviceInfo) {
        staticDeviceInfo.getClass();
        this.staticDeviceInfo_ = staticDeviceInfo;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "impressionOpportunityId_", "adDataRefreshToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\n\u0006\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionData> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SessionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applySessionCounters(SessionData message, SessionCounters sessionCounters) {
        message.setSessionCounters(sessionCounters);
    }

    public static void applyCampaignState(SessionData message, CampaignState campaignState) {
        message.setCampaignState(campaignState);
    }

    public static void applyImpressionOpportunityId(SessionData message, ByteString byteString) {
        message.setImpressionOpportunityId(byteString);
    }

    public static void applyStaticDeviceInfo(SessionData message, DeviceInfo staticDeviceInfo) {
        message.setStaticDeviceInfo(staticDeviceInfo);
    }

    public static void applyAdDataRefreshToken(SessionData message, ByteString byteString) {
        message.setAdDataRefreshToken(byteString);
    }

    public static void applyDynamicDeviceInfo(SessionData message, DynamicDeviceInfo dynamicDeviceInfo) {
        message.setDynamicDeviceInfo(dynamicDeviceInfo);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
