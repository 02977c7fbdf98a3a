/*
 * Gson type token for parsing the stored payment component JSON into a list of
 * PaymentCodeComponent.
 */
package app.paymentcode.cache;

import app.paymentcode.component.PaymentCodeComponent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PaymentComponentListType extends TypeToken<List<PaymentCodeComponent>> {
}
