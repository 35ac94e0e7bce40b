package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class kn0 extends GeneratedMessageLite<kn0, kn0.OooO00o> implements MessageLiteOrBuilder {
    public static final kn0 DEFAULT_INSTANCE;
    public static volatile Parser<kn0> PARSER;
    public int count_;
    public int maxCount_;

    static {
        kn0 defaultInstance = new kn0();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(kn0.class, defaultInstance);
    }

    public static kn0 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OooO00o newBuilder() {
        return (OooO00o) DEFAULT_INSTANCE.createBuilder();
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
                return new kn0();
            case NEW_BUILDER:
                return new OooO00o();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"count_", "maxCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<kn0> parser = PARSER;
                if (parser == null) {
                    synchronized (kn0.class) {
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

    /**
     * Builder; its members keep the obfuscated names its callers use: OooO0O0/OooO0OO read and
     * write count, OooO00o/OooO0Oo read and write maxCount.
     */
    public static final class OooO00o extends GeneratedMessageLite.Builder<kn0, OooO00o> implements MessageLiteOrBuilder {
        public OooO00o() {
            super(kn0.getDefaultInstance());
        }

        public int OooO0O0() {
            return this.instance.getCount();
        }

        public OooO00o OooO0OO(int value) {
            copyOnWrite();
            this.instance.setCount(value);
            return this;
        }

        public int OooO00o() {
            return this.instance.getMaxCount();
        }

        public OooO00o OooO0Oo(int value) {
            copyOnWrite();
            this.instance.setMaxCount(value);
            return this;
        }
    }
}
