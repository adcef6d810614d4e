/*
 * Lazily created singleton whose first getInstance call registers it with AndroidNDKHelper, so
 * native messages can call its public methods.
 */
package com.valsalor.lib;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

public class LpUtils {

	private static LpUtils instance = null;

	private LpUtils() {
		AndroidNDKHelper.SetNDKReceiver(this);
	}

	public static LpUtils getInstance() {
		if (instance == null) {
			instance = new LpUtils();
		}
		return instance;
	}
}
