/*
 * Launches the payment-code activity through AppHarness under Robolectric on a 411x891dp xxhdpi
 * screen and waits until the app has published dynamic launcher shortcuts. It then prints every
 * text under the window's decor view, lists the shortcuts in rank order and writes a PNG of the
 * drawn window. All three are read only after that wait, so they show the screen once it has
 * settled.
 */
package com.brameza.mobilegroup.paymentcode;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The README's start: the app's launcher activity in Robolectric with the stub backend and the
 * sign-in stand-in. -Dstart.offline=true signs codes without the server; -Dstart.cached=true
 * serves a batch of server codes. Prints what the screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case,
        // so with neither flag set the first argument is true and the second false.
        AppHarness.start(!Boolean.getBoolean("start.offline"), Boolean.getBoolean("start.cached"));
        PaymentCodeActivity activity = AppHarness.launch();
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        AppHarness.waitFor(() -> !shortcuts.getDynamicShortcuts().isEmpty());

        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppHarness.collectTexts(decor, texts);
        System.out.println("== screen ==");
        texts.forEach(System.out::println);
        System.out.println("== launcher shortcuts ==");
        // The list is copied before sorting because the one the ShortcutManager returns need not
        // be modifiable.
        List<ShortcutInfo> infos = new ArrayList<>(shortcuts.getDynamicShortcuts());
        infos.sort(Comparator.comparingInt(ShortcutInfo::getRank));
        for (ShortcutInfo info : infos) {
            System.out.println(info.getId() + ": " + info.getShortLabel());
        }
        // The decor view must already be laid out, because a width or height of zero makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target/ does not exist,
        // FileOutputStream throws FileNotFoundException and the test fails.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }
}
