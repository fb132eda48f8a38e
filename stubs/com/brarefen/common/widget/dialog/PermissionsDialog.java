/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * the consent dialog shown before first use. It cannot be cancelled; the two links
 * (android.R.id.text1 privacy policy, android.R.id.text2 user agreement) open the texts,
 * agree and decline answer it and close it.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("用户协议和隐私政策");
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 24, 48, 0);
        TextView message = new TextView(context);
        message.setText("感谢您的信任！在使用前，请仔细阅读《隐私政策》和《用户协议》。点击同意即表示您已阅读并同意上述条款。");
        content.addView(message);
        content.addView(link(context, android.R.id.text1, "《隐私政策》", v -> callback.onYinsi()));
        content.addView(link(context, android.R.id.text2, "《用户协议》", v -> callback.onXieyi()));
        setView(content);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView link(Context context, int id, String text, View.OnClickListener listener) {
        TextView link = new TextView(context);
        link.setId(id);
        link.setText(text);
        link.setTextColor(Color.parseColor("#1E6FD9"));
        link.setPadding(0, 24, 0, 0);
        link.setOnClickListener(listener);
        return link;
    }
}
