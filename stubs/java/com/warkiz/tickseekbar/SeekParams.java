/*
 * Stand-in for the tick seek bar library, which cannot be had here:
 * the values one seek event reports, with the library's field names.
 */
package com.warkiz.tickseekbar;

public class SeekParams {
    public final TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
