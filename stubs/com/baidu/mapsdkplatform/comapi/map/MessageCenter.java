// Stand-in for the Baidu map SDK's MessageCenter: Handlers registered per message id receive the
// messages dispatched with that id.
package com.baidu.mapsdkplatform.comapi.map;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenter {
    private static final Map<Integer, List<Handler>> HANDLERS = new HashMap<>();

    public static void registMessage(int what, Handler handler) {
        if (handler == null) {
            return;
        }
        synchronized (HANDLERS) {
            List<Handler> list = HANDLERS.get(what);
            if (list == null) {
                list = new ArrayList<>();
                HANDLERS.put(what, list);
            }
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
    }

    public static void unregistMessage(int what, Handler handler) {
        if (handler == null) {
            return;
        }
        synchronized (HANDLERS) {
            List<Handler> list = HANDLERS.get(what);
            if (list != null) {
                list.remove(handler);
                if (list.isEmpty()) {
                    HANDLERS.remove(what);
                }
            }
        }
    }

    /** Sends a message with this id to every Handler registered for it; returns how many. */
    public static int dispatchMessage(int what, int arg1, int arg2, Object obj) {
        List<Handler> targets;
        synchronized (HANDLERS) {
            List<Handler> list = HANDLERS.get(what);
            targets = list == null ? new ArrayList<Handler>() : new ArrayList<>(list);
        }
        for (Handler handler : targets) {
            Message.obtain(handler, what, arg1, arg2, obj).sendToTarget();
        }
        return targets.size();
    }
}
