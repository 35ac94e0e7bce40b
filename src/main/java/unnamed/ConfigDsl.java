/*
 * Wraps a LoggingConfig builder so a config can be filled in through setters and then built.
 * Companion.create null-checks the builder and wraps it, each setter writes straight into that
 * shared builder, and build turns the builder's current contents into a LoggingConfig.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class ConfigDsl {
    public static final Companion Companion = new Companion(null);
    public final LoggingConfig.LoggingConfigBuilder _builder;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Passes null as the marker, which the two-argument constructor ignores; the marker only
         * picks that delegating overload.
         */
        public final ConfigDsl create(LoggingConfig.LoggingConfigBuilder loggingConfigBuilder) {
            Intrinsics.checkNotNullParameter(loggingConfigBuilder, "builder");
            return new ConfigDsl(loggingConfigBuilder, null);
        }
    }

    public ConfigDsl(LoggingConfig.LoggingConfigBuilder loggingConfigBuilder) {
        this._builder = loggingConfigBuilder;
    }

    public ConfigDsl(LoggingConfig.LoggingConfigBuilder loggingConfigBuilder, DefaultConstructorMarker defaultConstructorMarker) {
        this(loggingConfigBuilder);
    }

    public final LoggingConfig build() {
        // The result is checked for null, then cast from GeneratedMessageLite to LoggingConfig.
        GeneratedMessageLite build = this._builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return (LoggingConfig) build;
    }

    public final void setEnabled(boolean z) {
        this._builder.setEnabled(z);
    }

    /**
     * Writes the value as the builder's max batch interval in milliseconds.
     */
    public final void setWidth(int value) {
        this._builder.setMaxBatchIntervalMs(value);
    }

    /**
     * Writes the value as the builder's max batch size.
     */
    public final void setHeight(int value) {
        this._builder.setMaxBatchSize(value);
    }

    /**
     * Writes the value to the builder's ttm-enabled flag.
     */
    public final void setVisible(boolean value) {
        this._builder.setTtmEnabled(value);
    }
}
