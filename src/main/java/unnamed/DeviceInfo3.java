package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfo3 extends GeneratedMessageLite<DeviceInfo3, DeviceInfo3.DeviceInfoBuilder> implements MessageLiteOrBuilder {
    public static volatile Parser<DeviceInfo3> PARSER;
    public static final DeviceInfo3 DEFAULT_INSTANCE = new DeviceInfo3();
    public String bundleId_ = "";
    public String deviceMake_ = "";
    public String deviceModel_ = "";
    public String osVersion_ = "";

    public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo3, DeviceInfoBuilder> implements MessageLiteOrBuilder {
        public DeviceInfoBuilder() {
            super(DeviceInfo3.getDefaultInstance());
        }

        public DeviceInfoBuilder setBundleId(String value) {
            copyOnWrite();
            instance.setBundleId(value);
            return this;
        }

        public DeviceInfoBuilder setDeviceMake(String value) {
            copyOnWrite();
            instance.setDeviceMake(value);
            return this;
        }

        public DeviceInfoBuilder setDeviceModel(String value) {
            copyOnWrite();
            instance.setDeviceModel(value);
            return this;
        }

        public DeviceInfoBuilder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        public DeviceInfoBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo3.class, DEFAULT_INSTANCE);
    }

    public final void setDeviceModel(String value) {
        // throws NullPointerException when value is null
        value.getClass();
        deviceModel_ = value;
    }

    public final void setBundleId(String value) {
        value.getClass();
        bundleId_ = value;
    }

    public final void setDeviceMake(String value) {
        value.getClass();
        deviceMake_ = value;
    }

    public final void setOsVersion(String value) {
        value.getClass();
        osVersion_ = value;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo3();
            case NEW_BUILDER:
                return new DeviceInfoBuilder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"bundleId_", "deviceMake_", "deviceModel_", "osVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfo3> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
