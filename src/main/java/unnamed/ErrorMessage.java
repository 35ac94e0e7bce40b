package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorMessage extends GeneratedMessageLite<ErrorMessage, ErrorMessage.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<ErrorMessage> PARSER;
    public static final ErrorMessage DEFAULT_INSTANCE;
    public int errorType_;
    public String message_ = "";

    public ErrorMessage() {
    }

    public static ErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setErrorTypeOn(ErrorMessage message, ErrorType error_value) {
        message.setErrorType(error_value);
    }

    public static void setMessageOn(ErrorMessage message, String value) {
        message.setMessage(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setErrorType(ErrorType error_value) {
            copyOnWrite();
            ErrorMessage.setErrorTypeOn(this.instance, error_value);
            return this;
        }

        public Builder setMessage(String message) {
            copyOnWrite();
            ErrorMessage.setMessageOn(this.instance, message);
            return this;
        }
    }

    public final void setMessage(String message) {
        message.getClass();
        this.message_ = message;
    }

    public final void setErrorType(ErrorType error_value) {
        this.errorType_ = error_value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:  return new ErrorMessage();
            case NEW_BUILDER:  return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] arrobject = new Object[]{"errorType_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", arrobject);
            }
            case GET_DEFAULT_INSTANCE:  return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ErrorMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:  return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:  return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new ErrorMessage();
        GeneratedMessageLite.registerDefaultInstance(ErrorMessage.class, DEFAULT_INSTANCE);
    }
}
