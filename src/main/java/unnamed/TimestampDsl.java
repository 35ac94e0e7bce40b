/*
 * Builder-style wrapper over SessionTimestamp.Builder: each setter writes straight to the wrapped
 * builder, and build returns the finished message cast to SessionTimestamp. Companion._create
 * wraps a given builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class TimestampDsl {
    public final SessionTimestamp.Builder _builder;

    public TimestampDsl(SessionTimestamp.Builder _builder) {
        this._builder = _builder;
    }
    
    public static final TimestampDsl.Companion Companion = new Companion();
    
    
    public final void setSeconds(long p0) {
        // Writes the seconds value through the builder's setSessionTimestamp.
        _builder.setSessionTimestamp(p0);
    }
    
    public final void setTimestamp(Timestamp p0) {
        _builder.setTimestamp(p0);
    }
    
    
    public final SessionTimestamp build() {
        GeneratedMessageLite built = _builder.build();
        // The builder returns the base message type, hence the cast.
        return (SessionTimestamp) built;
    }
    
    public static final class Companion {
        public Companion() { }
        
        public final TimestampDsl _create(SessionTimestamp.Builder builder) {
            return new TimestampDsl(builder);
        }
    }
}
