/*
 * The outer class has no members of its own. It only holds the nested card type that the session,
 * the account dialog and the payment page pass around.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

public class GetCumpusCardsBean {

    /**
     * One of the user's cards. account is the numeric card id that the signer takes; cardType "e"
     * marks an electronic account.
     */
    public static class AdapterCurrentCardDataBean {
        public String title;
        public String account;
        public String bankName;
        public String cardType;
    }
}
