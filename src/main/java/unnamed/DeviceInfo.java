package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements MessageLiteOrBuilder {
   public int platformSpecificCase_ = 0;
   public Object platformSpecific_;
   public int bitField0_;
   public boolean rooted_;
   public boolean appDebuggable_;
   public int screenDensity_;
   public int screenSize_;
   public int screenHeight_;
   public int screenWidth_;
   public long totalDiskSpace_;
   public long totalRamMemory_;
   public long cpuCount_;
   public String bundleId_ = "";
   public String bundleVersion_ = "";
   public String osVersion_ = "";
   public String deviceMake_ = "";
   public String deviceModel_ = "";
   public String webviewUa_ = "";
   public Internal.ProtobufList<String> stores_ = emptyProtobufList();
   public String cpuModel_ = "";
   public String gpuModel_ = "";
   public static final DeviceInfo defaultInstance = new DeviceInfo();
   public static volatile Parser<DeviceInfo> parser;

   static {
      GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, defaultInstance);
   }

   public static void applyBundleVersion(DeviceInfo target, String par1) {
      target.setBundleVersion(par1);
   }

   public static void applyTotalDiskSpace(DeviceInfo target, long par1) {
      target.setTotalDiskSpace(par1);
   }

   public static void applyTotalRamMemory(DeviceInfo target, long par1) {
      target.setTotalRamMemory(par1);
   }

   public static void applyCpuModel(DeviceInfo target, String par1) {
      target.setCpuModel(par1);
   }

   public static void applyCpuCount(DeviceInfo target, long par1) {
      target.setCpuCount(par1);
   }

   public static void applyBuildInfo(DeviceInfo target, DeviceInfo.BuildInfo par1) {
      target.setBuildInfo(par1);
   }

   public static void applyGpuModel(DeviceInfo target, String par1) {
      target.setGpuModel(par1);
   }

   public static DeviceInfo getDefaultDeviceInfo() {
      return defaultInstance;
   }

   public static void applyBundleId(DeviceInfo obj, String param) {
      obj.setBundleId(param);
   }

   public static void applyAppDebuggable(DeviceInfo obj, boolean param) {
      obj.setAppDebuggable(param);
   }

   public static void applyRooted(DeviceInfo obj, boolean param) {
      obj.setRooted(param);
   }

   public static void applyOsVersion(DeviceInfo obj, String param) {
      obj.setOsVersion(param);
   }

   public static void applyDeviceModel(DeviceInfo obj, String param) {
      obj.setDeviceModel(param);
   }

   public static void applyDeviceMake(DeviceInfo obj, String param) {
      obj.setDeviceMake(param);
   }

   public static void applyWebviewUa(DeviceInfo obj, String param) {
      obj.setWebviewUa(param);
   }

   public static void applyScreenDensity(DeviceInfo obj, int param) {
      obj.setScreenDensity(param);
   }

   public static void applyScreenHeight(DeviceInfo obj, int param) {
      obj.setScreenHeight(param);
   }

   public static void applyScreenWidth(DeviceInfo obj, int param) {
      obj.setScreenWidth(param);
   }

   public static void applyScreenSize(DeviceInfo obj, int param) {
      obj.setScreenSize(param);
   }

   public static void applyStores(DeviceInfo obj, Iterable<String> param) {
      obj.addAllStores(param);
   }

   public final void setOsVersion(String value) {
      value.getClass();
      this.bitField0_ |= 16;
      this.osVersion_ = value;
   }

   public final void setBundleVersion(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.bundleVersion_ = value;
   }

   public final void setRooted(boolean value) {
      this.bitField0_ |= 8;
      this.rooted_ = value;
   }

   public final void setDeviceMake(String value) {
      value.getClass();
      this.bitField0_ |= 32;
      this.deviceMake_ = value;
   }

   public final void setCpuCount(long value) {
      this.bitField0_ |= 32768;
      this.cpuCount_ = value;
   }

   public final void setBuildInfo(DeviceInfo.BuildInfo value) {
      value.getClass();
      this.platformSpecific_ = value;
      this.platformSpecificCase_ = 19;
   }

   public final void setAppDebuggable(boolean value) {
      this.bitField0_ |= 4;
      this.appDebuggable_ = value;
   }

   public final void setWebviewUa(String value) {
      value.getClass();
      this.bitField0_ |= 128;
      this.webviewUa_ = value;
   }

   public final void setTotalDiskSpace(long value) {
      this.bitField0_ |= 4096;
      this.totalDiskSpace_ = value;
   }

   public final void setBundleId(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.bundleId_ = value;
   }

   public final void setGpuModel(String value) {
      value.getClass();
      this.bitField0_ |= 65536;
      this.gpuModel_ = value;
   }

   public final void setScreenDensity(int value) {
      this.bitField0_ |= 256;
      this.screenDensity_ = value;
   }

   public final void setTotalRamMemory(long value) {
      this.bitField0_ |= 8192;
      this.totalRamMemory_ = value;
   }

   public String getBundleVersion() {
      return this.bundleVersion_;
   }

   public String getBundleId() {
      return this.bundleId_;
   }

   public String getOsVersion() {
      return this.osVersion_;
   }

   public String getDeviceModel() {
      return this.deviceModel_;
   }

   public int getScreenHeight() {
      return this.screenHeight_;
   }

   public List<String> getStoresList() {
      return this.stores_;
   }

   public int getScreenWidth() {
      return this.screenWidth_;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DeviceInfo();
         case NEW_BUILDER:
            return new DeviceInfo.DeviceInfoBuilder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{
               "platformSpecific_",
               "platformSpecificCase_",
               "bitField0_",
               "bundleId_",
               "bundleVersion_",
               "appDebuggable_",
               "rooted_",
               "osVersion_",
               "deviceMake_",
               "deviceModel_",
               "webviewUa_",
               "screenDensity_",
               "screenWidth_",
               "screenHeight_",
               "screenSize_",
               "stores_",
               "totalDiskSpace_",
               "totalRamMemory_",
               "cpuModel_",
               "cpuCount_",
               "gpuModel_",
               DeviceInfo.BuildInfo.class,
               DeviceInfo.RuntimeInfo.class
            };
            // Field layout descriptor read by the protobuf lite runtime
            return newMessageInfo(
               defaultInstance,
               "\0\u0014\u0001\u0001\u0001\u0014\u0014\0\u0001\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u100b\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u021a\u000e\u1002\f\u000f\u1002\r\u0010\u1208\u000e\u0011\u1002\u000f\u0012\u1208\u0010\u0013<\0\u0014<\0",
               objects
            );
         }
         case GET_DEFAULT_INSTANCE:
            return defaultInstance;
         case GET_PARSER:
            Parser<DeviceInfo> localParser = parser;
            if (localParser == null) {
               synchronized (DeviceInfo.class) {
                  localParser = parser;
                  if (localParser == null) {
                     localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     parser = localParser;
                  }
               }
            }

            return localParser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final void ensureStoresMutable() {
      Internal.ProtobufList<String> list = this.stores_;
      if (!list.isModifiable()) {
         this.stores_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   public static DeviceInfo.DeviceInfoBuilder newBuilder() {
      return defaultInstance.createBuilder();
   }

   public final void addAllStores(Iterable<String> value) {
      this.ensureStoresMutable();
      AbstractMessageLite.addAll(value, this.stores_);
   }

   public final void setScreenSize(int value) {
      this.bitField0_ |= 2048;
      this.screenSize_ = value;
   }

   public final void setScreenWidth(int value) {
      this.bitField0_ |= 512;
      this.screenWidth_ = value;
   }

   public final void setDeviceModel(String value) {
      value.getClass();
      this.bitField0_ |= 64;
      this.deviceModel_ = value;
   }

   public final void setCpuModel(String value) {
      value.getClass();
      this.bitField0_ |= 16384;
      this.cpuModel_ = value;
   }

   public final void setScreenHeight(int value) {
      this.bitField0_ |= 1024;
      this.screenHeight_ = value;
   }

   public static final class BuildInfo extends GeneratedMessageLite<DeviceInfo.BuildInfo, DeviceInfo.BuildInfo.BuildInfoBuilder> implements MessageLiteOrBuilder {
      public int bitField0_;
      public int apiLevel_;
      public int versionCode_;
      public String androidFingerprint_ = "";
      public String appInstaller_ = "";
      public String apkDeveloperSigningCertificateHash_ = "";
      public String buildBoard_ = "";
      public String buildBrand_ = "";
      public String buildDevice_ = "";
      public String buildDisplay_ = "";
      public String buildFingerprint_ = "";
      public String buildHardware_ = "";
      public String buildHost_ = "";
      public String buildBootloader_ = "";
      public String buildProduct_ = "";
      public String buildId_ = "";
      public int extensionVersion_;
      public static final DeviceInfo.BuildInfo defaultInstance = new DeviceInfo.BuildInfo();
      public static volatile Parser<DeviceInfo.BuildInfo> parser;

      static {
         GeneratedMessageLite.registerDefaultInstance(DeviceInfo.BuildInfo.class, defaultInstance);
      }

      public final void setAppInstaller(String value) {
         value.getClass();
         this.bitField0_ |= 8;
         this.appInstaller_ = value;
      }

      public static void applyBuildHardware(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildHardware(param);
      }

      public final void setApkDeveloperSigningCertificateHash(String value) {
         value.getClass();
         this.bitField0_ |= 16;
         this.apkDeveloperSigningCertificateHash_ = value;
      }

      public final void setBuildBoard(String value) {
         value.getClass();
         this.bitField0_ |= 32;
         this.buildBoard_ = value;
      }

      public static void applyApiLevel(DeviceInfo.BuildInfo obj, int param) {
         obj.setApiLevel(param);
      }

      public final void setBuildBrand(String value) {
         value.getClass();
         this.bitField0_ |= 64;
         this.buildBrand_ = value;
      }

      public static void applyApkDeveloperSigningCertificateHash(DeviceInfo.BuildInfo obj, String param) {
         obj.setApkDeveloperSigningCertificateHash(param);
      }

      public static DeviceInfo.BuildInfo getDefaultBuildInfo() {
         return defaultInstance;
      }

      public final void setBuildDisplay(String value) {
         value.getClass();
         this.bitField0_ |= 256;
         this.buildDisplay_ = value;
      }

      public static void applyBuildDevice(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildDevice(param);
      }

      public final void setBuildBootloader(String value) {
         value.getClass();
         this.bitField0_ |= 4096;
         this.buildBootloader_ = value;
      }

      public final void setBuildHost(String value) {
         value.getClass();
         this.bitField0_ |= 2048;
         this.buildHost_ = value;
      }

      public static void applyBuildDisplay(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildDisplay(param);
      }

      public final void setBuildDevice(String value) {
         value.getClass();
         this.bitField0_ |= 128;
         this.buildDevice_ = value;
      }

      public final void setBuildFingerprint(String value) {
         value.getClass();
         this.bitField0_ |= 512;
         this.buildFingerprint_ = value;
      }

      public static void applyVersionCode(DeviceInfo.BuildInfo obj, int param) {
         obj.setVersionCode(param);
      }

      public static DeviceInfo.BuildInfo.BuildInfoBuilder newBuilder() {
         return defaultInstance.createBuilder();
      }

      public static void applyBuildFingerprint(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildFingerprint(param);
      }

      public final void setVersionCode(int value) {
         this.bitField0_ |= 2;
         this.versionCode_ = value;
      }

      public final void setBuildProduct(String value) {
         value.getClass();
         this.bitField0_ |= 8192;
         this.buildProduct_ = value;
      }

      public final void setAndroidFingerprint(String value) {
         value.getClass();
         this.bitField0_ |= 4;
         this.androidFingerprint_ = value;
      }

      public static void applyBuildBoard(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildBoard(param);
      }

      public static void applyExtensionVersion(DeviceInfo.BuildInfo target, int par1) {
         target.setExtensionVersion(par1);
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new DeviceInfo.BuildInfo();
            case NEW_BUILDER:
               return new DeviceInfo.BuildInfo.BuildInfoBuilder();
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                  "bitField0_",
                  "apiLevel_",
                  "versionCode_",
                  "androidFingerprint_",
                  "appInstaller_",
                  "apkDeveloperSigningCertificateHash_",
                  "buildBoard_",
                  "buildBrand_",
                  "buildDevice_",
                  "buildDisplay_",
                  "buildFingerprint_",
                  "buildHardware_",
                  "buildHost_",
                  "buildBootloader_",
                  "buildProduct_",
                  "buildId_",
                  "extensionVersion_"
               };
               return newMessageInfo(
                  defaultInstance,
                  "\0\u0010\0\u0001\u0001\u0010\u0010\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n\f\u1208\u000b\r\u1208\f\u000e\u1208\r\u000f\u1208\u000e\u0010\u100b\u000f",
                  objects
               );
            }
            case GET_DEFAULT_INSTANCE:
               return defaultInstance;
            case GET_PARSER:
               Parser<DeviceInfo.BuildInfo> localParser = parser;
               if (localParser == null) {
                  synchronized (DeviceInfo.BuildInfo.class) {
                     localParser = parser;
                     if (localParser == null) {
                        localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        parser = localParser;
                     }
                  }
               }

               return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
         }
      }

      public static void applyBuildHost(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildHost(param);
      }

      public static void applyBuildId(DeviceInfo.BuildInfo target, String par1) {
         target.setBuildId(par1);
      }

      public static void applyBuildBootloader(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildBootloader(param);
      }

      public static void applyBuildProduct(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildProduct(param);
      }

      public final void setBuildId(String value) {
         value.getClass();
         this.bitField0_ |= 16384;
         this.buildId_ = value;
      }

      public final void setExtensionVersion(int value) {
         this.bitField0_ |= 32768;
         this.extensionVersion_ = value;
      }

      public static void applyAppInstaller(DeviceInfo.BuildInfo obj, String param) {
         obj.setAppInstaller(param);
      }

      public final void setApiLevel(int value) {
         this.bitField0_ |= 1;
         this.apiLevel_ = value;
      }

      public final void setBuildHardware(String value) {
         value.getClass();
         this.bitField0_ |= 1024;
         this.buildHardware_ = value;
      }

      public static void applyBuildBrand(DeviceInfo.BuildInfo obj, String param) {
         obj.setBuildBrand(param);
      }

      public static void applyAndroidFingerprint(DeviceInfo.BuildInfo obj, String param) {
         obj.setAndroidFingerprint(param);
      }

      public static final class BuildInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo.BuildInfo, DeviceInfo.BuildInfo.BuildInfoBuilder> implements MessageLiteOrBuilder {
         public BuildInfoBuilder() {
            super(DeviceInfo.BuildInfo.getDefaultBuildInfo());
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setVersionCode(int value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyVersionCode(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildProduct(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildProduct(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildDevice(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildDevice(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setExtensionVersion(int value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyExtensionVersion(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildFingerprint(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildFingerprint(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildBoard(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildBoard(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setAppInstaller(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyAppInstaller(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildHost(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildHost(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setAndroidFingerprint(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyAndroidFingerprint(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setApkDeveloperSigningCertificateHash(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyApkDeveloperSigningCertificateHash(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setApiLevel(int value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyApiLevel(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildId(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildId(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildDisplay(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildDisplay(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildBootloader(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildBootloader(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildBrand(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildBrand(this.instance, value);
            return this;
         }

         public DeviceInfo.BuildInfo.BuildInfoBuilder setBuildHardware(String value) {
            this.copyOnWrite();
            DeviceInfo.BuildInfo.applyBuildHardware(this.instance, value);
            return this;
         }
      }
   }

   public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements MessageLiteOrBuilder {
      public DeviceInfoBuilder() {
         super(DeviceInfo.getDefaultDeviceInfo());
      }

      public DeviceInfo.DeviceInfoBuilder addAllStores(Iterable<String> value) {
         this.copyOnWrite();
         DeviceInfo.applyStores(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setCpuCount(long value) {
         this.copyOnWrite();
         DeviceInfo.applyCpuCount(this.instance, value);
         return this;
      }

      public List<String> getStoresList() {
         return Collections.unmodifiableList(this.instance.getStoresList());
      }

      public DeviceInfo.DeviceInfoBuilder setBundleVersion(String value) {
         this.copyOnWrite();
         DeviceInfo.applyBundleVersion(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setTotalDiskSpace(long value) {
         this.copyOnWrite();
         DeviceInfo.applyTotalDiskSpace(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setBuildInfo(DeviceInfo.BuildInfo value) {
         this.copyOnWrite();
         DeviceInfo.applyBuildInfo(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setTotalRamMemory(long value) {
         this.copyOnWrite();
         DeviceInfo.applyTotalRamMemory(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setCpuModel(String value) {
         this.copyOnWrite();
         DeviceInfo.applyCpuModel(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setOsVersion(String value) {
         this.copyOnWrite();
         DeviceInfo.applyOsVersion(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setScreenSize(int value) {
         this.copyOnWrite();
         DeviceInfo.applyScreenSize(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setScreenHeight(int value) {
         this.copyOnWrite();
         DeviceInfo.applyScreenHeight(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setWebviewUa(String value) {
         this.copyOnWrite();
         DeviceInfo.applyWebviewUa(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setRooted(boolean value) {
         this.copyOnWrite();
         DeviceInfo.applyRooted(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setBundleId(String value) {
         this.copyOnWrite();
         DeviceInfo.applyBundleId(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setScreenDensity(int value) {
         this.copyOnWrite();
         DeviceInfo.applyScreenDensity(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setGpuModel(String value) {
         this.copyOnWrite();
         DeviceInfo.applyGpuModel(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setDeviceMake(String value) {
         this.copyOnWrite();
         DeviceInfo.applyDeviceMake(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setScreenWidth(int value) {
         this.copyOnWrite();
         DeviceInfo.applyScreenWidth(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setDeviceModel(String value) {
         this.copyOnWrite();
         DeviceInfo.applyDeviceModel(this.instance, value);
         return this;
      }

      public DeviceInfo.DeviceInfoBuilder setAppDebuggable(boolean value) {
         this.copyOnWrite();
         DeviceInfo.applyAppDebuggable(this.instance, value);
         return this;
      }
   }

   public static final class RuntimeInfo extends GeneratedMessageLite<DeviceInfo.RuntimeInfo, DeviceInfo.RuntimeInfo.RuntimeInfoBuilder> implements MessageLiteOrBuilder {
      public int bitField0_;
      public long systemBootTime_;
      public boolean simulator_;
      public String builtSdkVersion_ = "";
      public Internal.ProtobufList<String> skadnetworkId_ = GeneratedMessageLite.emptyProtobufList();
      public int screenScale_;
      public static final DeviceInfo.RuntimeInfo defaultInstance = new DeviceInfo.RuntimeInfo();
      public static volatile Parser<DeviceInfo.RuntimeInfo> parser;

      static {
         GeneratedMessageLite.registerDefaultInstance(DeviceInfo.RuntimeInfo.class, defaultInstance);
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new DeviceInfo.RuntimeInfo();
            case NEW_BUILDER:
               return new DeviceInfo.RuntimeInfo.RuntimeInfoBuilder();
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                  "bitField0_", "systemBootTime_", "simulator_", "builtSdkVersion_", "skadnetworkId_", "screenScale_"
               };
               return newMessageInfo(
                  defaultInstance,
                  "\0\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1002\0\u0002\u1007\u0001\u0003\u1208\u0002\u0004\u021a\u0005\u100b\u0003",
                  objects
               );
            }
            case GET_DEFAULT_INSTANCE:
               return defaultInstance;
            case GET_PARSER:
               Parser<DeviceInfo.RuntimeInfo> localParser = parser;
               if (localParser == null) {
                  synchronized (DeviceInfo.RuntimeInfo.class) {
                     localParser = parser;
                     if (localParser == null) {
                        localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        parser = localParser;
                     }
                  }
               }

               return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
         }
      }

      public static RuntimeInfo getDefaultRuntimeInfo() {
         return defaultInstance;
      }

      public static final class RuntimeInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo.RuntimeInfo, DeviceInfo.RuntimeInfo.RuntimeInfoBuilder> implements
         MessageLiteOrBuilder {
         public RuntimeInfoBuilder() {
            super(DeviceInfo.RuntimeInfo.getDefaultRuntimeInfo());
         }
      }
   }
}
