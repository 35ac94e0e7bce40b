package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventProto extends
        GeneratedMessageLite<EventProto, EventProto.Builder> implements
        MessageLiteOrBuilder {
    public static volatile Parser<EventProto> PARSER;
    public static final EventProto DEFAULT_INSTANCE = new EventProto();

    public int dataVersion_;

    // 位字段
    public int bitField0_;

    // 加载时间戳
    public SessionTimestamp loadTimestamp_;

    public SessionTimestamp showTimestamp_;

    public ByteString data_;

    // 广告位 ID
    public String placementId_;

    // 展示机会 ID
    public ByteString impressionOpportunityId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventProto.class, DEFAULT_INSTANCE);
    }

    public EventProto() {
        data_ = ByteString.EMPTY;
        placementId_ = "";
        impressionOpportunityId_ = ByteString.EMPTY;
    }

    public final void setData(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.data_ = value;
    }

    public final void setImpressionOpportunityId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.impressionOpportunityId_ = value;
    }

    public final void setLoadTimestamp(SessionTimestamp value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.loadTimestamp_ = value;
    }

    public final void setShowTimestamp(SessionTimestamp value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.showTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    public final void setPlacementId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.placementId_ = value;
    }

    public final void setDataVersion(int value) {
        this.dataVersion_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_", "dataVersion_", "data_", "placementId_",
                        "impressionOpportunityId_", "loadTimestamp_", "showTimestamp_"
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0004\u0002\n\u0003\u0208\u0004\n\u0005\t\u0006\u1009\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (EventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<EventProto, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(EventProto.getDefaultInstance());
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public Builder setDataVersion(int value) {
            copyOnWrite();
            instance.setDataVersion(value);
            return this;
        }

        public Builder setImpressionOpportunityId(ByteString value) {
            copyOnWrite();
            instance.setImpressionOpportunityId(value);
            return this;
        }

        public Builder setLoadTimestamp(SessionTimestamp value) {
            copyOnWrite();
            instance.setLoadTimestamp(value);
            return this;
        }

        public Builder setShowTimestamp(SessionTimestamp value) {
            copyOnWrite();
            instance.setShowTimestamp(value);
            return this;
        }

        public Builder setPlacementId(String value) {
            copyOnWrite();
            instance.setPlacementId(value);
            return this;
        }
    }

}
