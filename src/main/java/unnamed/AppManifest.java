package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppManifest extends GeneratedMessageLite<AppManifest, AppManifest.Builder> implements MessageLiteOrBuilder {
    public static final AppManifest DEFAULT_INSTANCE;
    public static volatile Parser<AppManifest> PARSER;
    public String entryPoint_ = "";
    public Internal.ProtobufList<String> additionalFiles_ = GeneratedMessageLite.emptyProtobufList();
    public int version_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppManifest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"version_", "entryPoint_", "additionalFiles_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u021a", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppManifest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AppManifest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static AppManifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getEntryPoint() {
        return this.entryPoint_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppManifest, Builder> implements MessageLiteOrBuilder {
        public Builder(AppManifestMarker marker) {
            this();
        }

        public Builder() {
            super(AppManifest.getDefaultInstance());
        }
    }

    public static AppManifest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AppManifest appManifest = new AppManifest();
        DEFAULT_INSTANCE = appManifest;
        GeneratedMessageLite.registerDefaultInstance(AppManifest.class, appManifest);
    }
}
