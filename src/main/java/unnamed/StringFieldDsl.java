/*
 * Offers a Kotlin-style builder DSL for a ProtoValue holding one string. Companion._create wraps a
 * caller's ProtoValue.Builder, setValue writes through to it, and build returns the finished
 * ProtoValue.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class StringFieldDsl {
    /**
     * Shared with whoever called _create, so changes made by setValue are seen through their
     * reference too.
     */
    public final ProtoValue.Builder builder;

    public StringFieldDsl(ProtoValue.Builder builder) {
        this.builder = builder;
    }

    public StringFieldDsl(ProtoValue.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setValue(value);
    }

    public final ProtoValue build() {
        // The build result is typed as GeneratedMessageLite, so it is null-checked and cast back
        // to ProtoValue.
        GeneratedMessageLite rt = builder.build();
        Intrinsics.checkNotNullExpressionValue(rt, "_builder.build()");
        return (ProtoValue) rt;
    }
    public static final Companion Companion;
    static {
        // Created once at class load; _create is reached through this instance.
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StringFieldDsl _create(ProtoValue.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new StringFieldDsl(builder, null);
        }
    }
}
