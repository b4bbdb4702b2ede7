/*
 * Shows the price of the product chosen on the membership list and opens a loading dialog when the
 * pay button is tapped. initView reads the product's type, id and price from the starting intent,
 * falling back to 1, 0 and 0 when an extra is absent.
 */
package com.torteren.companion.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.torteren.companion.R;
import com.torteren.companion.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 描述:会员购买
 */
public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    //产品ID
    public static String PRODUCT_ID = "product_id";
    //产品价格
    public static String PRODUCT_PRICE = "product_price";
    //会员类型
    public static String VIP_TYPE = "vip_type";
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE,1);
        product_id = getIntent().getIntExtra(PRODUCT_ID,0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE,0);
        // Appending an empty string turns the float into text, so a price of 18 is shown as
        // "18.0".
        binding.tvPrice.setText(price + "");
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    //处理控件点击事件
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPay) {
            showLoadingDialog();
        }
    }
}
