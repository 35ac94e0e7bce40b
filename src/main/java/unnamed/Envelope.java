package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.EnvelopeBuilder> implements MessageLiteOrBuilder {
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    public static volatile Parser<Envelope> PARSER;
    public Payload payload_;
    public SharedData sharedData_;

    public static final class EnvelopeBuilder extends Builder<Envelope, EnvelopeBuilder> implements MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(Envelope.getDefaultInstance());
        }

        // Used by dynamicMethod for NEW_BUILDER.
        public EnvelopeBuilder(BuilderMarker marker) {
            this();
        }

        public EnvelopeBuilder setPayload(Payload payload) {
            copyOnWrite();
            Envelope.setPayload(instance, payload);
            return this;
        }

        public EnvelopeBuilder setSharedData(SharedData sharedData) {
            copyOnWrite();
            Envelope.setSharedData(instance, sharedData);
            return this;
        }
    }

    public static final class Payload extends GeneratedMessageLite<Payload, Payload.PayloadBuilder> implements MessageLiteOrBuilder {
        public static final Payload DEFAULT_INSTANCE = new Payload();
        public static volatile Parser<Payload> PARSER;
        public int valueCase_;
        public Object value_;

        public static final class PayloadBuilder extends Builder<Payload, PayloadBuilder> implements MessageLiteOrBuilder {
            public PayloadBuilder() {
                super(Payload.getDefaultInstance());
            }

            // Used by dynamicMethod for NEW_BUILDER.
            public PayloadBuilder(BuilderMarker marker) {
                this();
            }

            public PayloadBuilder setValue10(LocationInfo locationInfo) {
                copyOnWrite();
                Payload.setValue10(instance, locationInfo);
                return this;
            }

            public PayloadBuilder setValue2(ClientSignals clientSignals) {
                copyOnWrite();
                Payload.setValue2(instance, clientSignals);
                return this;
            }

            public PayloadBuilder setValue3(AdImpressionEvent adImpressionEvent) {
                copyOnWrite();
                Payload.setValue3(instance, adImpressionEvent);
                return this;
            }

            public PayloadBuilder setValue4(AttributionInfo attributionInfo) {
                copyOnWrite();
                Payload.setValue4(instance, attributionInfo);
                return this;
            }

            public PayloadBuilder setValue5(DeviceInfo4 deviceInfo) {
                copyOnWrite();
                Payload.setValue5(instance, deviceInfo);
                return this;
            }

            public PayloadBuilder setValue8(PayloadInfo payloadInfo) {
                copyOnWrite();
                Payload.setValue8(instance, payloadInfo);
                return this;
            }

            public PayloadBuilder setValue9(SessionData sessionData) {
                copyOnWrite();
                Payload.setValue9(instance, sessionData);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
        }

        public Payload() {
            this.valueCase_ = 0;
        }

        public static Payload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PayloadBuilder newBuilder() {
            return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public final void setValue10(LocationInfo value) {
            value.getClass();
            value_ = value;
            valueCase_ = 10;
        }

        public final void setValue2(ClientSignals value) {
            value.getClass();
            value_ = value;
            valueCase_ = 2;
        }

        public final void setValue3(AdImpressionEvent value) {
            value.getClass();
            value_ = value;
            valueCase_ = 3;
        }

        public final void setValue4(AttributionInfo value) {
            value.getClass();
            value_ = value;
            valueCase_ = 4;
        }

        public final void setValue5(DeviceInfo4 value) {
            value.getClass();
            value_ = value;
            valueCase_ = 5;
        }

        public final void setValue8(PayloadInfo value) {
            value.getClass();
            value_ = value;
            valueCase_ = 8;
        }

        public final void setValue9(SessionData value) {
            value.getClass();
            value_ = value;
            valueCase_ = 9;
        }

        public static void setValue10(Payload payload, LocationInfo value) {
            payload.setValue10(value);
        }

        public static void setValue2(Payload payload, ClientSignals value) {
            payload.setValue2(value);
        }

        public static void setValue3(Payload payload, AdImpressionEvent value) {
            payload.setValue3(value);
        }

        public static void setValue4(Payload payload, AttributionInfo value) {
            payload.setValue4(value);
        }

        public static void setValue5(Payload payload, DeviceInfo4 value) {
            payload.setValue5(value);
        }

        public static void setValue8(Payload payload, PayloadInfo value) {
            payload.setValue8(value);
        }

        public static void setValue9(Payload payload, SessionData value) {
            payload.setValue9(value);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Payload();
                case NEW_BUILDER:
                    return new PayloadBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"value_", "valueCase_", ClientSignals.class, AdImpressionEvent.class, AttributionInfo.class, DeviceInfo4.class, WebViewConfig.class, AdConfig.class, PayloadInfo.class, SessionData.class, LocationInfo.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0001\u0000\u0002\n\t\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Payload> parser = PARSER;
                    if (parser == null) {
                        synchronized (Payload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class SharedData extends GeneratedMessageLite<SharedData, SharedData.SharedDataBuilder> implements MessageLiteOrBuilder {
        public static final SharedData DEFAULT_INSTANCE = new SharedData();
        public static volatile Parser<SharedData> PARSER;
        public int bitField0_;
        public DeveloperConsent developerConsent_;
        public SessionTimestamp timestamps_;
        public AdvertisingIdMessage pii_;
        public Timestamp appStartTime_;
        public Timestamp sdkStartTime_;
        public ByteString sessionToken_;
        public ByteString currentState_;
        public TestData testData_;
        public int webviewVersion_;

        public static final class SharedDataBuilder extends Builder<SharedData, SharedDataBuilder> implements MessageLiteOrBuilder {
            public SharedDataBuilder() {
                super(SharedData.getDefaultInstance());
            }

            // Used by dynamicMethod for NEW_BUILDER.
            public SharedDataBuilder(BuilderMarker marker) {
                this();
            }

            public SharedDataBuilder setAppStartTime(Timestamp timestamp) {
                copyOnWrite();
                SharedData.setAppStartTime(instance, timestamp);
                return this;
            }

            public SharedDataBuilder setDeveloperConsent(DeveloperConsent developerConsent) {
                copyOnWrite();
                SharedData.setDeveloperConsent(instance, developerConsent);
                return this;
            }

            public SharedDataBuilder setPii(AdvertisingIdMessage advertisingIdMessage) {
                copyOnWrite();
                SharedData.setPii(instance, advertisingIdMessage);
                return this;
            }

            public SharedDataBuilder setSdkStartTime(Timestamp timestamp) {
                copyOnWrite();
                SharedData.setSdkStartTime(instance, timestamp);
                return this;
            }

            public SharedDataBuilder setTimestamps(SessionTimestamp timestamps) {
                copyOnWrite();
                SharedData.setTimestamps(instance, timestamps);
                return this;
            }

            public SharedDataBuilder setWebviewVersion(int value) {
                copyOnWrite();
                SharedData.setWebviewVersion(instance, value);
                return this;
            }

            public SharedDataBuilder setSessionToken(ByteString byteString) {
                copyOnWrite();
                SharedData.setSessionToken(instance, byteString);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SharedData.class, DEFAULT_INSTANCE);
        }

        public SharedData() {
            this.sessionToken_ = ByteString.EMPTY;
            this.currentState_ = ByteString.EMPTY;
        }

        public static SharedData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SharedDataBuilder newBuilder() {
            return (SharedDataBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public final void setAppStartTime(Timestamp value) {
            value.getClass();
            appStartTime_ = value;
        }

        public final void setDeveloperConsent(DeveloperConsent value) {
            value.getClass();
            developerConsent_ = value;
            bitField0_ |= 4;
        }

        public final void setPii(AdvertisingIdMessage value) {
            value.getClass();
            pii_ = value;
            bitField0_ |= 2;
        }

        public final void setSdkStartTime(Timestamp value) {
            value.getClass();
            sdkStartTime_ = value;
        }

        public final void setTimestamps(SessionTimestamp value) {
            value.getClass();
            timestamps_ = value;
        }

        public final void setWebviewVersion(int value) {
            webviewVersion_ = value;
            bitField0_ |= 8;
        }

        public final void setSessionToken(ByteString value) {
            value.getClass();
            bitField0_ = bitField0_ | 1;
            sessionToken_ = value;
        }

        public static void setWebviewVersion(SharedData sharedData, int value) {
            sharedData.setWebviewVersion(value);
        }

        public static void setSessionToken(SharedData sharedData, ByteString value) {
            sharedData.setSessionToken(value);
        }

        public static void setAppStartTime(SharedData sharedData, Timestamp value) {
            sharedData.setAppStartTime(value);
        }

        public static void setSdkStartTime(SharedData sharedData, Timestamp value) {
            sharedData.setSdkStartTime(value);
        }

        public static void setPii(SharedData sharedData, AdvertisingIdMessage value) {
            sharedData.setPii(value);
        }

        public static void setTimestamps(SharedData sharedData, SessionTimestamp value) {
            sharedData.setTimestamps(value);
        }

        public static void setDeveloperConsent(SharedData sharedData, DeveloperConsent value) {
            sharedData.setDeveloperConsent(value);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SharedData();
                case NEW_BUILDER:
                    return new SharedDataBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"bitField0_", "sessionToken_", "timestamps_", "pii_", "developerConsent_", "webviewVersion_", "currentState_", "testData_", "appStartTime_", "sdkStartTime_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u100a\u0000\u0002\t\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1004\u0003\u0006\u100a\u0004\u0007\u1009\u0005\b\t\t\t", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SharedData> parser = PARSER;
                    if (parser == null) {
                        synchronized (SharedData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    public final void setPayload(Payload payload) {
        payload.getClass();
        payload_ = payload;
    }

    public final void setSharedData(SharedData sharedData) {
        sharedData.getClass();
        sharedData_ = sharedData;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSharedData(Envelope envelope, SharedData sharedData) {
        envelope.setSharedData(sharedData);
    }

    public static void setPayload(Envelope envelope, Payload payload) {
        envelope.setPayload(payload);
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case NEW_BUILDER:
                return new EnvelopeBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"sharedData_", "payload_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
