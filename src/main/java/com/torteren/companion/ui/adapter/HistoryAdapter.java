/*
 * Shows history entries as plain text, one string per row, each written unchanged into the
 * tv_history_name text view.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;

import com.torteren.companion.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<String> {
    public HistoryAdapter(Context context,List<String> datas, int layoutId) {
        super(context,datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
          holder.setText(R.id.tv_history_name,mDatas.get(position));
    }
}
