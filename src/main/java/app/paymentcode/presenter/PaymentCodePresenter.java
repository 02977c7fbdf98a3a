package app.paymentcode.presenter;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.util.JsonUtils;
import app.common.manager.UserSession;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.cache.PaymentComponentListType;
import app.paymentcode.component.PaymentCodeComponent;
import app.paymentcode.creator.CachedCodeCreator;
import app.paymentcode.creator.OnlineCodeCreator;
import app.paymentcode.creator.QrCodeCreator;
import app.paymentcode.model.CodeRefreshTimer;
import app.paymentcode.model.PaymentCodeViewModel2;
import app.paymentcode.socket.WebSocketPool;
import app.paymentcode.socket.client.PaymentCodeWebSocket;
import app.paymentcode.socket.client.SocketEventListener;
import app.paymentcode.socket.client.WebSocketHolder;
import lib.common.AppUtils;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import java.util.List;

/**
 * 付款码的二维码生成以及显示控制
 */
public abstract class PaymentCodePresenter {

    public QrCodeCreator creator;
    public final PaymentCodeViewModel2 viewModel;
    public final CodeRefreshTimer refreshTimer;
    public final WebSocketPool socketPool;

    public PaymentCodePresenter(PaymentCodeViewModel2 viewModel, QrCodeCreator creator) {
        this.viewModel = viewModel;
        this.creator = creator;
        this.refreshTimer = new CodeRefreshTimer(viewModel);
        this.socketPool = new WebSocketPool();
    }

    /**
     * 更新当前卡
     */
    public abstract void onCurrentCardChanged(GetCumpusCardsBean.AdapterCurrentCardDataBean currentCardDataBean);

    /**
     * 强制刷新
     */
    public abstract void onRefresh();

    /**
     * 更新付款码
     *
     * @return 没有可用付款码或没有当前卡时为true
     */
    @SuppressWarnings("unchecked")
    public boolean updateCode() {
        // A null bean, an empty cache or expiry replaces the bean with a blank placeholder that
        // records the network state.
        QrCodeShowBean codeBean = creator.create();
        boolean isOverDue = codeBean == null || codeBean.restSize == 0 || codeBean.isOverDue;
        if (isOverDue) {
            codeBean = new QrCodeShowBean(0, "", AppUtils.isNetworkConnected());
        }

        GetCumpusCardsBean.AdapterCurrentCardDataBean currentCard = UserSession.getInstance().getCurrentCard();
        codeBean.currentCardDataBean = currentCard;
        // Without a current card the result is forced overdue. That skips the socket and is
        // returned to the caller.
        if (currentCard == null) {
            codeBean.noBindCardOrLostWhenCurrentCardDataBeanNull =
                    !UserSession.getInstance().prefs.getBoolean("has_bind_card", false);
            isOverDue = true;
        }

        viewModel.codeData.setValue(codeBean);
        BarCodeCache barCodeCache = BarCodeCache.InstanceHolder.INSTANCE;
        viewModel.componentsData.setValue((List<PaymentCodeComponent>) JsonUtils.fromJson(
                barCodeCache.prefs.getString("payment_code_components", ""),
                new PaymentComponentListType(barCodeCache).getType()));

        // 连接长连接
        if (!isOverDue
                && AppUtils.isNetworkConnected()
                && !TextUtils.isEmpty(codeBean.code)
                && (creator instanceof CachedCodeCreator || creator instanceof OnlineCodeCreator)) {
            // The socket key is the first 20 characters. A 20-character code is used whole and a
            // longer one is cut, unless that prefix is the twenty-zero default. Shorter codes
            // never connect.
            if (codeBean.code.length() == 20) {
                connectSocket(codeBean.code);
            } else if (codeBean.code.length() > 20
                    && !codeBean.code.substring(0, 20).equals("00000000000000000000")) {
                connectSocket(codeBean.code.substring(0, 20));
            }
        }

        // 重新安排下一次刷新
        CodeRefreshTimer timer = this.refreshTimer;
        Handler handler = timer.handler;
        // Without a handler, no next refresh is scheduled.
        if (handler != null) {
            // Drops any pending refresh so only one stays scheduled.
            handler.removeCallbacksAndMessages(null);
            timer.delay = timer.interval;
            // An interval of 0 or less falls back to one hour, 3600000 ms.
            if (timer.delay <= 0L) {
                timer.delay = 3600000L;
            }
            long elapsed = System.currentTimeMillis()
                    - BarCodeCache.InstanceHolder.INSTANCE.prefs.getLong("payment_code_update_time", 0L);
            long interval = timer.interval;
            // Waits only the remainder: interval 60000 with codes saved 20000 ms ago gives 40000.
            // Once past the interval, a full interval is waited.
            if (elapsed < interval) {
                timer.delay = interval - elapsed;
            }
            AppLogger.log("剩余更新时间：" + timer.delay);
            timer.handler.postDelayed(timer.refreshTask, timer.delay);
        }
        return isOverDue;
    }

    /**
     * 连接长连接
     */
    public final void connectSocket(String barcode) {
        WebSocketPool pool = socketPool;
        MutableLiveData<Boolean> socketError = this.viewModel.socketError;
        if (AppUtils.isNetworkConnected() && !TextUtils.isEmpty(barcode)) {
            // 同一条码已有长连接时先关闭它，并移出队列
            WebSocketHolder sameHolder = pool.socketMap.remove(barcode);
            if (sameHolder != null) {
                pool.barcodeQueue.remove(barcode);
                if (sameHolder.webSocket != null) {
                    sameHolder.webSocket.close(1000, "close by hand");
                }
            }
            // 最多保留两个长连接，已满时关闭最早的
            if (pool.socketMap.size() == 2) {
                String oldestBarcode = pool.barcodeQueue.removeFirst();
                WebSocketHolder oldHolder = pool.socketMap.remove(oldestBarcode);
                if (oldHolder != null) {
                    WebSocket oldSocket = oldHolder.webSocket;
                    if (oldSocket != null) {
                        oldSocket.close(1000, "close by hand");
                    }
                }
                pool.printSockets("removeFirst");
            }
            WebSocketHolder holder = new PaymentCodeWebSocket(barcode, socketError);
            // The barcode is queued and mapped before the request and client checks, so a holder
            // that never opens still takes a slot.
            pool.barcodeQueue.addLast(barcode);
            pool.socketMap.put(barcode, holder);
            Request request = holder.request;
            if (request == null) {
                AppLogger.log("开启socket长连接失败：未设置request");
            } else {
                OkHttpClient client = holder.client;
                if (client == null) {
                    AppLogger.log("开启socket长连接失败：未初始化OkHttpClient");
                } else {
                    holder.webSocket = client.newWebSocket(request, new SocketEventListener(holder));
                }
            }
            pool.printSockets("createNewSocket");
        }
    }
}
