/*
 * Fills the card layout from the string extras of the starting intent: the rarity extra picks a
 * gem drawable from RARITY_GEMS, and the cost, attack, health, name and skill extras are shown as
 * text, unchanged.
 */
package com.cydanix.hearthstonediy.cardcreater;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanix.hearthstonediy.R;
import com.cydanix.hearthstonediy.global.ExtendedActivity;

/**
 * Shows the card made from the extras that InputActivity.generateCard puts.
 */
public class ResultActivity extends ExtendedActivity {
	/**
	 * The gems by rarityValue: 0 common, 1 rare, 2 epic, 3 legendary.
	 */
	private static final int[] RARITY_GEMS = { R.drawable.common, R.drawable.rare, R.drawable.epic,
			R.drawable.legendary };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because setAds, setTitleBar and the lookups below all find
		// their views in it.
		setContentView(R.layout.activity_result);
		setAds();
		setTitleBar();

		// rarityValue must be one of "0" to "3". A missing extra makes parseInt throw, and a
		// larger number falls outside RARITY_GEMS, so in either case the screen fails to open.
		Intent intent = getIntent();
		((ImageView) findViewById(R.id.imageView_rarity))
				.setImageResource(RARITY_GEMS[Integer.parseInt(intent.getStringExtra("rarityValue"))]);
		((TextView) findViewById(R.id.textView_cost)).setText(intent.getStringExtra("costValue"));
		((TextView) findViewById(R.id.textView_attack)).setText(intent.getStringExtra("attackValue"));
		((TextView) findViewById(R.id.textView_health)).setText(intent.getStringExtra("healthValue"));
		// A name or skill left out of the extras shows nothing.
		((TextView) findViewById(R.id.textView_name)).setText(intent.getStringExtra("name"));
		((TextView) findViewById(R.id.textView_skill)).setText(intent.getStringExtra("skill"));
	}
}
