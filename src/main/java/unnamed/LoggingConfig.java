package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class LoggingConfig extends GeneratedMessageLite<LoggingConfig, LoggingConfig.LoggingConfigBuilder> implements MessageLiteOrBuilder {

   public static volatile Parser<LoggingConfig> PARSER;
   public static final Internal.ListAdapter.Converter<Integer, LoggingEvent> allowedEvents_converter = new Internal.ListAdapter.Converter<Integer, LoggingEvent>() {
      @Override
      public LoggingEvent convert(Integer value) {
         LoggingEvent event = LoggingEvent.forNumber(value);
         return event == null ? LoggingEvent.UNRECOGNIZED : event;
      }
   };
   public static final Internal.ListAdapter.Converter<Integer, LoggingEvent> blockedEvents_converter = new Internal.ListAdapter.Converter<Integer, LoggingEvent>() {
      @Override
      public LoggingEvent convert(Integer value) {
         LoggingEvent event = LoggingEvent.forNumber(value);
         return event == null ? LoggingEvent.UNRECOGNIZED : event;
      }
   };
   public static final LoggingConfig DEFAULT_INSTANCE = new LoggingConfig();
   public int maxBatchSize_;
   public boolean enabled_;
   public int maxBatchIntervalMs_;
   public boolean ttmEnabled_;
   public Internal.IntList allowedEvents_;
   public Internal.IntList blockedEvents_;
   public int severity_;

   static {
      GeneratedMessageLite.registerDefaultInstance(LoggingConfig.class, DEFAULT_INSTANCE);
   }

   public LoggingConfig() {
      Internal.IntList emptyList = emptyIntList();
      this.allowedEvents_ = emptyList;
      emptyList = emptyIntList();
      this.blockedEvents_ = emptyList;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new LoggingConfig();
         case NEW_BUILDER:
            return new LoggingConfigBuilder(null);
         case BUILD_MESSAGE_INFO: {
            Object[] fields = new Object[]{"enabled_", "maxBatchSize_", "maxBatchIntervalMs_", "ttmEnabled_", "severity_", "allowedEvents_", "blockedEvents_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0002\0\u0001\u0007\u0002\u0004\u0003\u0004\u0004\u0007\u0005\f\u0006,\u0007,", fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<LoggingConfig> parser = PARSER;
            if (parser == null) {
               synchronized (LoggingConfig.class) {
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

   public static LoggingConfig getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static void setEnabled$static(LoggingConfig $this, boolean value) {
      $this.setEnabled(value);
   }

   public static void setMaxBatchSize$static(LoggingConfig $this, int value) {
      $this.setMaxBatchSize(value);
   }

   public static void setMaxBatchIntervalMs$static(LoggingConfig $this, int value) {
      $this.setMaxBatchIntervalMs(value);
   }

   public static void setTtmEnabled$static(LoggingConfig $this, boolean value) {
      $this.setTtmEnabled(value);
   }

   public static LoggingConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LoggingConfigBuilder newBuilder() {
      return (LoggingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public boolean getEnabled() {
      return this.enabled_;
   }

   public List<LoggingEvent> getAllowedEventsList() {
      return new Internal.ListAdapter<>(this.allowedEvents_, allowedEvents_converter);
   }

   public List<LoggingEvent> getBlockedEventsList() {
      return new Internal.ListAdapter<>(this.blockedEvents_, blockedEvents_converter);
   }

   public int getMaxBatchIntervalMs() {
      return this.maxBatchIntervalMs_;
   }

   public int getMaxBatchSize() {
      return this.maxBatchSize_;
   }

   public final void setMaxBatchIntervalMs(int value) {
      this.maxBatchIntervalMs_ = value;
   }

   public final void setEnabled(boolean value) {
      this.enabled_ = value;
   }

   public final void setMaxBatchSize(int value) {
      this.maxBatchSize_ = value;
   }

   public final void setTtmEnabled(boolean value) {
      this.ttmEnabled_ = value;
   }

   public static final class LoggingConfigBuilder extends GeneratedMessageLite.Builder<LoggingConfig, LoggingConfigBuilder> implements MessageLiteOrBuilder {
      public LoggingConfigBuilder(LoggingConfigMarker marker) {
         this();
      }

      public LoggingConfigBuilder setEnabled(boolean value) {
         this.copyOnWrite();
         setEnabled$static(this.instance, value);
         return this;
      }

      public LoggingConfigBuilder setMaxBatchIntervalMs(int value) {
         this.copyOnWrite();
         setMaxBatchIntervalMs$static(this.instance, value);
         return this;
      }

      public LoggingConfigBuilder setMaxBatchSize(int value) {
         this.copyOnWrite();
         setMaxBatchSize$static(this.instance, value);
         return this;
      }

      public LoggingConfigBuilder setTtmEnabled(boolean value) {
         this.copyOnWrite();
         setTtmEnabled$static(this.instance, value);
         return this;
      }

      public LoggingConfigBuilder() {
         super(LoggingConfig.getDefaultInstanceForBuilder());
      }
   }
}
