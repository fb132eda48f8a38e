/*
 * Checks ViewBindingAdapter.zodiacText on a bare AppCompatTextView: an empty value hides the view,
 * and a later non-empty value on the same view must make it visible again and set its text.
 */
package com.brarefen.marinesciencepopularization;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarefen.marinesciencepopularization.adapter.ViewBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingAdapterTest {

    @Test
    public void aTextHiddenForAnEmptyValueShowsALaterValue() {
        AppCompatTextView text = new AppCompatTextView(RuntimeEnvironment.getApplication());
        ViewBindingAdapter.zodiacText(text, "");
        assertEquals(View.GONE, text.getVisibility());
        // The same view is reused, so this call has to undo the GONE left by the empty value.
        ViewBindingAdapter.zodiacText(text, "白羊座");
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("白羊座", text.getText().toString());
    }
}
