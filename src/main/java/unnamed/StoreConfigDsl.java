/*
 * Gives a DSL view of a DeviceInfo builder. Its setters carry store-style names, but each writes
 * one DeviceInfo field, named beside every setter below. Companion._create wraps a caller's
 * builder, and the setters and addAllStores mutate it in place. Because the builder is shared
 * rather than copied, changes made through another reference to it also appear in what _build
 * returns.
 */
package unnamed;

import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.kotlin.ProtoDslMarker;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style DSL over DeviceInfo.DeviceInfoBuilder. Dsl writes straight into the builder, and
 * _build builds from its current state.
 */
public final class StoreConfigDsl {
    /**
     * Single shared instance that holds no state.
     */
    public static final StoreConfigDsl INSTANCE = new StoreConfigDsl();

    @ProtoDslMarker
    public static final class Dsl {
        public static final Companion Companion = new Companion(null);
        /**
         * Supplied by the caller and used directly, never copied.
         */
        public final DeviceInfo.DeviceInfoBuilder _builder;

        /**
         * The marker argument is ignored; this overload only delegates.
         */
        public Dsl(DeviceInfo.DeviceInfoBuilder _builder, DefaultConstructorMarker defaultConstructorMarker) {
            this(_builder);
        }

        /**
         * Throws if build() returns null, with _builder.build() in the message.
         */
        public final DeviceInfo _build() {
            DeviceInfo build = this._builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
            return build;
        }

        /**
         * A new DslList is made on each call, wrapping the builder's current stores list.
         */
        public final DslList getStores() {
            List<String> storesList = this._builder.getStoresList();
            Intrinsics.checkNotNullExpressionValue(storesList, "_builder.getStoresList()");
            return new DslList(storesList);
        }

        public Dsl(DeviceInfo.DeviceInfoBuilder _builder) {
            this._builder = _builder;
        }

        /**
         * Each setter forwards its argument unchanged to one builder field; this one writes
         * totalRamMemory.
         */
        public final void setStoreSeconds(long j) {
            this._builder.setTotalRamMemory(j);
        }

        /**
         * Writes deviceModel. The String setters reject null with an exception before touching the
         * builder.
         */
        public final void setStoreUrl(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setDeviceModel(value);
        }

        /**
         * Writes cpuCount.
         */
        public final void setTimestamp(long j) {
            this._builder.setCpuCount(j);
        }

        /**
         * Writes bundleVersion.
         */
        public final void setStoreId(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setBundleVersion(value);
        }

        /**
         * Writes screenSize.
         */
        public final void setStoreType(int i) {
            this._builder.setScreenSize(i);
        }

        /**
         * Writes screenWidth.
         */
        public final void setStoreLevel(int i) {
            this._builder.setScreenWidth(i);
        }

        /**
         * Writes screenHeight.
         */
        public final void setStoreRank(int i) {
            this._builder.setScreenHeight(i);
        }

        /**
         * Writes appDebuggable.
         */
        public final void setEnabled(boolean z) {
            this._builder.setAppDebuggable(z);
        }

        /**
         * Writes webviewUa.
         */
        public final void setStoreName(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setWebviewUa(value);
        }

        /**
         * Writes totalDiskSpace.
         */
        public final void setStoreSize(long j) {
            this._builder.setTotalDiskSpace(j);
        }

        /**
         * Writes deviceMake.
         */
        public final void setStoreTitle(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setDeviceMake(value);
        }

        /**
         * Writes gpuModel.
         */
        public final void setStoreCode(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setGpuModel(value);
        }

        /**
         * Writes rooted.
         */
        public final void setFlag(boolean z) {
            this._builder.setRooted(z);
        }

        /**
         * Writes osVersion.
         */
        public final void setStoreRegion(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setOsVersion(value);
        }

        /**
         * Writes screenDensity.
         */
        public final void setStoreCount(int i) {
            this._builder.setScreenDensity(i);
        }

        /**
         * Writes bundleId.
         */
        public final void setStoreValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setBundleId(value);
        }

        /**
         * Writes cpuModel.
         */
        public final void setStoreKey(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setCpuModel(value);
        }

        /**
         * The DslList receiver is only null-checked and otherwise unused; values go straight to
         * the builder's addAllStores.
         */
        public final void addAllStores(DslList dslList, Iterable<String> values) {
            Intrinsics.checkNotNullParameter(dslList, "<this>");
            Intrinsics.checkNotNullParameter(values, "values");
            this._builder.addAllStores(values);
        }

        /**
         * Writes buildInfo, and rejects a null value.
         */
        public final void setStoreInfo(DeviceInfo.BuildInfo value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setBuildInfo(value);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Entry point: wraps the given builder, which must be non-null.
             */
            public final Dsl _create(DeviceInfo.DeviceInfoBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                return new Dsl(builder, null);
            }

            public Companion() {
            }
        }
    }
}
