/*
 * Wraps a ValueMessage.Builder behind DSL-style accessors. Companion.create supplies an instance,
 * the setters write value, type and options straight into that builder, and build returns the
 * finished ValueMessage. Because the builder is shared, getType reads back whatever type the
 * builder currently holds, and setters called after build keep changing the same builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class MessageDsl4 {
    public static final Companion Companion = new Companion(null);

    public final ValueMessage.Builder builder;

    public MessageDsl4(ValueMessage.Builder oooO00o) {
        this.builder = oooO00o;
    }

    public MessageDsl4(final ValueMessage.Builder oooO00o, final DefaultConstructorMarker defaultConstructorMarker) {
        this(oooO00o);
    }

    public final ValueMessage build() {
        // The builder's result is typed as the generic message base, so it is checked for null and
        // cast back to ValueMessage.
        final GeneratedMessageLite build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return (ValueMessage)build;
    }

    public final void setValue(final String s) {
        // A null value fails here, before it reaches the builder.
        Intrinsics.checkNotNullParameter(s, "value");
        builder.setValue(s);
    }

    public final ValueType getType() {
        final ValueType type = builder.getType();
        Intrinsics.checkNotNullExpressionValue(type, "_builder.getType()");
        return type;
    }

    public final void setType(final ValueType xa) {
        Intrinsics.checkNotNullParameter(xa, "value");
        builder.setType(xa);
    }

    public final void setOptions(final ValueOptions va) {
        Intrinsics.checkNotNullParameter(va, "value");
        builder.setOptions(va);
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MessageDsl4 create(final ValueMessage.Builder oooO00o) {
            Intrinsics.checkNotNullParameter(oooO00o, "builder");
            return new MessageDsl4(oooO00o, null);
        }
    }
}
