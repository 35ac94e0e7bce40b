package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class CampaignState extends GeneratedMessageLite<CampaignState, CampaignState.Builder> implements MessageLiteOrBuilder {
    public static final CampaignState DEFAULT_INSTANCE;
    public static volatile Parser<CampaignState> PARSER;
    public Internal.ProtobufList<EventProto> loadedCampaigns_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<EventProto> shownCampaigns_ = GeneratedMessageLite.emptyProtobufList();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignState();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"loadedCampaigns_", EventProto.class, "shownCampaigns_", EventProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CampaignState> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (CampaignState.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public List<EventProto> getShownCampaignsList() {
        return this.shownCampaigns_;
    }

    public final void addShownCampaigns(EventProto eventProto) {
        eventProto.getClass();
        ensureShownCampaignsIsMutable();
        this.shownCampaigns_.add(eventProto);
    }

    public final void ensureShownCampaignsIsMutable() {
        Internal.ProtobufList<EventProto> protobufList = this.shownCampaigns_;
        if (!protobufList.isModifiable()) {
            this.shownCampaigns_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public List<EventProto> getLoadedCampaignsList() {
        return this.loadedCampaigns_;
    }

    public final void addLoadedCampaigns(EventProto eventProto) {
        eventProto.getClass();
        ensureLoadedCampaignsIsMutable();
        this.loadedCampaigns_.add(eventProto);
    }

    public final void ensureLoadedCampaignsIsMutable() {
        Internal.ProtobufList<EventProto> protobufList = this.loadedCampaigns_;
        if (!protobufList.isModifiable()) {
            this.loadedCampaigns_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignState, Builder> implements MessageLiteOrBuilder {
        public Builder(CampaignStateMarker marker) {
            this();
        }

        public Builder() {
            super(CampaignState.getDefaultInstance());
        }

        public Builder addLoadedCampaigns(EventProto eventProto) {
            copyOnWrite();
            CampaignState.appendLoadedCampaign(this.instance, eventProto);
            return this;
        }

        public List<EventProto> getLoadedCampaignsList() {
            return Collections.unmodifiableList(this.instance.getLoadedCampaignsList());
        }

        public Builder addShownCampaigns(EventProto eventProto) {
            copyOnWrite();
            CampaignState.appendShownCampaign(this.instance, eventProto);
            return this;
        }

        public List<EventProto> getShownCampaignsList() {
            return Collections.unmodifiableList(this.instance.getShownCampaignsList());
        }
    }

    public static void appendLoadedCampaign(CampaignState campaignState, EventProto eventProto) {
        campaignState.addLoadedCampaigns(eventProto);
    }

    public static void appendShownCampaign(CampaignState campaignState, EventProto eventProto) {
        campaignState.addShownCampaigns(eventProto);
    }

    public static CampaignState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        CampaignState campaignState = new CampaignState();
        DEFAULT_INSTANCE = campaignState;
        GeneratedMessageLite.registerDefaultInstance(CampaignState.class, campaignState);
    }
}
