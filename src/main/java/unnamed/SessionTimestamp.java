package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class SessionTimestamp extends GeneratedMessageLite<SessionTimestamp, SessionTimestamp.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<SessionTimestamp> PARSER;
    public static final SessionTimestamp DEFAULT_INSTANCE;
    public long sessionTimestamp_;
    public Timestamp timestamp_;

    public static final class Builder extends GeneratedMessageLite.Builder<SessionTimestamp, Builder> implements MessageLiteOrBuilder {
        public Builder(SessionTimestampConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(SessionTimestamp.getDefault());
        }

        public Builder setSessionTimestamp(long j) {
            copyOnWrite();
            SessionTimestamp.setSessionTimestamp(this.instance, j);
            return this;
        }

        public Builder setTimestamp(Timestamp timestamp) {
            copyOnWrite();
            SessionTimestamp.setTimestamp(this.instance, timestamp);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionTimestamp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"timestamp_", "sessionTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0002", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionTimestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionTimestamp.class) {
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

    static {
        SessionTimestamp sessionTimestamp = new SessionTimestamp();
        DEFAULT_INSTANCE = sessionTimestamp;
        GeneratedMessageLite.registerDefaultInstance(SessionTimestamp.class, sessionTimestamp);
    }

    public static SessionTimestamp getDefault() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTimestamp() {
        return this.timestamp_ != null;
    }

    public final void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
    }

    public final void setSessionTimestamp(long j) {
        this.sessionTimestamp_ = j;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimestamp(SessionTimestamp sessionTimestamp, Timestamp timestamp) {
        sessionTimestamp.setTimestamp(timestamp);
    }

    public static void setSessionTimestamp(SessionTimestamp sessionTimestamp, long j) {
        sessionTimestamp.setSessionTimestamp(j);
    }
}
