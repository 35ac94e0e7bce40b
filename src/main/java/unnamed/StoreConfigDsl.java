package unnamed;

import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.kotlin.ProtoDslMarker;

import java.util.List;

/**
 * Kotlin-style DSL over StoreConfig.Builder. Dsl writes straight into the builder, and _build
 * builds from its current state.
 */
public final class StoreConfigDsl {
    public static final StoreConfigDsl INSTANCE = new StoreConfigDsl();

    @ProtoDslMarker
    public static final class Dsl {
        public static final Companion Companion = new Companion(null);
        public final StoreConfig.Builder _builder;

        /**
         * The marker argument is ignored.
         */
        public Dsl(StoreConfig.Builder _builder, x9 defaultConstructorMarker) {
            this(_builder);
        }

        /**
         * Each call builds from the builder's state at that moment. Later setter calls still
         * change the builder.
         */
        public final StoreConfig _build() {
            StoreConfig build = this._builder.build();
            mr.OooO0o0(build, "_builder.build()");
            return build;
        }

        /**
         * Wraps the builder's stores list in a DslList.
         */
        public final DslList getStores() {
            List<String> storesList = this._builder.getStoresList();
            mr.OooO0o0(storesList, "_builder.getStoresList()");
            return new DslList(storesList);
        }

        public Dsl(StoreConfig.Builder _builder) {
            this._builder = _builder;
        }

        /**
         * Setter names differ from the builder fields they write, and each one forwards to the
         * field in its body. This one sets totalRamMemory.
         */
        public final void setStoreSeconds(long j) {
            this._builder.setTotalRamMemory(j);
        }

        public final void setStoreUrl(String value) {
            mr.OooO0o(value, "value");
            this._builder.setDeviceModel(value);
        }

        /**
         * Sets cpuCount, not a timestamp field.
         */
        public final void setTimestamp(long j) {
            this._builder.setCpuCount(j);
        }

        public final void setStoreId(String value) {
            mr.OooO0o(value, "value");
            this._builder.setBundleVersion(value);
        }

        /**
         * setStoreType, setStoreLevel and setStoreRank write screenSize, screenWidth and
         * screenHeight respectively.
         */
        public final void setStoreType(int i) {
            this._builder.setScreenSize(i);
        }

        public final void setStoreLevel(int i) {
            this._builder.setScreenWidth(i);
        }

        public final void setStoreRank(int i) {
            this._builder.setScreenHeight(i);
        }

        /**
         * Sets appDebuggable. setFlag below sets rooted.
         */
        public final void setEnabled(boolean z) {
            this._builder.setAppDebuggable(z);
        }

        public final void setStoreName(String value) {
            mr.OooO0o(value, "value");
            this._builder.setWebviewUa(value);
        }

        public final void setStoreSize(long j) {
            this._builder.setTotalDiskSpace(j);
        }

        public final void setStoreTitle(String value) {
            mr.OooO0o(value, "value");
            this._builder.setDeviceMake(value);
        }

        public final void setStoreCode(String value) {
            mr.OooO0o(value, "value");
            this._builder.setGpuModel(value);
        }

        public final void setFlag(boolean z) {
            this._builder.setRooted(z);
        }

        public final void setStoreRegion(String value) {
            mr.OooO0o(value, "value");
            this._builder.setOsVersion(value);
        }

        public final void setStoreCount(int i) {
            this._builder.setScreenDensity(i);
        }

        public final void setStoreValue(String value) {
            mr.OooO0o(value, "value");
            this._builder.setBundleId(value);
        }

        public final void setStoreKey(String value) {
            mr.OooO0o(value, "value");
            this._builder.setCpuModel(value);
        }

        /**
         * Only values is written. It is appended to the builder's stores list.
         */
        public final void addAllStores(DslList dslList, Iterable<String> values) {
            mr.OooO0o(dslList, "<this>");
            mr.OooO0o(values, "values");
            this._builder.addAllStores(values);
        }

        public final void setStoreInfo(StoreConfig.StoreInfo value) {
            mr.OooO0o(value, "value");
            this._builder.setStoreInfo(value);
        }

        public static final class Companion {
            public Companion(x9 defaultConstructorMarker) {
                this();
            }

            /**
             * The Dsl keeps the given builder itself, so its writes land in the caller's builder.
             */
            public final Dsl _create(StoreConfig.Builder builder) {
                mr.OooO0o(builder, "builder");
                return new Dsl(builder, null);
            }

            public Companion() {
            }
        }
    }
}
