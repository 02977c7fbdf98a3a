package com.lxj.xpopup.core;

/**
 * Stand-in (stubs/) for the popup library's popup options; the stand-in dialog needs none.
 */
public class PopupInfo {
}
