/*
 * Checks the ad calls that the form makes by reading the messages the ad classes write to the log,
 * which Robolectric's ShadowLog collects. One test looks for the session start, both loads and the
 * resume after setup; the other counts pause messages across lifecycle steps.
 */
package com.cydanix.hearthstonediy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydanix.hearthstonediy.cardcreater.InputActivity;
import com.cydanix.hearthstonediy.config.ConfigurationSetting;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void theFormStartsTheSessionAndLoadsTheFallbackInterstitialAndTheBanner() {
        Robolectric.buildActivity(InputActivity.class).setup();
        List<String> logged = logged();
        assertTrue(logged.contains("startSession " + ConfigurationSetting.leadboltApiKey));
        // The form loads this section as its fallback interstitial. Here the session's module
        // always fails at once, because AppTracker.startSession calls onModuleFailed.
        assertTrue(logged.contains("loadAd " + ConfigurationSetting.leadboltSectionID));
        assertTrue(logged.contains("loadAd " + ConfigurationSetting.leadboltBannerSectionID));
        // setup runs the form's create, start and resume steps, so this message comes from its
        // onResume.
        assertTrue(logged.contains("resume"));
    }

    @Test
    public void theSessionPausesInTheBackgroundButNotWhenTheFormIsFinishing() {
        ActivityController<InputActivity> controller = Robolectric.buildActivity(InputActivity.class).setup();
        controller.pause();
        // A pause while the form stays open logs exactly one "pause".
        assertEquals(1, pauses());
        controller.resume();
        controller.get().finish();
        // This pause comes while the form is finishing, so the count must stay at 1: no pause is
        // sent then.
        controller.pause();
        assertEquals(1, pauses());
    }

    private static List<String> logged() {
        return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long pauses() {
        return logged().stream().filter("pause"::equals).count();
    }
}
