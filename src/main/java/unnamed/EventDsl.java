/*
 * Wraps an Event builder so an Event can be filled in through setters and then built.
 * Companion.create null-checks the builder and wraps it, the setters write into that shared
 * builder, and build produces an Event from its current contents.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.ProtoDslMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@ProtoDslMarker
public final class EventDsl {
    public static final Companion Companion = new Companion(null);
    public final Event.Builder _builder;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Passes null as the unused marker, which only picks the delegating constructor.
         */
        public final EventDsl create(Event.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new EventDsl(builder, null);
        }
    }

    public EventDsl(Event.Builder builder) {
        this._builder = builder;
    }

    public EventDsl(Event.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    public final Event build() {
        GeneratedMessageLite build = this._builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "_builder.build()");
        return (Event) build;
    }

    /**
     * A null value fails at checkNotNullParameter before it reaches the builder; setDetails below
     * does the same.
     */
    public final void setInfo(Event.EventInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this._builder.setInfo(value);
    }

    public final void setDetails(TimeoutConfig2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this._builder.setDetails(value);
    }
}
