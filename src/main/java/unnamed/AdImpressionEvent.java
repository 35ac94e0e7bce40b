package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdImpressionEvent extends GeneratedMessageLite<AdImpressionEvent, AdImpressionEvent.Builder> implements MessageLiteOrBuilder {

  public static final AdImpressionEvent DEFAULT_INSTANCE;

  public static final class Builder extends GeneratedMessageLite.Builder<AdImpressionEvent, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(AdImpressionEvent.getDefaultInstance());
    }

    public Builder(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public Builder setCampaignState(CampaignState value) {
      copyOnWrite();
      AdImpressionEvent.setCampaignState(instance, value);
      return this;
    }

    public Builder setDynamicDeviceInfo(DynamicDeviceInfo value) {
      copyOnWrite();
      AdImpressionEvent.setDynamicDeviceInfo(instance, value);
      return this;
    }

    public Builder setImpressionOpportunityId(ByteString value) {
      copyOnWrite();
      AdImpressionEvent.setImpressionOpportunityId(instance, value);
      return this;
    }

    public Builder setPlacementId(String value) {
      copyOnWrite();
      AdImpressionEvent.setPlacementId(instance, value);
      return this;
    }

    public Builder setSessionCounters(DeviceInfo value) {
      copyOnWrite();
      AdImpressionEvent.setSessionCounters(instance, value);
      return this;
    }

    public Builder setRequestImpressionConfiguration(boolean value) {
      copyOnWrite();
      AdImpressionEvent.setRequestImpressionConfiguration(instance, value);
      return this;
    }

    public Builder setStaticDeviceInfo(DeviceInfo value) {
      copyOnWrite();
      AdImpressionEvent.setStaticDeviceInfo(instance, value);
      return this;
    }
  }

  public static volatile Parser<AdImpressionEvent> PARSER;
  public CampaignState campaignState_;
  public DynamicDeviceInfo dynamicDeviceInfo_;
  public ByteString impressionOpportunityId_ = ByteString.EMPTY;
  public String placementId_ = "";
  public DeviceInfo staticDeviceInfo_;
  public boolean requestImpressionConfiguration_;
  public DeviceInfo sessionCounters_;
  public ByteString tcf_ = ByteString.EMPTY;
  public ByteString scarSignal_ = ByteString.EMPTY;
  public int bitField0_;
  public int webviewVersion_;

  @Override 
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new AdImpressionEvent();
      case NEW_BUILDER:
        return new Builder(null);
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\0\0\u0001\t\u0002\t\u0003\t\u0004\t\u0005\n\u0006\u0208\u0007\u0007\b\n\t\u1004\0\n\u100a\u0001", new Object[]{"bitField0_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "impressionOpportunityId_", "placementId_", "requestImpressionConfiguration_", "scarSignal_", "webviewVersion_", "tcf_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<AdImpressionEvent> parser = PARSER;
        if (parser == null) {
          synchronized (AdImpressionEvent.class) {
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

  public AdImpressionEvent() {
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static AdImpressionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setStaticDeviceInfo(AdImpressionEvent message, DeviceInfo newStaticDeviceInfo) {
    message.setStaticDeviceInfo(newStaticDeviceInfo);
  }

  public static void setCampaignState(AdImpressionEvent message, CampaignState newCampaignState) {
    message.setCampaignState(newCampaignState);
  }

  public static void setImpressionOpportunityId(AdImpressionEvent message, ByteString value) {
    message.setImpressionOpportunityId(value);
  }

  public static void setRequestImpressionConfiguration(AdImpressionEvent message, boolean val) {
    message.setRequestImpressionConfiguration(val);
  }

  public static void setPlacementId(AdImpressionEvent message, String value) {
    message.setPlacementId(value);
  }

  public static void setSessionCounters(AdImpressionEvent message, DeviceInfo newSessionCounters) {
    message.setSessionCounters(newSessionCounters);
  }

  public static void setDynamicDeviceInfo(AdImpressionEvent message, DynamicDeviceInfo newDynamicDeviceInfo) {
    message.setDynamicDeviceInfo(newDynamicDeviceInfo);
  }

  public final void setImpressionOpportunityId(ByteString value) {
    value.getClass();
    this.impressionOpportunityId_ = value;
  }

  public final void setRequestImpressionConfiguration(boolean val) {
    this.requestImpressionConfiguration_ = val;
  }

  public final void setPlacementId(String value) {
    value.getClass();
    this.placementId_ = value;
  }

  public final void setSessionCounters(DeviceInfo newSessionCounters) {
    newSessionCounters.getClass();
    this.sessionCounters_ = newSessionCounters;
  }

  public final void setDynamicDeviceInfo(DynamicDeviceInfo newDynamicDeviceInfo) {
    newDynamicDeviceInfo.getClass();
    this.dynamicDeviceInfo_ = newDynamicDeviceInfo;
  }

  public final void setStaticDeviceInfo(DeviceInfo newStaticDeviceInfo) {
    newStaticDeviceInfo.getClass();
    this.staticDeviceInfo_ = newStaticDeviceInfo;
  }

  public final void setCampaignState(CampaignState newCampaignState) {
    newCampaignState.getClass();
    this.campaignState_ = newCampaignState;
  }

  static {
    AdImpressionEvent defaultInstance = new AdImpressionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(AdImpressionEvent.class, defaultInstance);
  }
}
