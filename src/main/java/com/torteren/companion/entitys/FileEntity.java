/*
 * Wraps one media file for the list. viewType picks how FileRecycleAdapter draws the row (0
 * picture, 1 video, 2 audio), and the two observable flags drive the select icon in the item
 * binding.
 */
package com.torteren.companion.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity {
    public int viewType;

    public File file;
    /**
     * Both flags start false, so a new entity shows no select icon and uses the default image.
     */
    public ObservableField<Boolean> showManage = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> selected = new ObservableField<Boolean>(false);

    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
