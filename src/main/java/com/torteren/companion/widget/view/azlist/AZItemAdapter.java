/*
 * RecyclerView adapter over a list of AZItemEntity<BrandEntity>; each row shows the brand name.
 * The sort letters supply AZTitleDecoration's group headers and the position to jump to for a
 * chosen letter. The list is kept by reference, not copied, so any change to it needs the usual
 * notify calls before the RecyclerView shows it.
 */
package com.torteren.companion.widget.view.azlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.torteren.companion.entitys.AZItemEntity;
import com.torteren.companion.entitys.BrandEntity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

/**
 * Brand rows (con_item); a click hands the row's BrandEntity to baseOnClick.
 */
public class AZItemAdapter extends RecyclerView.Adapter<AZItemAdapter.ViewHolder> {
    private final Context context;
    private final List<AZItemEntity<BrandEntity>> datas;
    private final BaseAdapterOnClick onClick;

    public AZItemAdapter(Context context, List<AZItemEntity<BrandEntity>> datas, BaseAdapterOnClick onClick) {
        this.context = context;
        this.datas = datas;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvName.setText(datas.get(position).getValue().getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind. That way a row
                // that moved after binding still reports the right item. NO_POSITION, returned
                // while a change is pending or after the row is removed, makes the click do
                // nothing.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onClick.baseOnClick(v, pos, datas.get(pos).getValue());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public String getSortLetters(int position) {
        return datas.get(position).getSortLetters();
    }

    /**
     * Position of the first row filed under letter, or -1 when there is none.
     */
    public int getSortLettersFirstPosition(String letter) {
        // Scans linearly from the top. The first match is the start of the group only while rows
        // with the same letter are adjacent, as they are after sorting with LettersComparator.
        // Matching is exact, so case must agree.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_brand_name);
        }
    }
}
