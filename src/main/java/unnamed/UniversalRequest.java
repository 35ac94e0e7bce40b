package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class UniversalRequest extends GeneratedMessageLite<UniversalRequest, UniversalRequest.Builder> implements MessageLiteOrBuilder {
    public static final UniversalRequest DEFAULT_INSTANCE;
    public static volatile Parser<UniversalRequest> PARSER;
    // Field name is looked up by the protobuf runtime via the message info below
    public MapFieldLite<String, ByteString> universalRequestMap_ = MapFieldLite.emptyMapField();

    public UniversalRequest() {
    }

    public static final class MapDefaultEntryHolder {
        public static final MapEntryLite<String, ByteString> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BYTES, ByteString.EMPTY);
    }

    public final MapFieldLite<String, ByteString> internalGetUniversalRequestMap() {
        return this.universalRequestMap_;
    }

    public final MapFieldLite<String, ByteString> mutableUniversalRequestMap() {
        if (!this.universalRequestMap_.isMutable()) {
            this.universalRequestMap_ = this.universalRequestMap_.mutableCopy();
        }
        return this.universalRequestMap_;
    }

    public final Map<String, ByteString> getMutableUniversalRequestMapMap() {
        return mutableUniversalRequestMap();
    }

    public ByteString getUniversalRequestMapOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, ByteString> map = internalGetUniversalRequestMap();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UniversalRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objectsToInitMessage = {"universalRequestMap_", MapDefaultEntryHolder.DEFAULT_ENTRY};
                String infoObjToInitMessage = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000" + "\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, infoObjToInitMessage, objectsToInitMessage);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UniversalRequest> parserInstance = PARSER;
                if (parserInstance == null) {
                    synchronized (UniversalRequest.class) {
                        parserInstance = PARSER;
                        if (parserInstance == null) {
                            parserInstance = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserInstance;
                        }
                    }
                }
                return parserInstance;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    static {
        UniversalRequest universalRequest = new UniversalRequest();
        DEFAULT_INSTANCE = universalRequest;
        GeneratedMessageLite.registerDefaultInstance(UniversalRequest.class, universalRequest);
    }

    public static UniversalRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UniversalRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderToken token) {
            this();
        }

        public Builder() {
            super(UniversalRequest.DEFAULT_INSTANCE);
        }

        public Builder putUniversalRequestMap(String key, ByteString value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            mapOf(instance).put(key, value);
            return this;
        }

        public Builder removeUniversalRequestMap(String key) {
            key.getClass();
            copyOnWrite();
            mapOf(instance).remove(key);
            return this;
        }
    }

    public static UniversalRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Map mapOf(UniversalRequest request) {
        return request.getMutableUniversalRequestMapMap();
    }

    public static UniversalRequest accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
