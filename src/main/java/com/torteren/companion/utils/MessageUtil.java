/*
 * Sends a message to a Handler with an action code stored in its data Bundle under KEY_CMD and an
 * optional object in obj; receivers read the code back using the same key.
 */
package com.torteren.companion.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageUtil {
    public static final String KEY_CMD = "CMD";

    public static void postMessage(Handler handler, int action, Object obj) {
        // obtainMessage takes a message from the shared pool with its target already set to this
        // handler, so sendMessage delivers the message there.
        Message newMessage = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putInt(KEY_CMD, action);
        newMessage.setData(b);
        newMessage.obj = obj;
        handler.sendMessage(newMessage);
    }

    public static void postMessage(Handler handler, int action) {
        Message newMessage = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putInt(KEY_CMD, action);
        newMessage.setData(b);
        newMessage.obj = null;
        handler.sendMessage(newMessage);
    }
}
