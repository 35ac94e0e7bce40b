/*
 * Wraps a DynamicDeviceInfo.Builder in a Kotlin-style DSL. The companion's _create hands out a Dsl
 * around a builder the caller supplies. Each setter writes straight through to that builder, and
 * build() produces the DynamicDeviceInfo from whatever has been set so far.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDsl {
    /**
     * Singleton holder; Dsl is a static nested type, so it needs no instance of this class to
     * work.
     */
    public static final ErrorDsl INSTANCE = new ErrorDsl();

    @ProtoDslMarker
    public static final class Dsl {
        public static final DslCompanion Companion = new DslCompanion(null);
        /**
         * The builder every setter mutates; it is stored as given, so the Dsl and whoever created
         * it change the same message state.
         */
        public final DynamicDeviceInfo.Builder _builder;

        public static final class DslCompanion {
            public DslCompanion() {
            }

            /**
             * The marker argument is ignored; this only delegates to the no-arg constructor.
             */
            public DslCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Rejects a null builder through the Kotlin intrinsic check before wrapping it.
             */
            public final Dsl _create(DynamicDeviceInfo.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                return new Dsl(builder, null);
            }
        }

        public Dsl(DynamicDeviceInfo.Builder builder) {
            this._builder = builder;
        }

        public Dsl(DynamicDeviceInfo.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
            this(builder);
        }

        public final void setType(DynamicDeviceInfo.Type value) {
            // Object-typed setters check for null first, so a null fails here with an error naming
            // value rather than inside the builder.
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setType(value);
        }

        public final void setFlag(boolean value) {
            // Primitive setters need no null check and forward the value unchanged.
            this._builder.setFlag(value);
        }

        public final void setDouble(double value) {
            this._builder.setDouble(value);
        }

        public final void setDetail(DeviceDetail value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setDetail(value);
        }

        public final void setCount(int value) {
            this._builder.setCount(value);
        }

        public final void setFirstLong(long value) {
            this._builder.setFirstLong(value);
        }

        public final void setSecondLong(long value) {
            this._builder.setSecondLong(value);
        }

        public final void setEnabled(boolean value) {
            this._builder.setEnabled(value);
        }

        public final void setVisible(boolean value) {
            this._builder.setVisible(value);
        }

        public final void setTitle(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setTitle(value);
        }

        public final void setSubtitle(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setSubtitle(value);
        }

        public final void setLabel(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setLabel(value);
        }

        public final void setTimestamp(long value) {
            this._builder.setTimestamp(value);
        }

        public final void setActive(boolean value) {
            this._builder.setActive(value);
        }

        public final DynamicDeviceInfo build() {
            // The lite builder's build() is typed as GeneratedMessageLite here, hence the non-null
            // check and the cast back to DynamicDeviceInfo.
            GeneratedMessageLite build = this._builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
            return (DynamicDeviceInfo) build;
        }

        public final void setMessage(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this._builder.setMessage(value);
        }
    }
}
