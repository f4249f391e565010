/*
 * Passes its rows to SelectListAdapter unchanged and overrides nothing, so it binds the same keys
 * and row layout.
 */
package com.cydanix.hearthstonediy.listadaper;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class CostSelectListAdapter extends SelectListAdapter {
    public CostSelectListAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items);
    }
}
