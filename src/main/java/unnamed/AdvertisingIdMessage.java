package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdvertisingIdMessage extends
        GeneratedMessageLite<AdvertisingIdMessage, AdvertisingIdMessage.Builder> implements
        MessageLiteOrBuilder {

    public static volatile Parser<AdvertisingIdMessage> PARSER;
    public static final AdvertisingIdMessage DEFAULT_INSTANCE = new AdvertisingIdMessage();
    public ByteString advertisingId_;
    public ByteString vendorId_;
    public ByteString openAdvertisingTrackingId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                AdvertisingIdMessage.class, DEFAULT_INSTANCE);
    }

    public AdvertisingIdMessage() {
        advertisingId_ = ByteString.EMPTY;
        vendorId_ = ByteString.EMPTY;
        openAdvertisingTrackingId_ = ByteString.EMPTY;
    }

    public final void setOpenAdvertisingTrackingId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        openAdvertisingTrackingId_ = value;
    }

    public final void setAdvertisingId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        advertisingId_ = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdvertisingIdMessage();
            }
            case NEW_BUILDER: {
                return new AdvertisingIdMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "advertisingId_",
                        "vendorId_",
                        "openAdvertisingTrackingId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n" +
                                "\u0002\n\u0003\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AdvertisingIdMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AdvertisingIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AdvertisingIdMessage>(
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

    public static AdvertisingIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyAdvertisingId(AdvertisingIdMessage message, ByteString value) {
        message.setAdvertisingId(value);
    }

    public static void applyOpenAdvertisingTrackingId(AdvertisingIdMessage message, ByteString value) {
        message.setOpenAdvertisingTrackingId(value);
    }

    public static AdvertisingIdMessage.Builder newBuilder() {
        return (AdvertisingIdMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<AdvertisingIdMessage, AdvertisingIdMessage.Builder>
            implements MessageLiteOrBuilder {

        public AdvertisingIdMessage.Builder setAdvertisingId(ByteString value) {
            copyOnWrite();
            AdvertisingIdMessage.applyAdvertisingId(instance, value);
            return this;
        }

        public AdvertisingIdMessage.Builder setOpenAdvertisingTrackingId(ByteString value) {
            copyOnWrite();
            AdvertisingIdMessage.applyOpenAdvertisingTrackingId(instance, value);
            return this;
        }

        public Builder() {
            super(AdvertisingIdMessage.getDefaultInstance());
        }
    }

}
