// Stands in for com.viterbi.common's WrapperBaseActivity: a BaseActivity whose layout includes view_toolbar.
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    public void initToolBar(String title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        getImageViewLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public View getToolBar() {
        return (View) findViewById(R.id.toolbar_title).getParent();
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.toolbar_left);
    }
}
