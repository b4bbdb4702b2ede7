/*
 * Shows a vertical list of membership products and opens the purchase screen for the product
 * tapped. initView builds the adapter and the list view, and bindEvent then fills the adapter with
 * one fixed product, so bindEvent depends on the adapter that initView creates. A tap passes the
 * product's vip type, id and price to VipPayActivity as intent extras under that class's key
 * names.
 */
package com.torteren.companion.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.torteren.companion.databinding.ActivityVipBinding;
import com.torteren.companion.entitys.AppProductInfo;
import com.torteren.companion.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:会员
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    //适配器
    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // The adapter starts with no data; its rows arrive later in bindEvent through
        // addAllAndClear.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo data) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE, data.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, data.getId());
                // VipPayActivity reads this extra with getFloatExtra, so it only arrives when put
                // as a float; any other type leaves the price at its default of 0.
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, data.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        //固定的产品数据
        List<AppProductInfo> list = new ArrayList<>();

        AppProductInfo prod1 = new AppProductInfo();
        prod1.setId(1001);
        prod1.setAppid(1291);
        prod1.setProduct_name("月会员");
        prod1.setVip_type(1);
        prod1.setOriginal_price(18);
        prod1.setPrice(18);

        list.add(prod1);
        // Replaces any rows already in the adapter with this one-item list, so calling bindEvent
        // again does not duplicate the product.
        adapter.addAllAndClear(list);
    }

    //处理控件点击事件
    @Override
    public void onClickCallback(View view) {

    }
}
