/*
 * Abstract base that owns a GameHelper, forwards the host's lifecycle calls to it and acts as its
 * listener, leaving onSignInSucceeded and onSignInFailed to subclasses. onCreate builds the helper
 * for ValsaLor's activity. So setRequestedClients only has an effect before onCreate, and setUp,
 * onStart, onStop and onActivityResult must come after it.
 */
package com.valsalor.gameservices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsalor.lib.LpConfig;
import com.valsalor.lib.ValsaLor;

public abstract class ValsaLorServices implements GameHelper.GameHelperListener {

	protected GameHelper gameHelper;
	private int requestedClients = GameHelper.CLIENT_GAMES;

	public void setRequestedClients(int requestedClients) {
		this.requestedClients = requestedClients;
	}

	public void onCreate(Bundle savedInstanceState) {
		gameHelper = new GameHelper(ValsaLor.getActivity(), requestedClients);
	}

	public void setUp() {
		gameHelper.setup(this);
	}

	public void onStart() {
		gameHelper.onStart();
	}

	public void onStop() {
		gameHelper.onStop();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		gameHelper.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Marks in the private game preferences that Play Games sign-in has succeeded; apply writes
	 * the change in the background.
	 */
	public void setUpLoginSuccess() {
		ValsaLor.getActivity().getSharedPreferences(LpConfig.GAME_CONFIG_PREFERNCE, Context.MODE_PRIVATE).edit()
				.putBoolean(LpConfig.FIRST_SUCCESS_LOGIN_GAME_SERVICES, true).apply();
	}
}
