package com.lxj.xpopup.interfaces;

/**
 * Stand-in (stubs/) for the popup library's confirm button listener.
 */
public interface OnConfirmListener {
    void onConfirm();
}
