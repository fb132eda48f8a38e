package com.brarefen.marinesciencepopularization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.marinesciencepopularization.greendao.DbController;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/** Shared steps of the screen tests. */
final class TestSupport {

    /** A new test has a new app and files, so the database singleton of an earlier one goes. */
    static void resetDatabase() throws Exception {
        Field field = DbController.class.getDeclaredField("dbController");
        field.setAccessible(true);
        field.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that the activity started the given screen, and starts it as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lays a list out so that its rows exist. */
    static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        idle();
    }

    static void tapRow(RecyclerView list, int i) {
        layOut(list);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** All the text that a screen shows. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
