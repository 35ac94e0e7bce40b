package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.SettingsMessageBuilder> implements MessageLiteOrBuilder {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public static volatile Parser<SettingsMessage> PARSER;
    public int bitField0_;
    public NativeConfiguration nativeConfiguration_;
    public boolean triggerInitializationCompletedRequest_;
    public MapFieldLite<String, ScarPlacement> scarPlacements_ = MapFieldLite.emptyMapField();
    public String universalRequestUrl_ = "";
    public ProtoValue error_;
    public int countOfLastShownCampaigns_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        SettingsMessageAccess access = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new SettingsMessageBuilder(access);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "nativeConfiguration_", "universalRequestUrl_", "error_", "triggerInitializationCompletedRequest_", "countOfLastShownCampaigns_", "scarPlacements_", DefaultEntryHolder.DEFAULT_ENTRY};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\u0001\0\0\u0001\t\u0002\u1208\0\u0003\u1009\u0001\u0004\u0007\u0005\u0004\u00062", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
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

    public static final class SettingsMessageBuilder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsMessageBuilder> implements MessageLiteOrBuilder {
        public SettingsMessageBuilder(SettingsMessageAccess access) {
            this();
        }

        public SettingsMessageBuilder() {
            super(SettingsMessage.getDefaultInstance());
        }
    }

    public static final class DefaultEntryHolder {
        public static final MapEntryLite<String, ScarPlacement> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ScarPlacement.getDefaultInstance());
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ProtoValue getError() {
        ProtoValue protoValue = this.error_;
        return protoValue == null ? ProtoValue.getDefaultInstance() : protoValue;
    }

    public NativeConfiguration getNativeConfiguration() {
        NativeConfiguration nativeConfiguration = this.nativeConfiguration_;
        return nativeConfiguration == null ? NativeConfiguration.getDefaultInstance() : nativeConfiguration;
    }

    public boolean isTriggerInitializationCompletedRequest() {
        return this.triggerInitializationCompletedRequest_;
    }

    public String getUniversalRequestUrl() {
        return this.universalRequestUrl_;
    }

    public boolean hasError() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasUniversalRequestUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SettingsMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
