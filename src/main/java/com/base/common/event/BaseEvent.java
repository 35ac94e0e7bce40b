/*
 * Base event carrying one integer action that is fixed at construction.
 */
package com.base.common.event;

public class BaseEvent {

    private int mAction;

    public BaseEvent(int action) {
        this.mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
