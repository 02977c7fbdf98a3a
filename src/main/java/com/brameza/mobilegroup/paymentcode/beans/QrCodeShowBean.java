/*
 * Plain holder for one code to show. There is a constructor for each case, a code with its overdue
 * flag or a message when none could be made; the card fields are set directly.
 */
package com.brameza.mobilegroup.paymentcode.beans;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

/**
 * A code to show. restSize counts the codes left, this one included; 0 means no usable code.
 * msg carries the reason when a code could not be made.
 */
public class QrCodeShowBean {

    public int restSize;
    public String code;
    public String msg;
    public boolean isOverDue;
    public boolean noBindCardOrLostWhenCurrentCardDataBeanNull;
    public GetCumpusCardsBean.AdapterCurrentCardDataBean currentCardDataBean;

    public QrCodeShowBean() {
    }

    public QrCodeShowBean(int restSize, String code, boolean isOverDue) {
        this.restSize = restSize;
        this.code = code;
        this.isOverDue = isOverDue;
    }

    /**
     * Leaves code null, so the main page publishes a null code for this case.
     */
    public QrCodeShowBean(int restSize, String msg) {
        this.restSize = restSize;
        this.msg = msg;
    }
}
