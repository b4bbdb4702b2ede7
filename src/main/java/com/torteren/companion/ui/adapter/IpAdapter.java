/*
 * Shows a list of IP address strings, one per row, each written unchanged into the ip text view.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;

import com.torteren.companion.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class IpAdapter extends BaseRecylerAdapter<String> {

    public IpAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ip, mDatas.get(position));
    }

}
