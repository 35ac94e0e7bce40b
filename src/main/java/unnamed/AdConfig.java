package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdConfig extends
        GeneratedMessageLite<AdConfig,
                AdConfig.Builder> implements
        MessageLiteOrBuilder {
    public AdConfig() {
        rewarded_ = ByteString.EMPTY;
        interstitial_ = ByteString.EMPTY;
    }
    public ByteString rewarded_;

    public ByteString interstitial_;
    public int bitField0_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AdConfig, Builder> implements
            MessageLiteOrBuilder {
        public Builder(AdConfigMarker marker) {
            this();
        }

        public Builder() {
            super(getDefaultInstance());
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdConfig();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rewarded_",
                        "interstitial_",
                };
                String info =
                        "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u100a\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AdConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AdConfig>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final AdConfig DEFAULT_INSTANCE;
    static {
        AdConfig defaultInstance = new AdConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AdConfig.class, defaultInstance);
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<AdConfig> PARSER;
}
