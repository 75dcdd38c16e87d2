/*
 * Callback that receives progress and total as longs, plus a done flag.
 */
package com.renbero.bean;

public interface ProgressListener {

    void onProgress(long progress, long total, boolean done);
}
