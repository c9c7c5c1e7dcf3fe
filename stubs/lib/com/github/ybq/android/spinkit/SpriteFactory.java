package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Stand-in for SpinKit (com.github.ybq.android.spinkit): makes the spinning drawable for a style
 * (all styles share one look).
 */
public class SpriteFactory {

    public static Sprite create(Style style) {
        return new Sprite();
    }
}
