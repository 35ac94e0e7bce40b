package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WebViewConfig extends GeneratedMessageLite<WebViewConfig, WebViewConfig.Builder> implements MessageLiteOrBuilder {
    public static final WebViewConfig DEFAULT_INSTANCE;
    public static volatile Parser<WebViewConfig> PARSER;
    public ByteString configurationToken_ = ByteString.EMPTY;
    public String placementId_ = "";
    public int bitField0_;
    public int webviewVersion_;

    public static final class Builder extends GeneratedMessageLite.Builder<WebViewConfig, Builder> implements MessageLiteOrBuilder {
        public Builder(WebViewConfigMarker marker) {
            this();
        }

        public Builder() {
            super(WebViewConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        WebViewConfig obj = new WebViewConfig();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(WebViewConfig.class, obj);
    }

    public WebViewConfig() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WebViewConfig();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "configurationToken_", "placementId_", "webviewVersion_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0000\u0001\n\u0002\u0208\t\u1004\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WebViewConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (WebViewConfig.class) {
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

    public static WebViewConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
