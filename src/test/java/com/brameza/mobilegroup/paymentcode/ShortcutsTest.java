/*
 * Tests the launcher shortcuts: the defaults or saved set applied about a second after the payment
 * activity is created, updates from other modules through `IShortcutsService`, and the dispatch
 * activity a tap opens. Before each test the harness starts without its two options, and the mock
 * server's base URL is kept for web links. Shortcuts are read from the `ShortcutManager` in rank
 * order. Main-looper time is idled to pass the one-second delay. Started activities are popped
 * from the shadow application.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import app.host.stub.ScanStandInActivity;
import app.host.stub.WebViewStandInActivity;
import app.kit.android.common.util.CommonUtils;
import app.mobile.core.common.cache.AppGtInfoManager;
import app.mobile.core.common.component.IScanService;
import app.mobile.core.common.request.AppGtInfoLoader;
import app.mobile.core.common.shortcut.IShortcutsService;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;
import com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator;
import com.brameza.mobilegroup.lib_shortcut.ShortcutsDispatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Launcher shortcuts: set at start, updated by other modules, dispatched on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    /**
     * The mock server's base URL, ending in "/", which web shortcut links build on.
     */
    private String server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Under Robolectric this manager keeps the dynamic shortcuts set during the test.
     */
    private final ShortcutManager manager = app.getSystemService(ShortcutManager.class);

    @Before
    public void start() throws Exception {
        server = AppHarness.start(false, false).server.url("/").toString();
    }

    /**
     * Sorts by rank because the order of `getDynamicShortcuts` is not what the tests compare; the
     * ids come back in rank order.
     */
    private List<String> shortcuts() {
        List<ShortcutInfo> infos = new ArrayList<>(manager.getDynamicShortcuts());
        infos.sort(Comparator.comparingInt(ShortcutInfo::getRank));
        List<String> ids = new ArrayList<>();
        infos.forEach(info -> ids.add(info.getId()));
        return ids;
    }

    /**
     * Loads the app list and waits for its callback. A one-element array lets the lambda set the
     * flag.
     */
    private void saveAppList() throws InterruptedException {
        boolean[] loaded = {false};
        new AppGtInfoLoader().load(() -> loaded[0] = true);
        assertTrue(AppHarness.waitFor(() -> loaded[0]));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static final List<String> DEFAULTS = Arrays.asList("scan", "pay-code", "richeng", "card-bag");

    @Test
    public void firstStartSetsDefaultsOneSecondAfterCreate() throws Exception {
        saveAppList();
        AppHarness.build(PaymentCodeActivity.class).create();
        // After 990 ms nothing is set; 20 ms later, past 1000 ms, the four defaults are.
        idle(990);
        assertTrue(shortcuts().isEmpty());
        idle(20);
        assertEquals(DEFAULTS, shortcuts());
        // Each shortcut's intent targets `ShortcutsDispatchActivity`, which decides where the tap
        // goes.
        Intent intent = manager.getDynamicShortcuts().get(0).getIntent();
        assertEquals(ShortcutsDispatchActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstStartWithoutAppListFetchesItAndSetsDefaults() throws Exception {
        // With no saved app list, the list is fetched when the delay ends. The shortcuts follow
        // the network answer, so the test polls.
        AppHarness.build(PaymentCodeActivity.class).setup();
        idle(1000);
        assertTrue(AppHarness.waitFor(() -> !shortcuts().isEmpty()));
        assertEquals(DEFAULTS, shortcuts());
        assertTrue(AppGtInfoManager.getInstance().getAppGtInfoMap().containsValue("bill"));
    }

    @Test
    public void laterStartRestoresSavedShortcutsButNotAnEmptySet() throws Exception {
        saveAppList();
        ShortcutsCreator creator = ShortcutsCreator.SingletonHolder.instance;
        // A saved event with no shortcuts is not restored, and the defaults are not used either.
        creator.cache.save(event());
        AppHarness.build(PaymentCodeActivity.class).setup();
        idle(1000);
        assertTrue(shortcuts().isEmpty());

        creator.cache.save(event(new ShortcutsBeanEvent.ParamBean("bill", "105", "账单", "Bills")));
        // Calling `initShortcuts` directly applies the saved set at once, with no delay.
        ShortcutsCreator.initShortcuts(creator);
        assertEquals(Arrays.asList("bill"), shortcuts());
    }

    @Test
    public void destroyWithinOneSecondSetsNothing() throws Exception {
        saveAppList();
        ActivityController<PaymentCodeActivity> controller = AppHarness.build(PaymentCodeActivity.class).setup();
        // Destroying the activity before the second has passed means nothing is set, even after
        // 2000 ms.
        controller.pause().stop().destroy();
        idle(2000);
        assertTrue(shortcuts().isEmpty());
    }

    @Test
    public void otherModulesUpdateShortcutsThroughTheService() {
        IShortcutsService service = CommonUtils.getService(IShortcutsService.class);
        service.updateShortcuts(event(new ShortcutsBeanEvent.ParamBean("richeng", "103", "日程", "Schedule"),
                new ShortcutsBeanEvent.ParamBean("scan", "101", "扫一扫", "Scan")));
        // Ranks follow the event's order, so "richeng" comes before "scan", and the service keeps
        // the event in that order.
        assertEquals(Arrays.asList("richeng", "scan"), shortcuts());
        assertEquals("日程", manager.getDynamicShortcuts().get(0).getShortLabel().toString());
        assertEquals("scan", service.getCachedEvent().param.get(1).id);
    }

    /**
     * Runs the dispatch activity with the given type, as a tap on a shortcut would.
     */
    private Activity tap(int type) {
        Intent intent = new Intent(app, ShortcutsDispatchActivity.class).putExtra("short_cuts_type", type);
        return AppHarness.build(ShortcutsDispatchActivity.class, intent).setup().get();
    }

    /**
     * The activities started, the latest first.
     */
    private String started() {
        // Each call removes the intent it returns, so repeated calls step back through the starts
        // and return null when none are left.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tapOpensTheModuleOfItsAppStartingTheMainActivityFirst() throws Exception {
        saveAppList();
        // The dispatcher finishes itself. When the payment activity is not running, it is started
        // before the scan module.
        assertTrue(tap(101).isFinishing());
        assertEquals(ScanStandInActivity.class.getName(), started());
        assertEquals(PaymentCodeActivity.class.getName(), started());

        // With the payment activity already running, type 102 starts only the payment activity.
        AppHarness.build(PaymentCodeActivity.class).setup();
        tap(102);
        assertEquals(PaymentCodeActivity.class.getName(), started());
        assertNull(started());
        // A second start brings the one payment screen forward instead of stacking another.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                app.getPackageManager().getActivityInfo(new ComponentName(app, PaymentCodeActivity.class), 0).launchMode);

        // Type 103 opens the web view on the server's "app/richeng" address.
        tap(103);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewStandInActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server + "app/richeng", web.getStringExtra("url"));
    }

    @Test
    public void tapWithoutTypeAppListOrModuleOpensNothing() throws Exception {
        // Without the app list, a tap only starts the payment activity.
        assertTrue(tap(101).isFinishing());
        assertEquals(PaymentCodeActivity.class.getName(), started());
        assertNull(started());

        saveAppList();
        // Type -1 opens nothing beyond the payment activity. The first `started()` call drops that
        // start, and the next one finds nothing.
        assertTrue(tap(-1).isFinishing());
        started();
        assertNull(started());

        // With the scan service set to null, a scan tap shows the not-found toast instead of
        // starting anything.
        CommonUtils.registerService(IScanService.class, null);
        tap(101);
        assertEquals("未找到扫一扫组件", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds an event whose shortcut list can change size, holding the params in the order given.
     */
    private static ShortcutsBeanEvent event(ShortcutsBeanEvent.ParamBean... params) {
        ShortcutsBeanEvent event = new ShortcutsBeanEvent();
        event.param = new ArrayList<>(Arrays.asList(params));
        return event;
    }
}
