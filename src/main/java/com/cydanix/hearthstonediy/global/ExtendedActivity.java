/*
 * Gives every screen helpers that it calls after setContentView, since each one finds views in the
 * screen's layout. setAds loads a banner, setTitleBar copies the activity's manifest label into
 * textView_title, and setMainBar wires the three language buttons. A language tap writes the
 * "language" preference and sets InputActivity.restartApplication, and only then recreates the
 * activity, so the new instance finds both.
 */
package com.cydanix.hearthstonediy.global;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cydanix.hearthstonediy.R;
import com.cydanix.hearthstonediy.cardcreater.InputActivity;
import com.cydanix.hearthstonediy.config.ConfigurationSetting;
import com.jzffmglneyhadflwh.AdController;

/**
 * The Activity that the screens extend: their title bar, main bar and ads.
 */
public class ExtendedActivity extends Activity {
    /**
     * Loads the screen's banner.
     */
    public void setAds() {
        // With the flag off, no controller is made. Otherwise a fresh one is built on each call
        // and not kept, so each call loads another banner.
        if (ConfigurationSetting.hasLeadBoltAds)
            new AdController(this, ConfigurationSetting.leadboltBannerSectionID).loadAd();
    }

    /**
     * Shows the screen's title, its label in the manifest, in the layout's title bar.
     */
    public void setTitleBar() {
        ((TextView) findViewById(R.id.textView_title)).setText(getTitle());
    }

    /**
     * The main bar's buttons choose the language: zh, cn or en.
     */
    public void setMainBar() {
        setLanguageButton(R.id.button_zh, "zh");
        setLanguageButton(R.id.button_cn, "cn");
        setLanguageButton(R.id.button_en, "en");
    }

    /**
     * A tap stores the language and recreates the activity, whose onResume then restarts from
     * the splash screen, which applies the language.
     */
    private void setLanguageButton(int id, final String language) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // commit writes the preference before it returns, so the value is stored before
                // recreate runs and the splash screen reads the new language.
                getSharedPreferences("Preference", MODE_PRIVATE).edit().putString("language", language).commit();
                // Set before recreate, so that the recreated activity's onResume sees it.
                // LanguageTest checks that the splash screen is started next.
                InputActivity.restartApplication = true;
                recreate();
            }
        });
    }
}
