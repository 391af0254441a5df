package com.star.lottery.o2o.phone;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.star.lottery.o2o.phone.app.views.WelcomeActivity;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: the stand-in servers first, then the launcher
 * activity; follows each activity it starts, prints the screen it reaches and saves it as a PNG
 * (target/screen.png, or the path given as the first argument).
 */
public class AppLauncher {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("launcher.png", args[0]);
        }
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void launch() throws Exception {
            AppHarness.server();
            AppHarness.grantPermissions();
            Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            while (true) {
                System.out.println("screen: " + activity.getClass().getName());
                Activity current = activity;
                try {
                    activity = AppHarness.follow(current, 15000);
                } catch (AssertionError noMore) {
                    break;
                }
            }
            AppHarness.await(() -> true, 2000);
            View root = activity.getWindow().getDecorView();
            for (String text : AppHarness.visibleTexts(root)) {
                System.out.println("  " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String png = System.getProperty("launcher.png", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png);
        }
    }
}
