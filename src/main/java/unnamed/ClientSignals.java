package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientSignals extends GeneratedMessageLite<ClientSignals, ClientSignals.ClientSignalsBuilder> implements MessageLiteOrBuilder {
    public static final ClientSignals DEFAULT_INSTANCE;
    public static volatile Parser<ClientSignals> PARSER;

    // Field names must match the names listed in the message info, which are resolved by reflection.
    public ClientInfo clientInfo_;
    public int bitField0_;
    public ByteString sessionId_;
    public String idfi_;
    public ByteString auid_;
    public ByteString cache_;
    public String legacyFlowUserConsent_;
    public DeviceInfo3 deviceInfo_;
    public ByteString privacy_;
    public boolean isFirstInit_;
    public String analyticsUserId_;

    public static final class ClientSignalsBuilder extends GeneratedMessageLite.Builder<ClientSignals, ClientSignalsBuilder> implements MessageLiteOrBuilder {
        public ClientSignalsBuilder() {
            super(ClientSignals.getDefaultInstance());
        }

        public ClientSignalsBuilder(ProtoBuilderIntegrator protoBuilderIntegrator) {
            this();
        }

        public ClientSignalsBuilder setLegacyFlowUserConsent(String str) {
            copyOnWrite();
            ClientSignals.builderSetLegacyFlowUserConsent(this.instance, str);
            return this;
        }

        public ClientSignalsBuilder setCache(ByteString byteString) {
            copyOnWrite();
            ClientSignals.builderSetCache(this.instance, byteString);
            return this;
        }

        public ClientSignalsBuilder setSessionId(ByteString byteString) {
            copyOnWrite();
            ClientSignals.builderSetSessionId(this.instance, byteString);
            return this;
        }

        public ClientSignalsBuilder setClientInfo(ClientInfo clientInfo) {
            copyOnWrite();
            ClientSignals.builderSetClientInfo(this.instance, clientInfo);
            return this;
        }

        public ClientSignalsBuilder setAnalyticsUserId(String str) {
            copyOnWrite();
            ClientSignals.builderSetAnalyticsUserId(this.instance, str);
            return this;
        }

        public ClientSignalsBuilder setPrivacy(ByteString byteString) {
            copyOnWrite();
            ClientSignals.builderSetPrivacy(this.instance, byteString);
            return this;
        }

        public ClientSignalsBuilder setIsFirstInit(boolean isFirstInit) {
            copyOnWrite();
            ClientSignals.builderSetIsFirstInit(this.instance, isFirstInit);
            return this;
        }

        public ClientSignalsBuilder setAuid(ByteString byteString) {
            copyOnWrite();
            ClientSignals.builderSetAuid(this.instance, byteString);
            return this;
        }

        public ClientSignalsBuilder setDeviceInfo(DeviceInfo3 deviceInfo3) {
            copyOnWrite();
            ClientSignals.builderSetDeviceInfo(this.instance, deviceInfo3);
            return this;
        }

        public ClientSignalsBuilder setIdfi(String str) {
            copyOnWrite();
            ClientSignals.builderSetIdfi(this.instance, str);
            return this;
        }
    }

    static {
        ClientSignals clientSignals = new ClientSignals();
        DEFAULT_INSTANCE = clientSignals;
        GeneratedMessageLite.registerDefaultInstance(ClientSignals.class, clientSignals);
    }

    public ClientSignals() {
        ByteString byteString = ByteString.EMPTY;
        this.sessionId_ = byteString;
        this.idfi_ = "";
        this.auid_ = byteString;
        this.cache_ = byteString;
        this.legacyFlowUserConsent_ = "";
        this.privacy_ = byteString;
        this.analyticsUserId_ = "";
    }

    public static ClientSignals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void builderSetLegacyFlowUserConsent(ClientSignals clientSignals, String str) {
        clientSignals.setLegacyFlowUserConsent(str);
    }

    public static void builderSetCache(ClientSignals clientSignals, ByteString byteString) {
        clientSignals.setCache(byteString);
    }

    public static void builderSetSessionId(ClientSignals clientSignals, ByteString byteString) {
        clientSignals.setSessionId(byteString);
    }

    public static void builderSetClientInfo(ClientSignals clientSignals, ClientInfo clientInfo) {
        clientSignals.setClientInfo(clientInfo);
    }

    public static void builderSetAnalyticsUserId(ClientSignals clientSignals, String str) {
        clientSignals.setAnalyticsUserId(str);
    }

    public static void builderSetPrivacy(ClientSignals clientSignals, ByteString byteString) {
        clientSignals.setPrivacy(byteString);
    }

    public static void builderSetIsFirstInit(ClientSignals clientSignals, boolean isFirstInit) {
        clientSignals.setIsFirstInit(isFirstInit);
    }

    public static void builderSetAuid(ClientSignals clientSignals, ByteString byteString) {
        clientSignals.setAuid(byteString);
    }

    public static void builderSetDeviceInfo(ClientSignals clientSignals, DeviceInfo3 deviceInfo3) {
        clientSignals.setDeviceInfo(deviceInfo3);
    }

    public static void builderSetIdfi(ClientSignals clientSignals, String str) {
        clientSignals.setIdfi(str);
    }

    public final void setLegacyFlowUserConsent(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.legacyFlowUserConsent_ = str;
    }

    public final void setCache(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.cache_ = byteString;
    }

    public final void setSessionId(ByteString byteString) {
        byteString.getClass();
        this.sessionId_ = byteString;
    }

    public final void setClientInfo(ClientInfo clientInfo) {
        clientInfo.getClass();
        this.clientInfo_ = clientInfo;
    }

    public final void setAnalyticsUserId(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.analyticsUserId_ = str;
    }

    public final void setPrivacy(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.privacy_ = byteString;
    }

    public final void setIsFirstInit(boolean isFirstInit) {
        this.isFirstInit_ = isFirstInit;
    }

    public final void setAuid(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 8;
        this.auid_ = byteString;
    }

    public final void setDeviceInfo(DeviceInfo3 deviceInfo3) {
        deviceInfo3.getClass();
        this.deviceInfo_ = deviceInfo3;
    }

    public final void setIdfi(String str) {
        str.getClass();
        this.idfi_ = str;
    }

    public static ClientSignalsBuilder newBuilder() {
        return (ClientSignalsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ClientSignals> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientSignals();
            case NEW_BUILDER:
                return new ClientSignalsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\0\0\u0001\t\u0002\u100a\0\u0003\u0208\u0004\n\u0005\u100a\u0001\u0006\u1208\u0002\u0007\u100a\u0003\b\u1208\u0004\t\t\n\u0007", new Object[]{"bitField0_", "clientInfo_", "privacy_", "idfi_", "sessionId_", "cache_", "legacyFlowUserConsent_", "auid_", "analyticsUserId_", "deviceInfo_", "isFirstInit_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientSignals> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ClientSignals.class) {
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
}
