package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CountLimit extends GeneratedMessageLite<CountLimit, CountLimit.Builder> implements MessageLiteOrBuilder {
    public static final CountLimit DEFAULT_INSTANCE;
    public static volatile Parser<CountLimit> PARSER;
    public int count_;
    public int maxCount_;

    static {
        CountLimit defaultInstance = new CountLimit();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CountLimit.class, defaultInstance);
    }

    public static CountLimit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public int getCount() {
        return this.count_;
    }

    public final void setCount(int value) {
        this.count_ = value;
    }

    public int getMaxCount() {
        return this.maxCount_;
    }

    public final void setMaxCount(int value) {
        this.maxCount_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CountLimit();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"count_", "maxCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CountLimit> parser = PARSER;
                if (parser == null) {
                    synchronized (CountLimit.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<CountLimit, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CountLimit.getDefaultInstance());
        }

        public int getCount() {
            return this.instance.getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            this.instance.setCount(value);
            return this;
        }

        public int getMaxCount() {
            return this.instance.getMaxCount();
        }

        public Builder setMaxCount(int value) {
            copyOnWrite();
            this.instance.setMaxCount(value);
            return this;
        }
    }
}
