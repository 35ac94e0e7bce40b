/*
 * Unchecked exception carrying a message and optionally a cause. As a RuntimeException, callers
 * need not declare it.
 */
package com.base.view.virtuallayout;

public class MismatchChildCountException extends RuntimeException {
    public MismatchChildCountException(String message) {
        super(message);
    }

    public MismatchChildCountException(String message, Throwable cause) {
        super(message, cause);
    }
}
