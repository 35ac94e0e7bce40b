/*
 * Gives static no-op counterparts for player analytics callbacks: each method takes the listener,
 * in all but one case an event argument, and some callback data, then returns at once without
 * reading any of them. The listener is never invoked, so no further callbacks are triggered, and
 * no output is produced. The class holds no state, so calls may come in any order and none depends
 * on an earlier one.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;

import java.io.IOException;

/**
 * 播放器事件回调的默认空实现
 */
public final class PlayerEventLogger {

    /**
     * Deprecated variants behave exactly like the rest; the annotation only marks callers as using
     * a deprecated member and changes nothing at run time.
     */
    @Deprecated
    public static void onDeprecatedIndexedValue(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int index, com.applovin.exoplayer2.v value) {
    }

    @Deprecated
    public static void onDeprecatedEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    /**
     * The float is discarded, so NaN or infinite values need no special handling because nothing
     * reads them.
     */
    public static void onFloatEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, float value) {
    }

    public static void onIntEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {
    }

    /**
     * Neither int is checked or ordered; negative, zero or equal values are all accepted silently.
     */
    public static void onIntPairEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int first, int second) {
    }

    /**
     * The long is not compared against any clock, so any value, including a negative one, passes
     * through unused.
     */
    public static void onIntLongEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value, long time) {
    }

    @Deprecated
    public static void onDeprecatedIntsFloatEvent(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int first, int second, int third, float ratio) {
    }

    /**
     * Both longs are ignored, so no relation between them, such as the first not exceeding the
     * second, is required.
     */
    public static void onIntTimedEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value, long firstTime, long secondTime) {
    }

    @Deprecated
    public static void onDeprecatedIndexedRecord(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int index, com.applovin.exoplayer2.c.e record) {
    }

    @Deprecated
    public static void onDeprecatedIndexedNameEvent(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int index, String name, long time) {
    }

    public static void onLongEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, long time) {
    }

    public static void onLongIntEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            long time, int value) {
    }

    /**
     * The info reference is never dereferenced, so passing null raises no NullPointerException.
     */
    public static void onInfoEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.ac info) {
    }

    /**
     * The Nullable item and the int are both ignored, so a null item behaves the same as any
     * other.
     */
    public static void onItemEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            @Nullable ab item, int value) {
    }

    public static void onProblemEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.ak problem) {
    }

    public static void onParametersEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.am parameters) {
    }

    /**
     * The two state arguments are never compared; passing the same object as both gives the same
     * empty result as any other pair.
     */
    public static void onTransitionEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.an.e from, com.applovin.exoplayer2.an.e to, int value) {
    }

    public static void onOptionsEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.an.a options) {
    }

    public static void onRecord(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.c.e record) {
    }

    public static void onDataEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, m data) {
    }

    public static void onSelectionEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.ad groups, com.applovin.exoplayer2.j.h selections) {
    }

    public static void onMetaEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, a_2 meta) {
    }

    public static void onRequest(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, j info, m data) {
    }

    /**
     * The IOException is neither rethrown nor recorded, and the boolean changes nothing; a caller
     * that needs the error surfaced must handle it before or after this call.
     */
    public static void onRequestError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, j info,
            m data, IOException error, boolean flag) {
    }

    @Deprecated
    public static void onDeprecatedValueEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.v value) {
    }

    public static void onSizeEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.m.o size) {
    }

    /**
     * The evaluation argument may be null per its annotation; since neither it nor the value is
     * read, any combination is accepted.
     */
    public static void onValueEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.v value, @Nullable com.applovin.exoplayer2.c.h evaluation) {
    }

    /**
     * The output is typed Object, so any value is accepted and no cast is attempted.
     */
    public static void onObjectEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Object output, long time) {
    }

    /**
     * The exception is not rethrown; control returns normally to the caller.
     */
    public static void onError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {
    }

    /**
     * The name is not checked for null or emptiness.
     */
    public static void onNameEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name) {
    }

    @Deprecated
    public static void onDeprecatedNameEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            String name, long time) {
    }

    @Deprecated
    public static void onDeprecatedValueReported(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v value) {
    }

    /**
     * Unlike every other method here, this one takes no event argument, only the listener, a
     * source and an events object; it is still a no-op.
     */
    public static void onSourceEvents(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.an source,
            com.applovin.exoplayer2.a.b.b_2 events) {
    }

    public static void onNameTimedEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            String name, long firstTime, long secondTime) {
    }

    public static void onFlagEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag) {
    }

    /**
     * The flag and int are ignored; the same holds for the non-deprecated onFlagIntEvent below.
     */
    @Deprecated
    public static void onDeprecatedFlagIntEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag, int value) {
    }

    @Deprecated
    public static void onDeprecatedSimpleEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onIntValue(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {
    }

    @Deprecated
    public static void onDeprecatedIndexedRecordUpdated(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int index, com.applovin.exoplayer2.c.e record) {
    }

    public static void onIntTimedReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value, long firstTime, long secondTime) {
    }

    public static void onRecordUpdated(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.c.e record) {
    }

    public static void onRequestUpdated(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, j info,
            m data) {
    }

    @Deprecated
    public static void onDeprecatedNameReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            String name, long time) {
    }

    /**
     * Errors passed to the reporting variants are dropped the same way as in onError, onException
     * and onFailure.
     */
    public static void onErrorReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Exception error) {
    }

    public static void onValueReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.v value, @Nullable com.applovin.exoplayer2.c.h evaluation) {
    }

    public static void onNameReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            String name) {
    }

    public static void onNameTimedReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            String name, long firstTime, long secondTime) {
    }

    /**
     * Same signature and behaviour as the deprecated onDeprecatedFlagIntEvent above.
     */
    public static void onFlagIntEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag, int value) {
    }

    @Deprecated
    public static void onDeprecatedBareEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onIntChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {
    }

    public static void onRecordReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.c.e record) {
    }

    public static void onRequestReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            j info, m data) {
    }

    public static void onException(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Exception error) {
    }

    public static void onFlagChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag) {
    }

    /**
     * Takes only the listener and event, like onSimpleEvent, onBareEvent, onEmptyEvent and
     * onPlainEvent; all of them ignore both arguments.
     */
    public static void onEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    @Deprecated
    public static void onDeprecatedIntEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value) {
    }

    public static void onRecordChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.c.e record) {
    }

    @Deprecated
    public static void onDeprecatedFlagEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag) {
    }

    /**
     * Returns normally even for a null exception, because the argument is never touched.
     */
    public static void onFailure(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Exception error) {
    }

    public static void onSimpleEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onIntReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value) {
    }

    public static void onFlagUpdated(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag) {
    }

    public static void onIntUpdated(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value) {
    }

    public static void onBareEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onEmptyEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onFlagReported(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag) {
    }

    /**
     * The last bare two-argument form; adding behaviour here would make it differ from its
     * otherwise identical siblings.
     */
    public static void onPlainEvent(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

}
