/*
 * Suppresses or shows the soft keyboard for an EditText. hideSoftInput turns off showing the
 * keyboard on focus through a method chosen by API level and called by reflection. It falls back
 * to TYPE_NULL input when no method applies or the reflective call fails.
 */
package com.torteren.companion.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 描述: 小键盘，显示和隐藏
 */
public class JokerKeyboardUtil {

    public static void hideSoftInput(EditText ed) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // On older versions, TYPE_NULL is set so that no keyboard type is requested.
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                // The method is looked up by name so the same code can call it on API levels where
                // it has a different name.
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (Exception e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }


    public static void showSoftInput(EditText ed) {
        InputMethodManager imm = (InputMethodManager) ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra show options.
        imm.showSoftInput(ed, 0);
    }
}
