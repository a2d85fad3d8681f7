package com.bz.updatedomestic.pluginloader;

/**
 * Extra Params for plugin
 */
public class ExtraParams {

    /**
     * Static and non-final, so any reassignment is seen by every reader.
     */
    public static String gameId = "YOUR_GAME_ID";
}
