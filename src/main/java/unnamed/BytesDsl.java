/*
 * Wraps an AdvertisingIdMessage.Builder in a protobuf Kotlin DSL shape. Callers get an instance
 * through Companion.create, assign the two byte fields, and then call build to get the finished
 * message. Each setter writes directly into the shared builder, so setter calls made after build
 * still change that same builder.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class BytesDsl {

    public static final Companion Companion = new Companion(null);

    public final AdvertisingIdMessage.Builder _builder;

    public AdvertisingIdMessage build() {
        GeneratedMessageLite build = _builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return (AdvertisingIdMessage) build;
    }

    /**
     * Stores the value as the message's advertising id field; a null value is rejected before it
     * reaches the builder.
     */
    public void setBytes(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        _builder.setAdvertisingId(value);
    }

    /**
     * Writes the value into the open advertising tracking id field.
     */
    public void setPayload(ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        _builder.setOpenAdvertisingTrackingId(value);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public BytesDsl create(AdvertisingIdMessage.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new BytesDsl(builder, (DefaultConstructorMarker) null);
        }
    }

    public BytesDsl(AdvertisingIdMessage.Builder _builder) {
        this._builder = _builder;
    }

    public BytesDsl(AdvertisingIdMessage.Builder _builder,
                    DefaultConstructorMarker $constructor_marker) {
        this(_builder);
    }
}
