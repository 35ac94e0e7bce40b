package com.base.view.virtuallayout.layout;

/**
 * Lays a section out as full-width rows, normally a section with a single item.
 */
public class SingleLayoutHelper extends MarginLayoutHelper {

    public SingleLayoutHelper() {
        super();
    }
}
