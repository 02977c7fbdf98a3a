/*
 * Response shape for a batch of codes: data holds the code list and its lifetime in seconds, as
 * public fields.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import java.util.List;

/**
 * A batch of codes from the server, each to be shown once, valid for expires seconds.
 */
public class BatchGetBarCodeGetBean {

    public DataBean data;

    public static class DataBean {
        public List<String> barcode;
        public long expires;
    }
}
