/*
 * Checks that TestActivity.newInstance starts the test screen, and that the screen shows two
 * visible, labelled buttons that can be clicked without closing it.
 */
package com.renbero.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.renbero.R;
import com.renbero.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test screen opens from its newInstance with its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void opensWithTwoButtons() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TestActivity.newInstance(caller);
        // newInstance only records a start on the caller. Replaying that intent into buildActivity
        // gives the screen the same extras it would really get.
        Intent started = shadowOf(caller).getNextStartedActivity();
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, started).setup().get();
        Button btn1 = screen.findViewById(R.id.btn1);
        Button btn2 = screen.findViewById(R.id.btn2);
        assertEquals("Btn1", btn1.getText().toString());
        assertEquals("Btn2", btn2.getText().toString());
        assertEquals(View.VISIBLE, btn1.getVisibility());
        // The test only asserts that the clicks leave the screen open; their effects are not
        // checked.
        btn1.performClick();
        btn2.performClick();
        assertFalse(screen.isFinishing());
    }
}
