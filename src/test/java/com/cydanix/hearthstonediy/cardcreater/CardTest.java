/*
 * Drives the form and the card screen together. generate taps Generate on a built form, checks
 * that ResultActivity was started, and returns that intent, which the tests then build into the
 * card screen. row, which LanguageTest also uses, reads the label of a spinner's selected row and
 * requires that row to show an icon.
 */
package com.cydanix.hearthstonediy.cardcreater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydanix.hearthstonediy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
    @Test
    public void formShowsTheDefaultPicksAndTheSampleTexts() {
        InputActivity form = Robolectric.buildActivity(InputActivity.class).setup().get();
        // The title is the form's manifest label, which setTitleBar copies in.
        assertEquals("Create a card", text(form, R.id.textView_title));
        assertEquals("看门狗", text(form, R.id.editText_name));
        assertEquals("嘲諷", text(form, R.id.editText_skill));
        // Legendary is the default rarity, index 3 of ResultActivity's gems. The three number
        // spinners start on the row labelled "x 12".
        assertEquals("Legendary", row(form, R.id.spinner_rarity));
        assertEquals("x 12", row(form, R.id.spinner_cost));
        assertEquals("x 12", row(form, R.id.spinner_attack));
        assertEquals("x 12", row(form, R.id.spinner_blood));
    }

    @Test
    public void generateShowsTheCardOfTheEntries() {
        InputActivity form = Robolectric.buildActivity(InputActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.editText_name)).setText("Wolf");
        ((TextView) form.findViewById(R.id.editText_skill)).setText("Taunt");
        ((Spinner) form.findViewById(R.id.spinner_rarity)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinner_cost)).setSelection(3);
        ((Spinner) form.findViewById(R.id.spinner_attack)).setSelection(4);
        ((Spinner) form.findViewById(R.id.spinner_blood)).setSelection(4);

        Activity card = Robolectric.buildActivity(ResultActivity.class, generate(form)).setup().get();
        ImageView gem = card.findViewById(R.id.imageView_rarity);
        // Rarity position 1 becomes rarityValue "1", which picks the rare gem.
        assertEquals(R.drawable.rare, shadowOf(gem.getDrawable()).getCreatedFromResId());
        assertEquals("3", text(card, R.id.textView_cost));
        assertEquals("4", text(card, R.id.textView_attack));
        // Cost and attack show their positions, 3 and 4, but health position 4 shows 5, so health
        // values run one above their positions.
        assertEquals("5", text(card, R.id.textView_health));
        assertEquals("Wolf", text(card, R.id.textView_name));
        assertEquals("Taunt", text(card, R.id.textView_skill));
    }

    @Test
    public void anEmptyNameIsLeftOutAndTheCardShowsNoName() {
        InputActivity form = Robolectric.buildActivity(InputActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.editText_name)).setText("");
        Intent intent = generate(form);
        // An empty name is left out of the extras rather than sent as "".
        assertFalse(intent.hasExtra("name"));

        Activity card = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // With no extra, getStringExtra gives null, and TextView shows null as empty text.
        assertEquals("", text(card, R.id.textView_name));
        // The skill, left untouched, keeps its sample text.
        assertEquals("嘲諷", text(card, R.id.textView_skill));
    }

    /**
     * The click starts the card screen, so this intent is the one generateCard built from the
     * form's current entries.
     */
    private static Intent generate(InputActivity form) {
        form.findViewById(R.id.LinearLayout_generate).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The label of the spinner's selected row, which also shows an icon.
     */
    public static String row(Activity activity, int spinnerId) {
        View row = ((Spinner) activity.findViewById(spinnerId)).getSelectedView();
        // The selected row must show an icon, so the test fails on a row whose item has no image.
        assertNotNull(((ImageView) row.findViewById(R.id.imageView_item)).getDrawable());
        return ((TextView) row.findViewById(R.id.textView_item)).getText().toString();
    }
}
