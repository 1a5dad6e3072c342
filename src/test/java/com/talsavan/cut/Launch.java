/*
 * Opens the app as a launcher would, by resolving its launch intent and building ActivityMainGift
 * with it under native graphics. It then draws the window's decor view into a bitmap and writes it
 * to target/launch.png as a PNG, printing the absolute path.
 */
package com.talsavan.cut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talsavan.cut.Gift.ActivityMainGift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The start, mvn -q test -Dtest=Launch: opens the app as a launcher would and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The launch intent comes from the manifest's launcher entry for the package.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talsavan.cut");
        Activity activity = Robolectric.buildActivity(ActivityMainGift.class, intent).setup().get();
        // Three seconds of idling lets posted work and layout finish before the screen is drawn.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        View window = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws if the decor view's width or height is zero.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The target directory must already exist, or FileOutputStream throws.
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
