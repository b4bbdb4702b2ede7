/*
 * Supplies the fixed list of appliance categories that the user chooses from. Each entry pairs a
 * numeric string key with a category name and a mipmap icon.
 */
package com.torteren.companion.common;

import com.torteren.companion.R;
import com.torteren.companion.entitys.AnElectricApplianceEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    /**
     * key is what TestingActivity switches on; name is the category_name of the database rows.
     */
    public static List<AnElectricApplianceEntity> getListElectric() {
        // A new list is built on every call, so a caller can sort or trim it without affecting
        // other callers. Keys run from "1" to "11" in display order.
        List<AnElectricApplianceEntity> list = new ArrayList<>();
        // DatabaseManager's DAOs filter on exactly these name strings, so changing one here makes
        // those queries return empty lists for that category.
        list.add(new AnElectricApplianceEntity("1", "空调", R.mipmap.ic_air));
        list.add(new AnElectricApplianceEntity("2", "电视", R.mipmap.ic_tv));
        list.add(new AnElectricApplianceEntity("3", "风扇", R.mipmap.ic_fan));
        list.add(new AnElectricApplianceEntity("4", "投影仪", R.mipmap.ic_projector));
        list.add(new AnElectricApplianceEntity("5", "机顶盒", R.mipmap.ic_stb));
        list.add(new AnElectricApplianceEntity("6", "灯", R.mipmap.ic_light));
        list.add(new AnElectricApplianceEntity("7", "网络盒子", R.mipmap.ic_box));
        list.add(new AnElectricApplianceEntity("8", "音响", R.mipmap.ic_stereo));
        list.add(new AnElectricApplianceEntity("9", "DVD", R.mipmap.ic_dvd));
        list.add(new AnElectricApplianceEntity("10", "IPTV", R.mipmap.ic_iptv));
        list.add(new AnElectricApplianceEntity("11", "扫地机器人", R.mipmap.ic_robot));
        return list;
    }
}
