/*
 * Keeps the five most recent played file paths in one SharedPreferences string, each path stamped
 * with the current date. Entries are joined with the splitStr marker when saved and split on it
 * when read, with the oldest entry first.
 */
package com.torteren.companion.utils;

import android.content.Context;

import com.blankj.utilcode.util.ArrayUtils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.LinkedList;
import java.util.List;

public class HistoryUtils {
    private static final String USER_DLNA_HISTORY_PLAY = "USER_DLNA_HISTORY_PLAY";
    private static final String splitStr ="THISTORYP";
    /**
     * 获取历史文件路径
     * 数据存储结构 时间\n文件路径，各条以 splitStr 分隔
     */
    public static LinkedList<String> getHistoryPlay(Context context) {
        String history = SharedPreferencesUtil.getString(context, USER_DLNA_HISTORY_PLAY, null);
        if (history == null) {
            return new LinkedList<>();
        }
        // Splitting on the marker restores the saved order, so entries must not contain the marker
        // text or they come back as extra entries.
        return (LinkedList<String>) ArrayUtils.asLinkedList(history.split(splitStr));
    }

    /**
     * 添加历史播放路径
     */
    public static void addHistoryPlay(Context context, String path) {
        //最多保存 5个播放历史
        LinkedList<String> historys = getHistoryPlay(context);
        historys.add(VTBTimeUtils.getCurrentDate() + "\n" + path);
        // New entries go at the end, so trimming from the front drops the oldest; adding a sixth
        // entry removes the first one.
        while (historys.size() > 5) {
            historys.removeFirst();
        }
        saveHistoryPlay(context, historys);
    }

    private static void saveHistoryPlay(Context context, List<String> historys) {
        // Writes the entries in list order with the marker only between them, which matches the
        // split in getHistoryPlay.
        String temp = "";
        for (int i = 0; i < historys.size(); i++) {
            if (i == 0) {
                temp = temp + historys.get(i);
            } else {
                temp = temp + splitStr + historys.get(i);
            }
        }
        SharedPreferencesUtil.putString(context, USER_DLNA_HISTORY_PLAY, temp);
    }
}
