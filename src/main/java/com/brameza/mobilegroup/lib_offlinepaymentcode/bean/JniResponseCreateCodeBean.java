/*
 * Shape of the signer's reply: message carries a numeric result code, its text and the code data,
 * all as public fields.
 */
package com.brameza.mobilegroup.lib_offlinepaymentcode.bean;

/**
 * The signer's JSON answer.
 */
public class JniResponseCreateCodeBean {

    public MessageBean message;

    public static class MessageBean {
        public int retcode;
        public String retmsg;
        public String qrcode_data;
    }
}
