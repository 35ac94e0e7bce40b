/*
 * Kotlin-style DSL around an ErrorMessage.Builder. Setters write into the wrapped builder, and
 * build() produces the ErrorMessage from whatever was set, so all setter calls must come before
 * build(). Companion.create rejects a null builder, but the public constructor does not check.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class MessageDsl2 {
	public static final Companion Companion = new Companion(null);
	public final ErrorMessage.Builder builder;

	public MessageDsl2(ErrorMessage.Builder builder) {
		this.builder = builder;
	}

	public /* synthetic */ MessageDsl2(ErrorMessage.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
		this(builder);
	}

	public static final class Companion {
		public Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final MessageDsl2 create(ErrorMessage.Builder builder) {
			Intrinsics.checkNotNullParameter(builder, "builder");
			return new MessageDsl2(builder, null);
		}
	}

	/**
	 * The cast depends on this builder producing an ErrorMessage.
	 */
	public final ErrorMessage build() {
		GeneratedMessageLite load = this.builder.build();
		Intrinsics.checkNotNullExpressionValue(load, "_builder.build()");
		return (ErrorMessage) load;
	}

	/**
	 * Sets, not appends: each call overwrites the previous error type.
	 */
	public final void addEntry(ErrorType value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.builder.setErrorType(value);
	}

	/**
	 * Writes the message field of the builder.
	 */
	public final void setName(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		this.builder.setMessage(value);
	}
}
