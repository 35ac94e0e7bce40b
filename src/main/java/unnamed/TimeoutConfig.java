package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeoutConfig extends GeneratedMessageLite<TimeoutConfig, TimeoutConfig.TimeoutConfigBuilder> implements MessageLiteOrBuilder {
    public static final TimeoutConfig defaultInstance = new TimeoutConfig();
    public static volatile Parser<TimeoutConfig> parser = null;
    public int loadTimeoutMs_;
    public int showTimeoutMs_;

    public static TimeoutConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static final class TimeoutConfigBuilder extends GeneratedMessageLite.Builder<TimeoutConfig, TimeoutConfigBuilder> implements MessageLiteOrBuilder {
        public TimeoutConfigBuilder(TimeoutConfigMarker marker) {
            this();
        }

        public TimeoutConfigBuilder() {
            super(TimeoutConfig.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeoutConfig.class, defaultInstance);
    }

    public static TimeoutConfig getDefault() {
        return defaultInstance;
    }

    public int getShowTimeoutMs() {
        return this.showTimeoutMs_;
    }

    public int getLoadTimeoutMs() {
        return this.loadTimeoutMs_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeoutConfig();
            case NEW_BUILDER:
                return new TimeoutConfigBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"loadTimeoutMs_", "showTimeoutMs_"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<TimeoutConfig> builder = parser;
                if (builder == null) {
                    synchronized (TimeoutConfig.class) {
                        builder = parser;
                        if (builder == null) {
                            builder = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            parser = builder;
                        }
                    }
                }
                return builder;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
