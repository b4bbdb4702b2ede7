// Stands in for com.viterbi.common's privacy-policy / user-agreement screen: shows the page type with the app and company names it is given.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type")) ? "隐私政策" : "用户协议";
        String app = getIntent().getStringExtra("replayAppName");
        setUpPage(this, title).setText("《" + app + "》" + title + "\n\n本" + title + "适用于" + getIntent().getStringExtra("replayCompanyName")
                + "提供的" + app + "。请您在使用前仔细阅读，使用即表示您已同意本" + title + "。");
    }

    /** Sets the page layout and toolbar title (left image closes the screen); returns the page's text view. */
    static TextView setUpPage(final AppCompatActivity activity, String title) {
        activity.setContentView(R.layout.vtb_activity_page);
        ((TextView) activity.findViewById(R.id.toolbar_title)).setText(title);
        activity.findViewById(R.id.toolbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        return activity.findViewById(R.id.vtb_page_text);
    }
}
