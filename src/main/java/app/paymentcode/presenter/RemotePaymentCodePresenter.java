/*
 * Presenter whose creator follows the app's online mode. Online, it fetches a fresh barcode set on
 * the repository executor, saves it in BarCodeHolder and then redraws. Offline, it redraws
 * straight from local generation. The mode is read again on each refresh, and the creator is
 * replaced when the mode has changed.
 */
package app.paymentcode.presenter;

import app.barcode.BarCodeFetchTask;
import app.barcode.BarCodeHolder;
import app.barcode.BarCodeRepository;
import app.barcode.callback.BarCodeCallback;
import app.base.manager.NetworkMonitor;
import app.common.manager.UserSession;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.creator.OfflineOnlyCodeCreator;
import app.paymentcode.creator.OnlineCodeCreator;
import app.paymentcode.model.PaymentCodeViewModel2;
import lib.common.AppUtils;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

/**
 * 使用远程数据源
 */
public class RemotePaymentCodePresenter extends PaymentCodePresenter {

    /**
     * Remembers the mode the current creator was built for, so onRefresh can detect a switch.
     */
    public boolean useRemote = Utils.isOnlineMode();

    public RemotePaymentCodePresenter(PaymentCodeViewModel2 viewModel) {
        super(viewModel, Utils.isOnlineMode() ? new OnlineCodeCreator() : new OfflineOnlyCodeCreator());
    }

    /**
     * Same teardown as the cached presenter: timer stopped, stored list cleared and sockets
     * closed, then the card saved and published. No code is drawn here.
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
        // 是否使用远程数据源可能已发生变化
        if (useRemote != Utils.isOnlineMode()) {
            useRemote = Utils.isOnlineMode();
            creator = Utils.isOnlineMode() ? new OnlineCodeCreator() : new OfflineOnlyCodeCreator();
        }
        //不使用远程数据源时直接本地生码
        if (!useRemote) {
            updateCode();
            return;
        }
        //从服务器获取数据后更新
        BarCodeRepository repository = BarCodeRepository.getInstance();
        BarCodeCallback callback = new BarCodeCallback() {
            @Override
            public void onSuccess(GetBarCodeBean getBarCodeBean) {
                // The fetched bean is saved before updateCode, which then generates from
                // BarCodeHolder's preferences.
                BarCodeHolder.InstanceHolder.INSTANCE.save(getBarCodeBean);
                updateCode();
            }

            @Override
            public void onError(String error) {
                AppUtils.showToast("刷新失败！");
                // The toast always appears. The error view is set only if the presenter is still
                // in remote mode and the network monitor reports that the network is available.
                if (useRemote && NetworkMonitor.InstanceHolder.INSTANCE.isAvailable()) {
                    viewModel.showError.setValue(true);
                }
            }
        };
        BarCodeRepository.executor.execute(new BarCodeFetchTask(repository, callback));
    }
}
