/*
 * Guards that throw before an operation goes on and otherwise return normally. Argument checks
 * cover null, empty and overlong strings. Session checks cover started and finished state, the
 * creative type, and whether the publisher already holds ad events.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Argument and session-state checks of the measurement API: bad arguments throw IllegalArgumentException, a
 * session in the wrong state IllegalStateException.
 */
public final class Preconditions {
    public static void checkNotNull(Object value) {
        checkNotNull(value, "Object is null");
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNullOrEmpty(String value, String message) {
        // TextUtils.isEmpty treats null and "" alike, so both throw.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMaxLength(String value, int maxLength, String message) {
        // value must not be null, since a null one fails with NullPointerException, not
        // IllegalArgumentException. With maxLength 3, "abcd" throws and "abc" passes.
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkStarted(AdSessionSource session) {
        if (!session.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
    }

    public static void checkNotStarted(AdSessionSource session) {
        if (session.isStarted()) {
            throw new IllegalStateException("AdSession is started");
        }
    }

    public static void checkNotFinished(AdSessionSource session) {
        if (session.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkStartedAndNotFinished(AdSessionSource session) {
        // Started is checked first, so a session that is neither started nor finished reports that
        // it is not started.
        checkStarted(session);
        checkNotFinished(session);
    }

    public static void checkNotJavascript(AdSessionSource session) {
        // Only the JAVASCRIPT creative type is refused; every other type passes.
        if (session.getContext().getCreativeType() == CreativeType.JAVASCRIPT) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        }
    }

    public static void checkNoMediaEvents(AdSessionSource session) {
        // Throws whenever getAdEvents returns any non-null value.
        if (session.getPublisher().getAdEvents() != null) {
            throw new IllegalStateException("MediaEvents already exists for AdSession");
        }
    }
}
