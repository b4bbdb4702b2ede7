/*
 * Shows local media files as rows of three kinds, chosen by each entity's viewType. Picture and
 * video rows load the file into the image with Glide; audio rows show the file name and a fixed
 * audio icon. selectIndex marks one row with the select frame, with -1 meaning none. The entity is
 * also handed to the row binding, which draws its own select icon from the entity's flags.
 */
package com.torteren.companion.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.torteren.companion.R;
import com.torteren.companion.databinding.ItemMedialBinding;
import com.torteren.companion.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {
    public static int VIEWTYPE_PICTURE = 0;
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;

    /**
     * -1 means no row shows the select frame.
     */
    public int selectIndex = -1;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewhoder(ItemMedialBinding.inflate(mLayoutInflater,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's viewType is used as it is; only 0, 1 and 2 match a branch in
        // onBindViewHolder, and any other value skips all three.
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewhoder viewhoder = (MediaViewhoder) holder;
        // Both branches set the frame, because a recycled row keeps the visibility it had for an
        // earlier position.
        if (selectIndex== position){
            viewhoder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        }else {
            viewhoder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }
        viewhoder.getViewDataBinding().setFileEntity(getItem(position));
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            // Scale type is set in every branch for the same reason: audio rows use CENTER, and a
            // recycled audio row would otherwise keep it.
            viewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())
                    .load(getItem(position).getFile())
                    .into(viewhoder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            viewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())
                    .load(getItem(position).getFile())
                    .into(viewhoder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            viewhoder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            viewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            viewhoder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        //刷新之前选中的条目
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        //刷新新选中的条目
        notifyItemChanged(this.selectIndex);
    }

    class MediaViewhoder extends BaseViewHolder<ItemMedialBinding> {

        public MediaViewhoder(ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }
    }
}
