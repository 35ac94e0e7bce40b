// Plain stand-in for the closed, unserved AndroidAutoSize library, written from this project's calls; it adapts nothing by itself.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
