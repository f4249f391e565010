package com.cydanix.hearthstonediy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.cydanix.hearthstonediy.cardcreater.InputActivity;
import com.cydanix.hearthstonediy.config.ConfigurationSetting;
import com.cydanix.hearthstonediy.global.CleanStack;
import com.cydanix.hearthstonediy.global.ExtendedActivity;

import java.util.Locale;

/**
 * Splash screen: applies the stored language, then opens InputActivity after a fixed delay.
 */
public class MainActivity extends ExtendedActivity {
    /**
     * The handler that will be used to setup landing icon time.
     */
    private Handler intentHomePageHandler = new Handler();

    /**
     * The runnable that will be used to intent home page.
     */
    Runnable intentHomePage = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(), InputActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Finished so that Back from InputActivity does not return to the splash screen.
            finish();
        }
    };

    /**
     * Initializes MainActivity and load the activity_main.xml that represents the splash screen.
     *
     * @param savedInstanceState a reference to a Bundle object passed into this activity by the system.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only the values "zh", "cn" and "en" select a locale; any other stored
        // value leaves the locale unset.
        SharedPreferences settings = getSharedPreferences("Preference", MODE_PRIVATE);
        Configuration config = new Configuration();

        if (settings.contains("language")) {
            if (settings.getString("language", "").equals("zh"))
                config.locale = Locale.TRADITIONAL_CHINESE;
            else if (settings.getString("language", "").equals("cn"))
                config.locale = Locale.SIMPLIFIED_CHINESE;
            else if (settings.getString("language", "").equals("en"))
                config.locale = Locale.ENGLISH;

            // This runs after setContentView, so it affects resources loaded later, such as
            // InputActivity's strings.
            getResources().updateConfiguration(config, null);
        }

        intentHomePageHandler.postDelayed(intentHomePage, ConfigurationSetting.millisecondOfintentHomePage);

    }

    /**
     * Called when MainActivity is destroyed. Releases the bitmap of the landing icon.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        intentHomePageHandler.removeCallbacks(intentHomePage);
        CleanStack.cleanBitmapMemory(findViewById(R.id.imageView_landingIcon));
    }
}
