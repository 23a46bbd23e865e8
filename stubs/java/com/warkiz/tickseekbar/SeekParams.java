/*
 * Stand-in for the tick seek bar library, which cannot be had here:
 * the progress one seek event reports, under the library's field name.
 */
package com.warkiz.tickseekbar;

public class SeekParams {
    public int progress;
}
