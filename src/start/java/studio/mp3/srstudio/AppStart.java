package studio.mp3.srstudio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would under Robolectric (its host here): the manifest's Application, then its
 * launcher activity, and each activity or service that the app starts after it. Prints every window shown with
 * its visible texts and saves a PNG of it under target/screens/. -Doverlays=true allows overlays first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowSettings.setCanDrawOverlays(Boolean.getBoolean("overlays"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> shown = new ArrayList<>();
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = launch;
        ShadowApplication host = shadowOf(app);
        for (int step = 0; step < 6 && next != null; step++) {
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            System.out.println("Starting " + cls.getName() + " " + next.getAction());
            if (Activity.class.isAssignableFrom(cls))
                Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup();
            else
                Robolectric.buildService(cls.asSubclass(android.app.Service.class), next).create().startCommand(0, 1);
            for (int i = 0; i < 100; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                capture(dir, shown);
            }
            next = host.getNextStartedActivity();
            if (next == null) next = host.getNextStartedService();
        }
    }

    private static void capture(File dir, List<String> shown) throws Exception {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || root.getWidth() == 0 || root.getHeight() == 0) continue;
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            String key = name + texts;
            if (shown.contains(key)) continue;
            shown.add(key);
            System.out.println("Window " + name + " shows:" + texts);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = shown.size() + "-" + name.replaceAll("[^A-Za-z0-9.]", "_") + ".png";
            try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
