/*
 * Covers the timer that moves to the next code and the pool of payment sockets opened for bar
 * codes. Presenters are built directly on one view model and registered back on it as
 * `model.presenter`. Cached presenters get a one-hour batch through `CachedPaymentCodeTest.batch`.
 * Timers run by idling the Robolectric main looper for a chosen time, and network results are
 * awaited by polling until `codeData` holds a new object. The pool keeps a queue and a map of
 * sockets keyed by the twenty-character bar code.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.manager.UserSession;
import app.host.stub.StubBackend;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.model.CodeRefreshTimer;
import app.paymentcode.model.PaymentCodeViewModel2;
import app.paymentcode.presenter.CachedPaymentCodePresenter;
import app.paymentcode.presenter.RemotePaymentCodePresenter;
import app.paymentcode.socket.client.WebSocketHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * The timer that makes the next code, and the payment sockets opened for codes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshAndSocketTest {

    private StubBackend backend;
    /**
     * A fresh model for every test, because JUnit makes a new instance per test method.
     */
    private final PaymentCodeViewModel2 model = new PaymentCodeViewModel2();
    private final BarCodeCache cache = BarCodeCache.InstanceHolder.INSTANCE;

    @Before
    public void start() throws Exception {
        backend = AppHarness.start(true, true);
    }

    /**
     * Saves the batch before the presenter is built, then sets the presenter on the model so calls
     * from the model reach it.
     */
    private CachedPaymentCodePresenter cachedPresenter(String... codes) {
        cache.saveBarCodes(CachedPaymentCodeTest.batch(3600, codes));
        CachedPaymentCodePresenter presenter = new CachedPaymentCodePresenter(model);
        model.presenter = presenter;
        return presenter;
    }

    @Test
    public void nextCodeFollowsAfterWhatIsLeftOfTheInterval() throws Exception {
        CachedPaymentCodePresenter presenter = cachedPresenter("A", "B", "C");
        // The last update is 20 s ago. The next delay is what remains of the interval, about 40000
        // ms. The 1000 ms tolerance allows for time passing before `updateCode` runs.
        cache.prefs.edit().putLong("payment_code_update_time", System.currentTimeMillis() - 20000).commit();
        CodeRefreshTimer timer = presenter.refreshTimer;
        presenter.updateCode();
        assertEquals("A", model.codeData.getValue().code);
        assertEquals(40000, timer.delay, 1000);
        // Idling to 100 ms short of the delay leaves "A" shown. Another 200 ms passes it, "B"
        // appears, and the task is queued again for the next tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timer.delay - 100));
        assertEquals("A", model.codeData.getValue().code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("B", model.codeData.getValue().code);
        assertTrue(timer.handler.hasCallbacks(timer.refreshTask));
        timer.stop();
        assertFalse(timer.handler.hasCallbacks(timer.refreshTask));

        // With an interval of 0 the delay becomes the batch expiry: 3600 s × 1000 = 3600000 ms.
        timer.interval = 0;
        presenter.updateCode();
        assertEquals(3600000L, timer.delay);
        timer.stop();

        // Online, each tick fetches a new bar code; the second tick closes the first bar code's socket.
        RemotePaymentCodePresenter remote = new RemotePaymentCodePresenter(model);
        model.presenter = remote;
        // Online, the first code comes from `onRefresh`. Its socket is taken from the map before
        // later ticks can replace it.
        String first = barCodeAfter(remote::onRefresh);
        WebSocketHolder firstSocket = remote.socketPool.socketMap.get(first);
        // Idling for the timer's current delay makes exactly one tick due.
        Runnable tick = () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(remote.refreshTimer.delay));
        String second = barCodeAfter(tick);
        String third = barCodeAfter(tick);
        assertEquals(Arrays.asList(second, third), remote.socketPool.barcodeQueue);
        // OkHttp's `close` returns false once a close has already begun, so false here shows the
        // pool closed the first socket.
        assertFalse("closed already", firstSocket.webSocket.close(1000, "again"));
    }

    /**
     * Waits for a different bean object, not different text, then returns the first twenty
     * characters: the bar code that keys the socket map.
     */
    private String barCodeAfter(Runnable step) throws InterruptedException {
        Object before = model.codeData.getValue();
        step.run();
        AppHarness.waitFor(() -> model.codeData.getValue() != before);
        return model.codeData.getValue().code.substring(0, 20);
    }

    @Test
    public void cardChangeStopsTimerClearsCodesAndClosesSockets() {
        // Only the twenty-character code opens a socket, so the pool holds one before the card
        // changes.
        CachedPaymentCodePresenter presenter = cachedPresenter("12345678901234567890", "B");
        presenter.updateCode();
        assertEquals(1, presenter.socketPool.socketMap.size());
        // Index 1 is the session's second card, account 2002. The change must stop the timer,
        // remove the saved list, empty the pool and switch the title and current card.
        presenter.onCurrentCardChanged(UserSession.getInstance().getCards().get(1));
        assertFalse(presenter.refreshTimer.handler.hasCallbacks(presenter.refreshTimer.refreshTask));
        assertFalse(cache.prefs.contains("bar_code_list"));
        assertTrue(presenter.socketPool.socketMap.isEmpty() && presenter.socketPool.barcodeQueue.isEmpty());
        assertEquals("电子账户 2002", model.titleState.get());
        assertEquals("2002", model.currentCard.getValue().account);
        assertEquals("2002", UserSession.getInstance().getCurrentCard().account);
    }

    @Test
    public void socketPerBarCodeAtMostTwoTheOldestClosed() throws Exception {
        // Three online refreshes make three bar codes. The pool keeps sockets for the two newest,
        // and the queue and the map stay the same size.
        RemotePaymentCodePresenter presenter = new RemotePaymentCodePresenter(model);
        model.presenter = presenter;
        String[] barcodes = new String[3];
        WebSocketHolder first = null;
        for (int i = 0; i < 3; i++) {
            Object before = model.codeData.getValue();
            presenter.onRefresh();
            AppHarness.waitFor(() -> model.codeData.getValue() != before);
            barcodes[i] = model.codeData.getValue().code.substring(0, 20);
            if (i == 0) {
                first = presenter.socketPool.socketMap.get(barcodes[0]);
            }
        }
        assertEquals(Arrays.asList(barcodes[1], barcodes[2]), presenter.socketPool.barcodeQueue);
        assertEquals(presenter.socketPool.barcodeQueue.size(), presenter.socketPool.socketMap.size());
        assertFalse("closed already", first.webSocket.close(1000, "again"));
        // Each socket's request path is "/socket/" followed by its bar code.
        assertEquals("/socket/" + barcodes[0], first.request.url().encodedPath());

        // A code made again on the last bar code replaces its socket, the old one closed and not queued twice.
        WebSocketHolder last = presenter.socketPool.socketMap.get(barcodes[2]);
        // `updateCode` makes a new code on the last bar code. Its socket is replaced and closed,
        // and the bar code stays in the queue only once.
        presenter.updateCode();
        assertEquals(Arrays.asList(barcodes[1], barcodes[2]), presenter.socketPool.barcodeQueue);
        assertFalse("closed already", last.webSocket.close(1000, "again"));

        // Shutting the server down breaks the open sockets, and the model reports this through
        // `socketError`.
        backend.server.shutdown();
        assertTrue(AppHarness.waitFor(() -> Boolean.TRUE.equals(model.socketError.getValue())));
    }

    @Test
    public void shortAndZeroCodesOpenNoSocketAndAnUnknownCodeIsRefused() throws Exception {
        // The ten-character code and the code on the all-zero bar code open no socket. The third,
        // an unknown twenty-digit bar code, is queued and its socket fails.
        CachedPaymentCodePresenter presenter = cachedPresenter("1234567890", "00000000000000000000SO12", "99999999999999999999");
        presenter.updateCode();
        presenter.updateCode();
        assertTrue(presenter.socketPool.socketMap.isEmpty());
        presenter.updateCode();
        assertEquals(Arrays.asList("99999999999999999999"), presenter.socketPool.barcodeQueue);
        assertTrue(AppHarness.waitFor(() -> Boolean.TRUE.equals(model.socketError.getValue())));
    }
}
