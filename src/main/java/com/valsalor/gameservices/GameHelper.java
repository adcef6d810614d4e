/*
 * Wraps one GoogleApiClient for Play Games sign-in and turns its connection callbacks into calls
 * on a single GameHelperListener. The constructor registers this object as the client's connection
 * and failure callback. onStart and onStop connect and disconnect the client, and onActivityResult
 * retries the connection when the sign-in screen returns. The listener stays null until setup, and
 * each callback calls it directly, so setup must run before the first connection result arrives.
 */
package com.valsalor.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	public static final int CLIENT_GAMES = 1;
	public static final int RC_SIGN_IN = 9001;

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private GoogleApiClient apiClient;
	private GameHelperListener listener = null;

	public GameHelper(Activity activity, int requestedClients) {
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this);
		// Bit test on the requested clients: CLIENT_GAMES is 1, so 1 & 1 adds the Games API, while
		// 0 leaves the client with no API at all.
		if ((requestedClients & CLIENT_GAMES) != 0) {
			builder.addApi(Games.API);
		}
		apiClient = builder.build();
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart() {
		apiClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		listener.onSignInSucceeded();
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		listener.onSignInFailed();
	}

	public void onStop() {
		apiClient.disconnect();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of any other request are left for other code to handle.
		if (requestCode != RC_SIGN_IN) {
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			onStart();
		} else {
			listener.onSignInFailed();
		}
	}
}
