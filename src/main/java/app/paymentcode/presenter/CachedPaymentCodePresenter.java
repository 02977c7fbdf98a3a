/*
 * Presenter that shows codes from the barcode cache only. A refresh loads the payment components
 * and then redraws from whatever codes remain stored, without fetching new ones. A card change
 * tears down the timer, the stored codes and the sockets before publishing the new card.
 */
package app.paymentcode.presenter;

import app.common.manager.UserSession;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.creator.CachedCodeCreator;
import app.paymentcode.model.PaymentCodeViewModel2;
import app.paymentcode.model.PaymentComponentStore;
import app.paymentcode.model.callback.PaymentComponentCallback;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

/**
 * 使用缓存数据
 */
public class CachedPaymentCodePresenter extends PaymentCodePresenter {

    public PaymentComponentStore cacheStore;

    public CachedPaymentCodePresenter(PaymentCodeViewModel2 viewModel) {
        super(viewModel, new CachedCodeCreator());
        this.cacheStore = new PaymentComponentStore();
    }

    /**
     * Removing the stored list makes the next updateCode see a zero count and show a blank overdue
     * code until new codes are saved. No code is drawn in this method itself.
     */
    @Override
    public void onCurrentCardChanged(GetCumpusCardsBean.AdapterCurrentCardDataBean currentCardDataBean) {
        //停掉定时器
        this.refreshTimer.stop();
        //清掉遗留的二维码数据
        BarCodeCache.InstanceHolder.INSTANCE.remove("bar_code_list");
        //关闭socket
        this.socketPool.closeAll();

        //保存新的currentCard
        UserSession.getInstance().saveCurrentCard(currentCardDataBean);
        //更新界面
        viewModel.titleState.set(currentCardDataBean.title);

        AppLogger.log("payment排错25");
        viewModel.currentCard.setValue(currentCardDataBean);
    }

    @Override
    public void onRefresh() {
        cacheStore.load(new PaymentComponentCallback() {
            @Override
            public void onLoaded() {
                updateCode();
            }
        });
    }
}
