// Stand-in for the tick seek bar library (com.github.warkiz:tickseekbar is not on Maven Central):
// the listener interface with the library's method names.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
