package com.github.ybq.android.spinkit;

/**
 * Stand-in for SpinKit (com.github.ybq.android.spinkit): the spinner styles.
 */
public enum Style {
    ROTATING_PLANE,
    DOUBLE_BOUNCE,
    WAVE,
    WANDERING_CUBES,
    PULSE,
    CHASING_DOTS,
    THREE_BOUNCE,
    CIRCLE
}
