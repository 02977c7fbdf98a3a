/*
 * Activity-scoped holder that the main page writes and the bar and QR pages read, so all three
 * show the same code. bankIcon holds the card type string, not an image.
 */
package com.brameza.mobilegroup.paymentcode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the payment-code screen binds: the code, the card's type (its icon) and bank name.
 */
public class PaymentCodeViewModel extends ViewModel {
    public final MutableLiveData<String> codeContent = new MutableLiveData<>();
    public final MutableLiveData<String> bankIcon = new MutableLiveData<>();
    public final MutableLiveData<String> bankName = new MutableLiveData<>();
}
