/*
 * Checks the splash screen's timing and cleanup in one run. The form opens only once the whole
 * delay has passed. Destroying the splash screen drops the icon's drawable without recycling the
 * cached bitmap that a later splash screen reuses. A splash screen left early starts nothing.
 */
package com.cydanix.hearthstonediy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cydanix.hearthstonediy.cardcreater.InputActivity;
import com.cydanix.hearthstonediy.config.ConfigurationSetting;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashOpensTheFormAfterTheDelayAndFreesTheIconOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity splash = controller.get();
        ImageView icon = splash.findViewById(R.id.imageView_landingIcon);
        assertNotNull(icon.getDrawable());

        // After half the delay, 1000 ms of 2000, nothing has started and the splash screen is
        // still open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ConfigurationSetting.millisecondOfintentHomePage / 2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The second half brings the total to the full delay, so the form is started and the
        // splash screen finishes itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ConfigurationSetting.millisecondOfintentHomePage / 2));
        assertEquals(InputActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        controller.destroy();
        // Once the splash screen is destroyed, the view no longer holds a drawable.
        assertNull(icon.getDrawable());
        // The splash screen shown again, as after a language change, still has its icon's bitmap.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ImageView againIcon = controller.get().findViewById(R.id.imageView_landingIcon);
        // This fails if the earlier destroy recycled the bitmap, since Resources hands this new
        // view the same cached bitmap.
        assertFalse(((BitmapDrawable) againIcon.getDrawable()).getBitmap().isRecycled());
        // Left before the delay, as with Back, it opens nothing.
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ConfigurationSetting.millisecondOfintentHomePage));
        // The whole delay passes after destroy, yet no start is recorded, so the test needs the
        // pending start dropped once the screen goes.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
