/*
 * Drives the payment code screen. It asks its creator for a code and publishes it, with the
 * current card and the stored components, to the view model. It then opens a WebSocket for the
 * displayed barcode and reschedules the next refresh. Subclasses supply card-change and refresh
 * behaviour and choose the creator; the timer, socket pool and view model are shared with them.
 */
package app.paymentcode.presenter;

import android.text.TextUtils;

import app.base.util.JsonUtils;
import app.common.manager.UserSession;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.cache.PaymentComponentListType;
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

/**
 * 付款码的二维码生成以及显示控制
 */
public abstract class PaymentCodePresenter {

    /**
     * Not final, so a subclass can swap creators at run time; the socket step in updateCode checks
     * the creator's concrete class.
     */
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
    public boolean updateCode() {
        QrCodeShowBean codeBean = creator.create();
        // A null bean, a zero count or an overdue flag all collapse into a blank code bean whose
        // last argument records whether the network is up.
        boolean isOverDue = codeBean == null || codeBean.restSize == 0 || codeBean.isOverDue;
        if (isOverDue) {
            codeBean = new QrCodeShowBean(0, "", AppUtils.isNetworkConnected());
        }

        GetCumpusCardsBean.AdapterCurrentCardDataBean currentCard = UserSession.getInstance().getCurrentCard();
        codeBean.currentCardDataBean = currentCard;
        // With no current card, the result is forced to true even if a code was produced, and the
        // binding flag is read again from the session.
        if (currentCard == null) {
            codeBean.noBindCardOrLostWhenCurrentCardDataBeanNull =
                    !UserSession.getInstance().prefs.getBoolean("has_bind_card", false);
            isOverDue = true;
        }

        viewModel.codeData.setValue(codeBean);
        BarCodeCache barCodeCache = BarCodeCache.InstanceHolder.INSTANCE;
        viewModel.componentsData.setValue(JsonUtils.fromJson(
                barCodeCache.prefs.getString("payment_code_components", ""),
                new PaymentComponentListType().getType()));

        // 连接长连接
        if (!isOverDue
                && AppUtils.isNetworkConnected()
                && !TextUtils.isEmpty(codeBean.code)
                && (creator instanceof CachedCodeCreator || creator instanceof OnlineCodeCreator)) {
            // A socket opens only for a code that is not overdue, from the cached or online
            // creator, while connected. A 20-character code is used whole. A longer code uses its
            // first 20 characters unless they equal OfflineCodeCreator's all-zero default. Shorter
            // codes open nothing.
            if (codeBean.code.length() == 20) {
                connectSocket(codeBean.code);
            } else if (codeBean.code.length() > 20
                    && !codeBean.code.substring(0, 20).equals("00000000000000000000")) {
                connectSocket(codeBean.code.substring(0, 20));
            }
        }

        // 重新安排下一次刷新
        // Without a handler, no next refresh is scheduled.
        if (refreshTimer.handler != null) {
            // Dropping every pending callback on the handler stops repeated calls from stacking
            // refreshes.
            refreshTimer.handler.removeCallbacksAndMessages(null);
            // The delay starts at the full interval, or 3600000 ms when the interval is not
            // positive. It then shrinks by the time since the last cache save: an interval of
            // 60000 with 20000 ms elapsed gives 40000. Elapsed time at or past the interval keeps
            // the full value.
            refreshTimer.delay = refreshTimer.interval;
            if (refreshTimer.delay <= 0L) {
                refreshTimer.delay = 3600000L;
            }
            long elapsed = System.currentTimeMillis()
                    - BarCodeCache.InstanceHolder.INSTANCE.prefs.getLong("payment_code_update_time", 0L);
            if (elapsed < refreshTimer.interval) {
                refreshTimer.delay = refreshTimer.interval - elapsed;
            }
            AppLogger.log("剩余更新时间：" + refreshTimer.delay);
            refreshTimer.handler.postDelayed(refreshTimer.refreshTask, refreshTimer.delay);
        }
        return isOverDue;
    }

    /**
     * 连接长连接
     */
    public final void connectSocket(String barcode) {
        // Keeps at most two sockets, with barcodeQueue holding their barcodes oldest first.
        // Reconnecting the same barcode first closes and unlinks its old socket; otherwise a full
        // pool evicts the oldest. With A and B open, connecting C closes A and leaves B then C.
        if (AppUtils.isNetworkConnected() && !TextUtils.isEmpty(barcode)) {
            // 同一条码已有长连接时先关闭它，并移出队列
            WebSocketHolder sameHolder = socketPool.socketMap.remove(barcode);
            if (sameHolder != null) {
                socketPool.barcodeQueue.remove(barcode);
                if (sameHolder.webSocket != null) {
                    sameHolder.webSocket.close(1000, "close by hand");
                }
            }
            // 最多保留两个长连接，已满时关闭最早的
            if (socketPool.socketMap.size() == 2) {
                String oldestBarcode = socketPool.barcodeQueue.removeFirst();
                WebSocketHolder oldHolder = socketPool.socketMap.remove(oldestBarcode);
                if (oldHolder != null) {
                    if (oldHolder.webSocket != null) {
                        oldHolder.webSocket.close(1000, "close by hand");
                    }
                }
                socketPool.printSockets("removeFirst");
            }
            WebSocketHolder holder = new PaymentCodeWebSocket(barcode, viewModel.socketError);
            // The holder is registered before the request and client are checked, so a failed open
            // still takes one of the two slots until it is evicted.
            socketPool.barcodeQueue.addLast(barcode);
            socketPool.socketMap.put(barcode, holder);
            if (holder.request == null) {
                AppLogger.log("开启socket长连接失败：未设置request");
            } else {
                if (holder.client == null) {
                    AppLogger.log("开启socket长连接失败：未初始化OkHttpClient");
                } else {
                    holder.webSocket = holder.client.newWebSocket(holder.request, new SocketEventListener(holder));
                }
            }
            socketPool.printSockets("createNewSocket");
        }
    }
}
