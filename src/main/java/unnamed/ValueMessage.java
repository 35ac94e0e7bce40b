package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.Builder> implements MessageLiteOrBuilder {
    public static final ValueMessage DEFAULT_INSTANCE;
    public static volatile Parser<ValueMessage> PARSER;
    public String value_ = "";
    public int type_;
    public ValueOptions options_;

    static {
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    public ValueType getType() {
        ValueType result = ValueType.forNumber(this.type_);
        return result == null ? ValueType.UNRECOGNIZED : result;
    }

    public final void setType(ValueType value) {
        this.type_ = value.getNumber();
    }

    public final void setOptions(ValueOptions value) {
        value.getClass();
        this.options_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\t", new Object[]{"value_", "type_", "options_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ValueMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ValueMessage.getDefaultInstance());
        }

        public Builder setValue(String value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }

        public ValueType getType() {
            return this.instance.getType();
        }

        public Builder setType(ValueType value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder setOptions(ValueOptions value) {
            copyOnWrite();
            this.instance.setOptions(value);
            return this;
        }
    }
}
