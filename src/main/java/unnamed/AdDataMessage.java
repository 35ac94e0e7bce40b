package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdDataMessage extends GeneratedMessageLite<AdDataMessage, AdDataMessage.Builder> implements MessageLiteOrBuilder {
    public static final AdDataMessage DEFAULT_INSTANCE;
    public static volatile Parser<AdDataMessage> PARSER;
    public int bitField0_;
    public ByteString adData_;
    public ByteString trackingToken_;
    public ByteString adDataRefreshToken_;
    public int adDataVersion_;
    public ErrorMessage error_;

    public static final class Builder extends GeneratedMessageLite.Builder<AdDataMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(AdDataMessageMarker marker) {
            this();
        }

        public Builder() {
            super(AdDataMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        AdDataMessage obj = new AdDataMessage();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(AdDataMessage.class, obj);
    }

    public AdDataMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.adData_ = byteString;
        this.trackingToken_ = byteString;
        this.adDataRefreshToken_ = byteString;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdDataMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "adData_", "adDataVersion_", "trackingToken_", "adDataRefreshToken_", "error_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\u0004\u0003\n\u0004\n\u0005\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdDataMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AdDataMessage.class) {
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

    public static AdDataMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getAdData() {
        return this.adData_;
    }

    public ByteString getAdDataRefreshToken() {
        return this.adDataRefreshToken_;
    }

    public ByteString getTrackingToken() {
        return this.trackingToken_;
    }

    // Bit 0 of bitField0_ is the presence bit of the error_ field
    public boolean hasError() {
        return (this.bitField0_ & 1) != 0;
    }

    public static AdDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
