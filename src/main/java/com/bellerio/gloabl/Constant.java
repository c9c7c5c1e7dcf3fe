package com.bellerio.gloabl;

/**
 * App wide constants.
 */
public class Constant {

    /**
     * Root folder for the app's own files (the apk download goes under it). Set by MyApplication
     * to the app's files dir on start.
     */
    public static String APP_ROOT_PATH;
}
