/*
 * Binds a list of maps to select_list_item rows: SimpleAdapter puts each map's "imageItem" value
 * in imageView_item and its "titleItem" value in textView_item.
 */
package com.cydanix.hearthstonediy.listadaper;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.cydanix.hearthstonediy.R;

import java.util.List;
import java.util.Map;

/**
 * A spinner's rows, closed and in the drop-down: each shows its "imageItem" drawable beside its
 * "titleItem" text.
 */
public class SelectListAdapter extends SimpleAdapter {
    /**
     * The two arrays pair by position, so the keys and ids must stay in the same order. An Integer
     * under "imageItem" is shown as a drawable resource id.
     */
    public SelectListAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items, R.layout.select_list_item, new String[] { "imageItem", "titleItem" },
                new int[] { R.id.imageView_item, R.id.textView_item });
    }
}
