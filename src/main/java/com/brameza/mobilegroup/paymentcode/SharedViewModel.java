/*
 * Activity-scoped state for the pages. Setting page makes the activity swap its overlay, and the
 * main page writes codeCount from each code's restSize.
 */
package com.brameza.mobilegroup.paymentcode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the activity's pages: which page shows (2 bar code, 3 QR code, 5 main) and how many
 * codes are left.
 */
public class SharedViewModel extends ViewModel {

    public final MutableLiveData<Integer> page = new MutableLiveData<>();
    public int codeCount;

    /**
     * setValue must run on the main thread, as LiveData requires.
     */
    public void switchPage(int page) {
        this.page.setValue(page);
    }
}
