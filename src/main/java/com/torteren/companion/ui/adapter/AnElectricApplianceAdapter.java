/*
 * Shows a list of appliance entries, filling each row with the entry's name and its icon.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;

import com.torteren.companion.R;
import com.torteren.companion.entitys.AnElectricApplianceEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AnElectricApplianceAdapter extends BaseRecylerAdapter<AnElectricApplianceEntity> {
    public AnElectricApplianceAdapter(Context context, List<AnElectricApplianceEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The item is read from mDatas by position on every bind; getIcId goes to
        // setImageResource, so it must be an image resource id.
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setImageResource(R.id.iv_logo,mDatas.get(position).getIcId());
    }
}
