/*
 * Orders AZItemEntity values by their sort letters. Equal letters tie, "#" goes after everything
 * else, and the rest compare as plain strings, so upper-case letters run A to Z, matching the side
 * bar.
 */
package com.torteren.companion.widget.view.azlist;

import com.torteren.companion.entitys.AZItemEntity;

import java.util.Comparator;

/**
 * A to Z, with "#" after Z.
 */
public class LettersComparator implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> o1, AZItemEntity<?> o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
