package com.lxj.xpopup.interfaces;

/**
 * Stand-in (stubs/) for the popup library's cancel button listener.
 */
public interface OnCancelListener {
    void onCancel();
}
