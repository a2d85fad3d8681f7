package com.game.plugin;

/**
 * Where the floating icon shows the first time, read by FWDataUtils.getLocation.
 */
public enum Direction {
    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,
    CENTER_TOP,
    CENTER_BOTTOM,
    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM
}
