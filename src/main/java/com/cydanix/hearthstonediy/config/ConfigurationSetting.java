/*
 * Holds constants that other code reads: the splash delay, whether ExtendedActivity.setAds loads a
 * banner, and the ad key and section ids. The tests wait for and check against these same values.
 */
package com.cydanix.hearthstonediy.config;

/**
 * Settings of the splash screen and of the Leadbolt ads.
 */
public class ConfigurationSetting {
    /**
     * How long the splash screen shows before InputActivity opens.
     */
    public static final int millisecondOfintentHomePage = 2000;

    /**
     * When false, setAds loads no banner.
     */
    public static final boolean hasLeadBoltAds = true;
    public static final String leadboltApiKey = "stand-in-api-key";
    /**
     * Section of the fallback interstitial.
     */
    public static final String leadboltSectionID = "stand-in-interstitial-section";
    /**
     * Section of the banner that each screen loads in setAds().
     */
    public static final String leadboltBannerSectionID = "stand-in-banner-section";
}
