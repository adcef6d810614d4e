/*
 * Holds shared preference key names as static strings and declares a native lookup that returns a
 * string for an integer id.
 */
package com.valsalor.lib;

public class LpConfig {
	public static String GAME_CONFIG_PREFERNCE = "GAME_CONFIG_PREFERNCE";
	public static String IS_SAVED_USER_TO_PARSE = "IS_SAVED_USER_TO_PARSE";
	public static String FIRST_SUCCESS_LOGIN_GAME_SERVICES = "FIRST_SUCCESS_LOGIN_GAME_SERVICES";
	public static native String getKey(int id);
}
