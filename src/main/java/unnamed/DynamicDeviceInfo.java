package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DynamicDeviceInfo extends GeneratedMessageLite<DynamicDeviceInfo, DynamicDeviceInfo.Builder> implements MessageLiteOrBuilder {
    public static final DynamicDeviceInfo DEFAULT_INSTANCE;
    public static volatile Parser<DynamicDeviceInfo> PARSER;
    public Type type_;
    public boolean flag_;
    public double double_;
    public DeviceDetail detail_;
    public int count_;
    public long firstLong_;
    public long secondLong_;
    public boolean enabled_;
    public boolean visible_;
    public String title_ = "";
    public String subtitle_ = "";
    public String label_ = "";
    public long timestamp_;
    public boolean active_;
    public String message_ = "";

    static {
        DynamicDeviceInfo defaultInstance = new DynamicDeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DynamicDeviceInfo.class, defaultInstance);
    }

    public static DynamicDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setType(Type value) {
        value.getClass();
        this.type_ = value;
    }

    public final void setFlag(boolean value) {
        this.flag_ = value;
    }

    public final void setDouble(double value) {
        this.double_ = value;
    }

    public final void setDetail(DeviceDetail value) {
        value.getClass();
        this.detail_ = value;
    }

    public final void setCount(int value) {
        this.count_ = value;
    }

    public final void setFirstLong(long value) {
        this.firstLong_ = value;
    }

    public final void setSecondLong(long value) {
        this.secondLong_ = value;
    }

    public final void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    public final void setVisible(boolean value) {
        this.visible_ = value;
    }

    public final void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    public final void setSubtitle(String value) {
        value.getClass();
        this.subtitle_ = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.label_ = value;
    }

    public final void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    public final void setActive(boolean value) {
        this.active_ = value;
    }

    public final void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DynamicDeviceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\t\u0002\u0007\u0003\u0000\u0004\t\u0005\u0004\u0006\u0002\u0007\u0002\u0008\u0007\t\u0007\n\u0208\u000b\u0208\u000c\u0208\r\u0002\u000e\u0007\u000f\u0208", new Object[]{"type_", "flag_", "double_", "detail_", "count_", "firstLong_", "secondLong_", "enabled_", "visible_", "title_", "subtitle_", "label_", "timestamp_", "active_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DynamicDeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicDeviceInfo.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DynamicDeviceInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DynamicDeviceInfo.getDefaultInstance());
        }

        public Builder setType(Type value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder setFlag(boolean value) {
            copyOnWrite();
            this.instance.setFlag(value);
            return this;
        }

        public Builder setDouble(double value) {
            copyOnWrite();
            this.instance.setDouble(value);
            return this;
        }

        public Builder setDetail(DeviceDetail value) {
            copyOnWrite();
            this.instance.setDetail(value);
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            this.instance.setCount(value);
            return this;
        }

        public Builder setFirstLong(long value) {
            copyOnWrite();
            this.instance.setFirstLong(value);
            return this;
        }

        public Builder setSecondLong(long value) {
            copyOnWrite();
            this.instance.setSecondLong(value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            this.instance.setEnabled(value);
            return this;
        }

        public Builder setVisible(boolean value) {
            copyOnWrite();
            this.instance.setVisible(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            this.instance.setTitle(value);
            return this;
        }

        public Builder setSubtitle(String value) {
            copyOnWrite();
            this.instance.setSubtitle(value);
            return this;
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            this.instance.setLabel(value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            this.instance.setActive(value);
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }
    }

    public static final class Type extends GeneratedMessageLite<Type, Type.Builder> implements MessageLiteOrBuilder {
        public static final Type DEFAULT_INSTANCE;
        public static volatile Parser<Type> PARSER;

        static {
            Type defaultInstance = new Type();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Type.class, defaultInstance);
        }

        public static Type getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Type();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Type> parser = PARSER;
                    if (parser == null) {
                        synchronized (Type.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Type, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Type.getDefaultInstance());
            }
        }
    }
}
