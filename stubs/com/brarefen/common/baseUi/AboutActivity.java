/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * the app's name and its version from the package manager.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        setContentView(Screens.page(this, "关于我们", getApplicationInfo().loadLabel(getPackageManager()) + "\n版本号：" + version));
    }
}
