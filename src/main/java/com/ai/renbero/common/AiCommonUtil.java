package com.ai.renbero.common;

import android.content.Context;

import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.google.gson.Gson;

/**
 * Small helpers shared by the AI screens.
 */
public class AiCommonUtil {

    /**
     * Tells the AI platform which category the user corrected a recognition to
     * (/api/ai/updateAiCategory). Null ids are left out of the JSON, which clears that level.
     * Fire and forget: a failure only shows the usual error toast.
     */
    public static void updateAiCategory(Context context, UpdateAiReqData updateAiReqData) {
        if (updateAiReqData == null) {
            return;
        }
        RemoteTask.updateAiCategory(context, new Gson().toJson(updateAiReqData))
                .subscribe(new CommonSubscriber<Object>());
    }
}
