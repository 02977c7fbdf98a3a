/*
 * Response shape holding the one server bar code at data.barcode; data stays null until filled.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

/**
 * The server's bar code for the current card: data.barcode, 20 digits.
 */
public class GetBarCodeBean {

    public DataBean data;

    public static class DataBean {
        public String barcode;
    }
}
