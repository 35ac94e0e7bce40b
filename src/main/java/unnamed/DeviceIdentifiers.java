package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceIdentifiers extends GeneratedMessageLite<DeviceIdentifiers, DeviceIdentifiers.DeviceIdentifiersBuilder> implements MessageLiteOrBuilder {

   public static volatile Parser<DeviceIdentifiers> PARSER;
   public static final DeviceIdentifiers DEFAULT_INSTANCE = new DeviceIdentifiers();
   public boolean idfv_;
   public boolean idfa_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DeviceIdentifiers.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceIdentifiers();
         case NEW_BUILDER:
            return new DeviceIdentifiersBuilder(null);
         case BUILD_MESSAGE_INFO: {
            Object[] fields = new Object[]{"idfa_", "idfv_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<DeviceIdentifiers> parser = PARSER;
            if (parser == null) {
               synchronized (DeviceIdentifiers.class) {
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

   public static DeviceIdentifiers getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static void setIdfa$static(DeviceIdentifiers $this, boolean value) {
      $this.setIdfa(value);
   }

   public static void setIdfv$static(DeviceIdentifiers $this, boolean value) {
      $this.setIdfv(value);
   }

   public static DeviceIdentifiers getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public boolean getIdfv() {
      return this.idfv_;
   }

   public boolean getIdfa() {
      return this.idfa_;
   }

   public final void setIdfa(boolean value) {
      this.idfa_ = value;
   }

   public final void setIdfv(boolean value) {
      this.idfv_ = value;
   }

   public static final class DeviceIdentifiersBuilder extends GeneratedMessageLite.Builder<DeviceIdentifiers, DeviceIdentifiersBuilder>
         implements MessageLiteOrBuilder {
      public DeviceIdentifiersBuilder(DeviceIdentifiersMarker marker) {
         this();
      }

      public DeviceIdentifiersBuilder setIdfa(boolean value) {
         this.copyOnWrite();
         setIdfa$static(this.instance, value);
         return this;
      }

      public DeviceIdentifiersBuilder setIdfv(boolean value) {
         this.copyOnWrite();
         setIdfv$static(this.instance, value);
         return this;
      }

      public DeviceIdentifiersBuilder() {
         super(DeviceIdentifiers.getDefaultInstanceForBuilder());
      }

      public boolean getIdfa() {
         return this.instance.getIdfa();
      }

      public boolean getIdfv() {
         return this.instance.getIdfv();
      }
   }
}
