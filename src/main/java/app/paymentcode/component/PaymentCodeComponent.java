/*
 * Plain row data with two public text fields, name and desc, set directly with no checks.
 */
package app.paymentcode.component;

/**
 * One row of the list under the payment code.
 */
public class PaymentCodeComponent {
    public String name;
    public String desc;
}
