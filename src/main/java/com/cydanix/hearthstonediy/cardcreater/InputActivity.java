/*
 * Collects a card's name, skill text, rarity, cost, attack and health from two text fields and
 * four spinners, then launches ResultActivity with them. onCreate inflates the layout, starts the
 * ad session, looks up the views, fills each spinner through its own adapter, and then applies
 * default selections and text. The generate bar calls generateCard, which sends each spinner's
 * selected position as a string; only health is shifted by one. The lifecycle methods pause and
 * resume the AppTracker session when ConfigurationSetting enables it, and onResume sends the user
 * back to MainActivity once when the static restartApplication flag is set.
 */
package com.cydanix.hearthstonediy.cardcreater;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.appfireworks.android.listener.AppModuleListener;
import com.appfireworks.android.track.AppTracker;
import com.jzffmglneyhadflwh.AdController;
import com.cydanix.hearthstonediy.MainActivity;
import com.cydanix.hearthstonediy.R;
import com.cydanix.hearthstonediy.config.ConfigurationSetting;
import com.cydanix.hearthstonediy.global.ExtendedActivity;
import com.cydanix.hearthstonediy.listadaper.AttackSelectListAdapter;
import com.cydanix.hearthstonediy.listadaper.CostSelectListAdapter;
import com.cydanix.hearthstonediy.listadaper.HealthSelectListAdapter;
import com.cydanix.hearthstonediy.listadaper.RaritySelectListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputActivity extends ExtendedActivity {
	/**
	 * Keeps a reference to the activity so the anonymous AppModuleListener can pass it to
	 * AdController; inside that listener, this would refer to the listener instead.
	 */
	private Activity activity = this;
	private EditText editText_name;
	private EditText editText_skill;
	private Spinner spinner_attack;
	private Spinner spinner_blood;
	private Spinner spinner_rarity;
	private Spinner spinner_cost;
	private LinearLayout LinearLayout_generate;
	/**
	 * Static, so it is shared by every instance and outlives any one activity; onResume checks it
	 * and clears it.
	 */
	public static boolean restartApplication = false;
	/**
	 * Created only in onModuleFailed, so it stays null unless the session start reports failure.
	 */
	private AdController interstitial;
	private AdController audio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input);
		// These three calls come before any findViewById below.
		setAds();
		setTitleBar();
		setMainBar();
		initializeLeadBolt();

		// Lookups must come after setContentView, or they return null for this layout.
		editText_name = findViewById(R.id.editText_name);
		editText_skill = findViewById(R.id.editText_skill);
		spinner_attack = findViewById(R.id.spinner_attack);
		spinner_blood = findViewById(R.id.spinner_blood);
		spinner_rarity = findViewById(R.id.spinner_rarity);
		spinner_cost = findViewById(R.id.spinner_cost);
		LinearLayout_generate = findViewById(R.id.LinearLayout_generate);

		// Adapters must be attached before setValue, because setSelection indexes into the
		// adapter's rows.
		setRaritySpinnerItem();
		setCostSpinnerItem();
		setAttackSpinnerItem();
		setBloodSpinnerItem();
		// Runs after all four adapters are set, so every index it uses already exists.
		setValue();

		// Defaults are filled in after the spinners are set up; if the user clears a field,
		// generateCard leaves that extra out.
		editText_name.setText("看门狗");
		editText_skill.setText("嘲諷");

		LinearLayout_generate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				generateCard();
			}
		});

	}

	/**
	 * The indices are list positions, not card values: cost 12 and attack 12 show "x 12", and
	 * health 11 also shows "x 12" because that list starts at 1.
	 */
	public void setValue() {
		spinner_cost.setSelection(12);
		spinner_attack.setSelection(12);
		spinner_blood.setSelection(11);
		// Position 3 is the fourth row added in setRaritySpinnerItem, the legendary entry.
		spinner_rarity.setSelection(3);
	}

	/**
	 * Each row is a map holding a display label under titleItem and a drawable id under imageItem.
	 * The row order common, rare, epic, legendary makes positions 0 to 3 the rarity value sent by
	 * generateCard.
	 */
	public void setRaritySpinnerItem() {
		List<Map<String, Object>> rarityItem = new ArrayList<Map<String, Object>>();

		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("titleItem", getResources().getString(R.string.label_common));
		map1.put("imageItem", R.drawable.common);
		rarityItem.add(map1);

		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("titleItem", getResources().getString(R.string.label_rare));
		map2.put("imageItem", R.drawable.rare);
		rarityItem.add(map2);

		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("titleItem", getResources().getString(R.string.label_epic));
		map3.put("imageItem", R.drawable.epic);
		rarityItem.add(map3);

		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("titleItem", getResources().getString(R.string.label_legendary));
		map4.put("imageItem", R.drawable.legendary);
		rarityItem.add(map4);

		RaritySelectListAdapter raritySelectListAdapter = new RaritySelectListAdapter(this, rarityItem);
		spinner_rarity.setAdapter(raritySelectListAdapter);
	}

	/**
	 * Builds 13 rows labelled "x 0" to "x 12" that share one drawable, so the selected position
	 * equals the cost shown.
	 */
	public void setCostSpinnerItem() {
		List<Map<String, Object>> costItem = new ArrayList<Map<String, Object>>();

		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("titleItem", "x 0");
		map1.put("imageItem", R.drawable.cost);
		costItem.add(map1);

		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("titleItem", "x 1");
		map2.put("imageItem", R.drawable.cost);
		costItem.add(map2);

		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("titleItem", "x 2");
		map3.put("imageItem", R.drawable.cost);
		costItem.add(map3);

		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("titleItem", "x 3");
		map4.put("imageItem", R.drawable.cost);
		costItem.add(map4);

		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("titleItem", "x 4");
		map5.put("imageItem", R.drawable.cost);
		costItem.add(map5);

		Map<String, Object> map6 = new HashMap<String, Object>();
		map6.put("titleItem", "x 5");
		map6.put("imageItem", R.drawable.cost);
		costItem.add(map6);

		Map<String, Object> map7 = new HashMap<String, Object>();
		map7.put("titleItem", "x 6");
		map7.put("imageItem", R.drawable.cost);
		costItem.add(map7);

		Map<String, Object> map8 = new HashMap<String, Object>();
		map8.put("titleItem", "x 7");
		map8.put("imageItem", R.drawable.cost);
		costItem.add(map8);

		Map<String, Object> map9 = new HashMap<String, Object>();
		map9.put("titleItem", "x 8");
		map9.put("imageItem", R.drawable.cost);
		costItem.add(map9);

		Map<String, Object> map10 = new HashMap<String, Object>();
		map10.put("titleItem", "x 9");
		map10.put("imageItem", R.drawable.cost);
		costItem.add(map10);

		Map<String, Object> map11 = new HashMap<String, Object>();
		map11.put("titleItem", "x 10");
		map11.put("imageItem", R.drawable.cost);
		costItem.add(map11);

		Map<String, Object> map12 = new HashMap<String, Object>();
		map12.put("titleItem", "x 11");
		map12.put("imageItem", R.drawable.cost);
		costItem.add(map12);

		Map<String, Object> map13 = new HashMap<String, Object>();
		map13.put("titleItem", "x 12");
		map13.put("imageItem", R.drawable.cost);
		costItem.add(map13);

		// Reordering or removing rows changes the number generateCard sends, because only the
		// position is passed on.
		CostSelectListAdapter costPropertySelectListAdapter = new CostSelectListAdapter(this, costItem);
		spinner_cost.setAdapter(costPropertySelectListAdapter);
	}

	/**
	 * Uses the same 0 to 12 layout as the cost list, so the selected position equals the attack
	 * shown.
	 */
	public void setAttackSpinnerItem() {
		List<Map<String, Object>> attackItem = new ArrayList<Map<String, Object>>();

		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("titleItem", "x 0");
		map1.put("imageItem", R.drawable.attack);
		attackItem.add(map1);

		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("titleItem", "x 1");
		map2.put("imageItem", R.drawable.attack);
		attackItem.add(map2);

		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("titleItem", "x 2");
		map3.put("imageItem", R.drawable.attack);
		attackItem.add(map3);

		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("titleItem", "x 3");
		map4.put("imageItem", R.drawable.attack);
		attackItem.add(map4);

		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("titleItem", "x 4");
		map5.put("imageItem", R.drawable.attack);
		attackItem.add(map5);

		Map<String, Object> map6 = new HashMap<String, Object>();
		map6.put("titleItem", "x 5");
		map6.put("imageItem", R.drawable.attack);
		attackItem.add(map6);

		Map<String, Object> map7 = new HashMap<String, Object>();
		map7.put("titleItem", "x 6");
		map7.put("imageItem", R.drawable.attack);
		attackItem.add(map7);

		Map<String, Object> map8 = new HashMap<String, Object>();
		map8.put("titleItem", "x 7");
		map8.put("imageItem", R.drawable.attack);
		attackItem.add(map8);

		Map<String, Object> map9 = new HashMap<String, Object>();
		map9.put("titleItem", "x 8");
		map9.put("imageItem", R.drawable.attack);
		attackItem.add(map9);

		Map<String, Object> map10 = new HashMap<String, Object>();
		map10.put("titleItem", "x 9");
		map10.put("imageItem", R.drawable.attack);
		attackItem.add(map10);

		Map<String, Object> map11 = new HashMap<String, Object>();
		map11.put("titleItem", "x 10");
		map11.put("imageItem", R.drawable.attack);
		attackItem.add(map11);

		Map<String, Object> map12 = new HashMap<String, Object>();
		map12.put("titleItem", "x 11");
		map12.put("imageItem", R.drawable.attack);
		attackItem.add(map12);

		Map<String, Object> map13 = new HashMap<String, Object>();
		map13.put("titleItem", "x 12");
		map13.put("imageItem", R.drawable.attack);
		attackItem.add(map13);

		AttackSelectListAdapter attackSelectListAdapter = new AttackSelectListAdapter(this, attackItem);
		spinner_attack.setAdapter(attackSelectListAdapter);
	}

	/**
	 * Builds only 12 rows, labelled "x 1" to "x 12", so position 0 means health 1; generateCard
	 * adds one to make up for this.
	 */
	public void setBloodSpinnerItem() {
		List<Map<String, Object>> bloodItem = new ArrayList<Map<String, Object>>();

		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("titleItem", "x 1");
		map1.put("imageItem", R.drawable.health);
		bloodItem.add(map1);

		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("titleItem", "x 2");
		map2.put("imageItem", R.drawable.health);
		bloodItem.add(map2);

		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("titleItem", "x 3");
		map3.put("imageItem", R.drawable.health);
		bloodItem.add(map3);

		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("titleItem", "x 4");
		map4.put("imageItem", R.drawable.health);
		bloodItem.add(map4);

		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("titleItem", "x 5");
		map5.put("imageItem", R.drawable.health);
		bloodItem.add(map5);

		Map<String, Object> map6 = new HashMap<String, Object>();
		map6.put("titleItem", "x 6");
		map6.put("imageItem", R.drawable.health);
		bloodItem.add(map6);

		Map<String, Object> map7 = new HashMap<String, Object>();
		map7.put("titleItem", "x 7");
		map7.put("imageItem", R.drawable.health);
		bloodItem.add(map7);

		Map<String, Object> map8 = new HashMap<String, Object>();
		map8.put("titleItem", "x 8");
		map8.put("imageItem", R.drawable.health);
		bloodItem.add(map8);

		Map<String, Object> map9 = new HashMap<String, Object>();
		map9.put("titleItem", "x 9");
		map9.put("imageItem", R.drawable.health);
		bloodItem.add(map9);

		Map<String, Object> map10 = new HashMap<String, Object>();
		map10.put("titleItem", "x 10");
		map10.put("imageItem", R.drawable.health);
		bloodItem.add(map10);

		Map<String, Object> map11 = new HashMap<String, Object>();
		map11.put("titleItem", "x 11");
		map11.put("imageItem", R.drawable.health);
		bloodItem.add(map11);

		Map<String, Object> map12 = new HashMap<String, Object>();
		map12.put("titleItem", "x 12");
		map12.put("imageItem", R.drawable.health);
		bloodItem.add(map12);

		HealthSelectListAdapter healthSelectListAdapter = new HealthSelectListAdapter(this, bloodItem);
		spinner_blood.setAdapter(healthSelectListAdapter);
	}

	/**
	 * Every extra is a String built by concatenating with "", so the receiver gets text such as
	 * "3" rather than an int.
	 */
	public void generateCard() {
		Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
		// Rarity, cost and attack pass the raw position, for example the legendary row at position
		// 3 becomes "3".
		intent.putExtra("rarityValue", spinner_rarity.getSelectedItemPosition() + "");
		intent.putExtra("costValue", spinner_cost.getSelectedItemPosition() + "");
		intent.putExtra("attackValue", spinner_attack.getSelectedItemPosition() + "");
		// The parentheses add one before the string concatenation; position 11 becomes "12",
		// whereas without them the result would be "111".
		intent.putExtra("healthValue", (spinner_blood.getSelectedItemPosition() + 1) + "");

		// An empty field puts no extra at all, so the receiver sees a missing key rather than an
		// empty string.
		if (!editText_name.getText().toString().equals(""))
			intent.putExtra("name", editText_name.getText().toString());

		if (!editText_skill.getText().toString().equals(""))
			intent.putExtra("skill", editText_skill.getText().toString());

		// This activity is not finished, so pressing back from the result returns here with the
		// inputs kept.
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Sets up and starts a session with Leadbolt.
	 */
	private void initializeLeadBolt() {
		// check if the leadbolt integration is enabled
		if (ConfigurationSetting.hasLeadBoltAds) {
			// The session starts only when ConfigurationSetting enables it; the other lifecycle
			// methods check the same flag so the calls stay paired.
			AppTracker.startSession(activity, ConfigurationSetting.leadboltApiKey, new AppModuleListener() {
				@Override
				public void onModuleLoaded() {
				}

				@Override
				public void onModuleFailed() {
					// When the session module fails, an AdController is created and loaded in its
					// place, and stored in the interstitial field.
					interstitial = new AdController(activity, ConfigurationSetting.leadboltSectionID);
					interstitial.loadAd();
				}

				@Override
				public void onModuleClosed() {
				}

				@Override
				public void onModuleCached() {

				}
			});
		}
	}

	/**
	 * Pauses appfireworks session when applications goes into background.
	 */
	@Override
	public void onPause() {
		super.onPause();

		// Skips the pause when the activity is finishing.
		if (ConfigurationSetting.hasLeadBoltAds && !isFinishing()) {
			AppTracker.pause(getApplicationContext());
		}
	}

	/**
	 * Restarts from the splash screen if requested, then resumes the AppFireworks session.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Moves the user to the splash screen MainActivity, which sets the saved locale again
		// before coming back here.
		if (restartApplication) {
			// The flag is cleared before the new activity starts, so the restart happens only once
			// per time the flag is set.
			restartApplication = false;
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
		}

		// Still runs in the same call after finish() in the restart branch, because nothing
		// returns early.
		if (ConfigurationSetting.hasLeadBoltAds)
			AppTracker.resume(getApplicationContext());
	}
}
