/*
 * Checks that the language buttons and the stored "language" preference decide the strings of the
 * form that the splash screen opens. It does so by reading the default rarity row, which reads
 * Legendary in English. formAfterSplash runs the splash screen with an intent, waits out its
 * delay, and builds the form from the intent that the splash screen started.
 */
package com.cydanix.hearthstonediy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cydanix.hearthstonediy.cardcreater.CardTest;
import com.cydanix.hearthstonediy.cardcreater.InputActivity;
import com.cydanix.hearthstonediy.config.ConfigurationSetting;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void traditionalChineseRestartsThroughTheSplashIntoATraditionalChineseForm() {
        Activity form = Robolectric.buildActivity(InputActivity.class).setup().get();
        form.findViewById(R.id.button_zh).performClick();
        // Idling runs the recreate and the new instance's onResume, which starts the splash
        // screen.
        shadowOf(getMainLooper()).idle();

        Intent restart = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The same default rarity row must now show in the language that zh picks.
        assertEquals("傳說", CardTest.row(formAfterSplash(restart), R.id.spinner_rarity));
    }

    @Test
    public void anUnknownStoredLanguageLeavesTheFormInEnglish() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Activity.MODE_PRIVATE).edit()
                .putString("language", "fr").commit();
        // "fr" is none of the buttons' codes, so the rows keep their English labels.
        assertEquals("Legendary", CardTest.row(formAfterSplash(new Intent()), R.id.spinner_rarity));
    }

    private static Activity formAfterSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waiting the full delay lets the splash screen's timer fire; SplashTest shows that half
        // of the delay starts nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ConfigurationSetting.millisecondOfintentHomePage));
        return Robolectric.buildActivity(InputActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }
}
