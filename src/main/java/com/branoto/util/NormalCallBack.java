/*
 * Declares a single no-argument, no-result callback that implementers run when notified.
 */
package com.branoto.util;

public interface NormalCallBack {
    void doCallBack();
}
