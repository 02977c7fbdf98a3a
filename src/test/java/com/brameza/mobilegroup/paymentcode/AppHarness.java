/*
 * Test setup for the payment app under Robolectric. start() finishes the activities left from
 * earlier tests and clears every preferences file that the app's singletons keep. It then starts a
 * StubBackend, writes its address and the two modes into the app settings, registers scan and web
 * view services and signs a user in. launch() creates PaymentCodeActivity and runs the main looper
 * until a code is on screen, and waitFor, mainFragment and collectTexts let tests wait on and read
 * the screen. start must come before launch, because the screen reads the settings and the session
 * as it starts.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.barcode.BarCodeHolder;
import app.common.manager.UserSession;
import app.host.stub.ScanStandInActivity;
import app.host.stub.SignInStandIn;
import app.host.stub.StubBackend;
import app.host.stub.WebViewStandInActivity;
import app.kit.android.common.util.CommonUtils;
import app.mobile.core.common.cache.AppGtInfoManager;
import app.mobile.core.common.component.IScanService;
import app.mobile.core.common.component.IWebViewService;
import app.paymentcode.cache.BarCodeCache;

import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the host gives the app before its launcher starts: the stub backend at server_url, the
 * host's scan and web view stand-ins, and a signed-in user with cards 1001 and 2002.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /**
     * Every activity built here, kept so that the next start can finish it.
     */
    private static final List<Activity> CREATED = new ArrayList<>();

    public static StubBackend start(boolean online, boolean cached) throws Exception {
        // Robolectric leaves the activities of earlier tests alive.
        CREATED.forEach(Activity::finish);
        CREATED.clear();
        // The app's singletons outlive Robolectric's application from one test to the next.
        for (SharedPreferences prefs : new SharedPreferences[]{UserSession.getInstance().prefs,
                BarCodeCache.InstanceHolder.INSTANCE.prefs, BarCodeHolder.InstanceHolder.INSTANCE.prefs,
                AppGtInfoManager.getInstance().preferences, ShortcutsCreator.SingletonHolder.instance.cache.preferences,
                Utils.settings()}) {
            // commit writes synchronously, unlike apply, so the cleared state is in place before
            // the next line writes new settings.
            prefs.edit().clear().commit();
        }
        StubBackend backend = new StubBackend();
        // backend.start returns the base address, which the app then reads as server_url. The
        // modes must be written before an activity starts, because the main page reads
        // cached_codes when its model is first built.
        Utils.settings().edit().putString("server_url", backend.start()).putBoolean("online_mode", online)
                .putBoolean("cached_codes", cached).commit();
        // Registered before launch, so that screens asking for scanning or a web view find a
        // service.
        CommonUtils.registerService(IScanService.class, new ScanStandInActivity.Service());
        CommonUtils.registerService(IWebViewService.class, new WebViewStandInActivity.Service());
        // The user is signed in before launch, so the main page finds a current card on its first
        // build.
        SignInStandIn.signIn("20260001", "1001", "2002");
        return backend;
    }

    /**
     * Starts the launcher activity as the launcher does, and waits for the first code on screen.
     */
    public static PaymentCodeActivity launch() throws InterruptedException {
        // setup() runs create, start, post-create, resume and visible, so the fragment is on
        // screen when the wait begins.
        return launch(build(PaymentCodeActivity.class).setup());
    }

    /**
     * Waits for the first code on the screen of the controller's activity, also one that a
     * re-creation made.
     */
    public static PaymentCodeActivity launch(ActivityController<PaymentCodeActivity> controller) throws InterruptedException {
        PaymentCodeActivity activity = controller.get();
        CREATED.add(activity);
        PaymentCodeViewModel screen = new ViewModelProvider(activity).get(PaymentCodeViewModel.class);
        // Waits on codeContent, which the main page fills when the presenter delivers a code. The
        // activity is returned even after five seconds with no code, since the wait's result is
        // not checked, so callers must check the screen themselves.
        waitFor(() -> !TextUtils.isEmpty(screen.codeContent.getValue()));
        return activity;
    }

    public static <T extends Activity> ActivityController<T> build(Class<T> type, Intent... intent) {
        // Only the first intent is used; with none, null is passed on.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.length > 0 ? intent[0] : null);
        CREATED.add(controller.get());
        return controller;
    }

    public static MainPaymentCodeFragment mainFragment(PaymentCodeActivity activity) {
        // Index 0 is the main fragment, because the activity adds it before any detail page.
        return (MainPaymentCodeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds or five seconds pass.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms sleep give the five-second limit in real time. Each round also
        // advances the looper by 16 ms so that posted work runs, and the loop ends as soon as the
        // condition holds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Checked once more so that the result reflects the last looper run; a code that arrives
        // in the final round still gives true.
        return condition.getAsBoolean();
    }

    /**
     * The texts of the shown text views under view, in layout order.
     */
    public static void collectTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        // Ancestors above the given view are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
