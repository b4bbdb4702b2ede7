/*
 * Immutable index row for one remote. BaseRemoteActivity passes category_id and sub_cate to
 * IRDecode.openFile and builds the code file name from remote_map.
 */
package com.torteren.companion.entitys;

public class RemoteIndexEntity {
    private int id;
    private int category_id;
    private int sub_cate;
    /**
     * Placed between "irda_" and ".bin" to form the code file name under the app's "bin" folder.
     */
    private String remote_map;

    public RemoteIndexEntity(int id, int category_id, int sub_cate, String remote_map) {
        this.id = id;
        this.category_id = category_id;
        this.sub_cate = sub_cate;
        this.remote_map = remote_map;
    }

    public int getId() {
        return id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getSub_cate() {
        return sub_cate;
    }

    public String getRemote_map() {
        return remote_map;
    }
}
