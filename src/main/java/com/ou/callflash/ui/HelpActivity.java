/*
 * Screen that only shows the help layout; it holds no state and touches no flash control.
 */
package com.ou.callflash.ui;

import android.app.Activity;
import android.os.Bundle;

import com.ou.callflash.R;

public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}

}
