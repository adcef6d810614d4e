/*
 * Test Activity that forwards each lifecycle callback and activity result to ValsaLor's static
 * methods, each time after the framework's own super call.
 */
package com.valsalor.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valsalor.lib.ValsaLor;

/** The host's part, as a cocos2d-x game's Activity does it. */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before ValsaLor.onCreate, because library code such as ValsaLorServices.onCreate and
		// the NDK dispatcher reads ValsaLor.getActivity().
		ValsaLor.setActivity(this);
		ValsaLor.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ValsaLor.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ValsaLor.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ValsaLor.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ValsaLor.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ValsaLor.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// ValsaLorTest calls this with RC_SIGN_IN to report a cancelled sign-in.
		ValsaLor.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		ValsaLor.onSaveInstanceState(outState);
	}
}
