/*
 * Gson type token that lets the stored barcode JSON be parsed back into a list of strings.
 */
package app.paymentcode.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BarCodeListType extends TypeToken<List<String>> {
}
