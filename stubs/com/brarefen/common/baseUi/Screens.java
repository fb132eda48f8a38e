/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * the plain page that its screens are built from in code, a title bar over a body.
 */
package com.brarefen.common.baseUi;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class Screens {

    static LinearLayout page(Context context, String title, View... body) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView bar = new TextView(context);
        bar.setText(title);
        bar.setTextSize(18);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.parseColor("#03037C"));
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(0, 32, 0, 32);
        page.addView(bar);
        for (View view : body) {
            view.setPadding(48, 32, 48, 0);
            page.addView(view);
        }
        return page;
    }

    static LinearLayout page(Context context, String title, String text) {
        TextView body = new TextView(context);
        body.setText(text);
        return page(context, title, body);
    }
}
