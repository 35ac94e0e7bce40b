package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionedPayload extends GeneratedMessageLite<VersionedPayload, VersionedPayload.Builder> implements MessageLiteOrBuilder {
    public static final VersionedPayload DEFAULT_INSTANCE;
    public static volatile Parser<VersionedPayload> PARSER;
    public ByteString content_ = ByteString.EMPTY;
    public int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedPayload, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedPayload.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedPayload();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionedPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\n", new Object[]{"version_", "content_"});
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        VersionedPayload defaultInstance = new VersionedPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedPayload.class, defaultInstance);
    }

    public static VersionedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedPayload newInstance() {
        return new VersionedPayload();
    }

    public static VersionedPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
