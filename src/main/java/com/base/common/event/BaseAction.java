/*
 * Extends BaseEvent with a message and a numeric code, and defines action values 1 to 4 for
 * loading, toast and finish requests.
 */
package com.base.common.event;

public class BaseAction extends BaseEvent {

    public static final int SHOW_LOADING = 1;
    public static final int DISMISS_LOADING = 2;
    public static final int SHOW_TOAST = 3;
    public static final int FINISH = 4;

    /**
     * Stays null until setMessage is called, because the constructor only passes the action up.
     */
    private String mMessage;
    private int code;

    public BaseAction(int action) {
        super(action);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
