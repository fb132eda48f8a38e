/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * a message field and a submit button; an empty message is refused, a filled one is thanked
 * and the screen closes.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText message = new EditText(this);
        message.setId(android.R.id.edit);
        message.setHint("请输入您的意见或建议");
        message.setMinLines(4);
        Button submit = new Button(this);
        submit.setId(android.R.id.button1);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (message.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        setContentView(Screens.page(this, "意见反馈", message, submit));
    }
}
