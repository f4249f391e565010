/*
 * Chains the screens through next, which builds whatever activity is named in the intent the
 * previous screen last started, so the run follows the app's own intents rather than a fixed list.
 * show lets the main looper settle, draws the window's decor view into a bitmap and saves it.
 * NATIVE graphics mode makes that drawing produce real pixels. The qualifiers fix a 360 by 640 dp
 * screen at xhdpi, which is twice mdpi, so the screen is 720 by 1280 pixels.
 */
package com.cydanix.hearthstonediy;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cydanix.hearthstonediy.config.ConfigurationSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: launches the splash screen, starts each activity that the app
 * starts, as Android would, taps Generate on the form with its sample entries, and writes a PNG
 * of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = show(Robolectric.buildActivity(MainActivity.class).setup().get(), "1-splash");
        // Waiting out the splash delay makes the splash screen start the form, which next then
        // builds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ConfigurationSetting.millisecondOfintentHomePage));
        Activity form = show(next(splash), "2-form");
        // Generate is tapped with the form's own sample entries, whose defaults CardTest checks.
        form.findViewById(R.id.LinearLayout_generate).performClick();
        show(next(form), "3-card");
    }

    private Activity next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A started class that is not an Activity makes asSubclass throw ClassCastException. If
        // nothing was started, the intent is null and getComponent throws NullPointerException.
        Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(started, intent).setup().get();
    }

    private Activity show(Activity activity, String name) throws Exception {
        // Idling first runs any pending layout, so the decor view has its size; a width or height
        // of 0 would make createBitmap throw.
        shadowOf(getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
