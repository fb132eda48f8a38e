/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * shows the privacy policy or the user agreement named by the "type" extra, for the company
 * and app named by "replayCompanyName" and "replayAppName", and the "channelType" where given.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String channel = getIntent().getStringExtra("channelType");
        String title = privacy ? "隐私政策" : "用户协议";
        String text = privacy
                ? company + "（以下简称“我们”）重视您的个人信息保护。本隐私政策说明「" + app + "」如何收集、使用和保护您的信息：我们只在提供服务所必需的范围内处理信息，不会出售您的个人信息。"
                : "欢迎使用「" + app + "」。本用户协议是您与" + company + "之间关于使用本应用的约定。请您遵守法律法规，合理使用本应用提供的海洋科普内容。";
        if (channel != null) {
            text += "\n\n发布渠道：" + channel;
        }
        setContentView(Screens.page(this, title, text));
    }
}
