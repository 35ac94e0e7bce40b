package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeoutConfig2 extends GeneratedMessageLite < TimeoutConfig2, TimeoutConfig2.TimeoutConfigBuilder > implements MessageLiteOrBuilder {
    public static final TimeoutConfig2 DEFAULT_INSTANCE;
    public static volatile Parser < TimeoutConfig2 > PARSER;
    public int connectTimeoutMs_;
    public int readTimeoutMs_;
    public int writeTimeoutMs_;
    public int overallTimeoutMs_;

    static {
        TimeoutConfig2 timeoutConfig2 = new TimeoutConfig2();
        DEFAULT_INSTANCE = timeoutConfig2;
        GeneratedMessageLite.registerDefaultInstance(TimeoutConfig2.class, timeoutConfig2);
    }

    public static TimeoutConfigBuilder newBuilder() {
        return (TimeoutConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeoutConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConnectTimeoutMs(TimeoutConfig2 message, int value) {
        message.setConnectTimeoutMs(value);
    }

    public static void setReadTimeoutMs(TimeoutConfig2 message, int value) {
        message.setReadTimeoutMs(value);
    }

    public static void setWriteTimeoutMs(TimeoutConfig2 message, int value) {
        message.setWriteTimeoutMs(value);
    }

    public static TimeoutConfig2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getConnectTimeoutMs() {
        return this.connectTimeoutMs_;
    }

    public int getReadTimeoutMs() {
        return this.readTimeoutMs_;
    }

    public int getWriteTimeoutMs() {
        return this.writeTimeoutMs_;
    }

    public static final class TimeoutConfigBuilder extends GeneratedMessageLite.Builder<TimeoutConfig2, TimeoutConfigBuilder> implements MessageLiteOrBuilder {
        public TimeoutConfigBuilder(BuilderMarker builderMarker) {
            this();
        }

        public TimeoutConfigBuilder() {
            super(TimeoutConfig2.getDefaultInstance());
        }

        public final TimeoutConfigBuilder setConnectTimeoutMs(int i) {
            copyOnWrite();
            TimeoutConfig2.setConnectTimeoutMs(this.instance, i);
            return this;
        }

        public final TimeoutConfigBuilder setReadTimeoutMs(int i) {
            copyOnWrite();
            TimeoutConfig2.setReadTimeoutMs(this.instance, i);
            return this;
        }

        public final TimeoutConfigBuilder setWriteTimeoutMs(int i) {
            copyOnWrite();
            TimeoutConfig2.setWriteTimeoutMs(this.instance, i);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeoutConfig2();
            case NEW_BUILDER:
                return new TimeoutConfigBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004", new Object[]{"connectTimeoutMs_", "readTimeoutMs_", "writeTimeoutMs_", "overallTimeoutMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(TimeoutConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final void setConnectTimeoutMs(int i) {
        this.connectTimeoutMs_ = i;
    }

    public final void setReadTimeoutMs(int i) {
        this.readTimeoutMs_ = i;
    }

    public final void setWriteTimeoutMs(int i) {
        this.writeTimeoutMs_ = i;
    }
}
