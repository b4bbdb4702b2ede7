/*
 * Shows product entries, one per row, writing five values into text views: id, product name, vip
 * type, original price and price.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;

import com.torteren.companion.R;
import com.torteren.companion.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId){
        super(context,datas,layoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo appProductInfo=mDatas.get(position);
        // Appending an empty string turns each value, numeric or not, into text; a null value
        // shows as the word null.
        holder.setText(R.id.tvIdValue, appProductInfo.getId()+"");
        holder.setText(R.id.TvNameValue,appProductInfo.getProduct_name()+"");
        holder.setText(R.id.TvVipTypeValue,appProductInfo.getVip_type()+"");
        holder.setText(R.id.TvOriginalPriceeValue,appProductInfo.getOriginal_price()+"");
        holder.setText(R.id.TvPriceeValue,appProductInfo.getPrice()+"");
    }
}
