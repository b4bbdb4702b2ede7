/*
 * Shows a set of colour swatches with one marked as chosen. The list holds colour resource ids,
 * which are resolved to colours on each bind, and updateSelect moves the mark.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torteren.companion.R;
import com.torteren.companion.widget.view.CicleView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * Starts at 0, so the first colour shows as chosen before any call to updateSelect.
     */
    private int select_position=0;
    private Context context;
    public ColorAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CicleView cicleView = holder.itemView.findViewById(R.id.cicleView);
        cicleView.setColor(ContextCompat.getColor(context,mDatas.get(position)));
        if (select_position == position) {
            holder.itemView.findViewById(R.id.iv_is_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the marker but keeps its space in the row.
            holder.itemView.findViewById(R.id.iv_is_select).setVisibility(View.INVISIBLE);
        }

    }

    public void updateSelect(int mselect) {
        select_position = mselect;
        // Redraws every row, since the previously marked position is not kept and so cannot be
        // refreshed alone.
        notifyDataSetChanged();
    }


}
