// Stands in for com.viterbi.common's about screen: shows the app's name and version.
package com.viterbi.common.baseUi;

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
        UserPrivacyOrAgreementActivity.setUpPage(this, "关于我们")
                .setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本号：" + version);
    }
}
