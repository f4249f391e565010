// Stand-in for the Leadbolt ad service's controller: it logs what it is asked and shows nothing.
package com.jzffmglneyhadflwh;

import android.app.Activity;
import android.util.Log;

public class AdController {
    private final String sectionId;

    public AdController(Activity activity, String sectionId) {
        this.sectionId = sectionId;
    }

    public void loadAd() {
        Log.i("AdController", "loadAd " + sectionId);
    }
}
