/*
 * Holds the payment-code screen's state for data binding and observers: title, current card, code,
 * component rows and the two error flags. The presenter writes these fields and is itself held
 * here so CodeRefreshTimer can reach it. When the view model is cleared it stops the presenter's
 * refresh timer and closes its sockets.
 */
package app.paymentcode.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.paymentcode.component.PaymentCodeComponent;
import app.paymentcode.presenter.PaymentCodePresenter;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import java.util.List;

/**
 * What the presenter produces for the payment-code screen, and the presenter itself, which the
 * refresh timer reaches through here.
 */
public class PaymentCodeViewModel2 extends ViewModel {

    public final ObservableField<String> titleState = new ObservableField<>();
    public final MutableLiveData<GetCumpusCardsBean.AdapterCurrentCardDataBean> currentCard = new MutableLiveData<>();
    public final MutableLiveData<QrCodeShowBean> codeData = new MutableLiveData<>();
    public final MutableLiveData<List<PaymentCodeComponent>> componentsData = new MutableLiveData<>();
    /**
     * Set to true by SocketEventListener through postValue when a payment socket fails.
     */
    public final MutableLiveData<Boolean> socketError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();

    /**
     * Assigned after construction, so it can still be null when the view model is cleared.
     */
    public PaymentCodePresenter presenter;

    @Override
    protected void onCleared() {
        // Without a presenter there is no timer or socket to release.
        if (presenter != null) {
            // Stops pending refreshes and closes every open socket, so neither outlives the
            // screen.
            presenter.refreshTimer.stop();
            presenter.socketPool.closeAll();
        }
    }
}
