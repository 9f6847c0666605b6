/*
 * Runs the app's user-facing jobs in Robolectric by clicking MainActivity's preferences as taps,
 * sending broadcasts and driving the shadow telephony call state. The torch state is read from the
 * Camera held by the CameraFlash singleton. flashesWithin turns that state into a count of
 * off-to-on changes over a time window. Timings come from default shared preferences written by
 * storeTimings, or straight from the FlashSettings singleton. Every action is followed by idling
 * the main looper so that click handlers and receivers have run before anything is asserted.
 */
package com.ou.callflash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ou.callflash.R;
import com.ou.callflash.flash.CameraFlash;
import com.ou.callflash.schedule.FlashSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app's jobs as a user runs them: MainActivity's switches and entries, and the
 * manifest's receivers. Running this class alone starts the app in Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Application app = RuntimeEnvironment.getApplication();
	/**
	 * setup() takes the activity through create, start and resume, so its preference screen exists
	 * before any click.
	 */
	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void flashlightSwitchTurnsTheTorchOnAndOff() {
		click(main, "flashlight");
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
		click(main, "flashlight");
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
	}

	@Test
	public void flashTestAlternatesUntilSwitchedOff() throws Exception {
		// With 50 ms on and 50 ms off a cycle lasts about 100 ms, so 450 ms should hold about four
		// rising edges, and at least three are required.
		FlashSettings.getInstance().setOpenMillis(50);
		FlashSettings.getInstance().setCloseMillis(50);
		click(main, "flashtest");
		assertTrue(flashesWithin(450) >= 3);
		click(main, "flashtest");
		assertEquals(0, flashesWithin(300));
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
	}

	@Test
	public void callFlashFlashesWhileACallRingsOnlyWhenSwitchedOn() throws Exception {
		// With 100 ms on and 100 ms off a cycle lasts about 200 ms, so each 500 ms window below
		// expects at least two flashes.
		storeTimings("3");
		TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
		click(main, "callflash");
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		assertTrue(flashesWithin(500) >= 2);
		// Only the looper is idled here, with no broadcast, so the stop has to follow from the
		// call-state change alone. The same holds for the next ring and the off-hook change.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		idle();
		assertEquals(0, flashesWithin(300));

		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		idle();
		assertTrue(flashesWithin(500) >= 2);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
		idle();
		assertEquals(0, flashesWithin(300));
		// Returns to idle before call flash is switched off, so the last ring starts from a quiet
		// phone.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);

		// The second click switches call flash off, so a ringing broadcast must now give no flash
		// in 300 ms.
		click(main, "callflash");
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		assertEquals(0, flashesWithin(300));
	}

	@Test
	public void smsFlashGivesTheStoredNumberOfFlashes() throws Exception {
		storeTimings("3");
		click(main, "smsflash");
		broadcast("android.provider.Telephony.SMS_RECEIVED");
		// Three flashes at 100/100 ms end after about 600 ms, so a 1000 ms window should see
		// exactly three, with the torch off afterwards.
		assertEquals(3, flashesWithin(1000));
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
	}

	@Test
	public void helpEntryShowsTheHelpText() {
		click(main, "help");
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
		ViewGroup content = help.findViewById(android.R.id.content);
		assertEquals(help.getString(R.string.help_text),
				((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void settingsShowAndApplyTheTimings() {
		storeTimings("4");
		click(main, "settings");
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
		FlashSettings settings = FlashSettings.getInstance();
		// The summaries show the values that storeTimings wrote before the screen opened.
		assertEquals("100", setting.findPreference("time_open").getSummary().toString());
		assertEquals("100", setting.findPreference("time_close").getSummary().toString());
		assertEquals("4", setting.findPreference("times_sms").getSummary().toString());
		assertEquals(100, settings.getOpenMillis());
		assertEquals(100, settings.getCloseMillis());
		assertEquals(4, settings.getSmsCount());

		enter(setting, "time_open", "700");
		enter(setting, "time_close", "750");
		enter(setting, "times_sms", "6");
		assertEquals(700, settings.getOpenMillis());
		assertEquals(750, settings.getCloseMillis());
		assertEquals(6, settings.getSmsCount());
		// Non-numeric text leaves the close time at its last valid value, 750.
		enter(setting, "time_close", "soon");
		assertEquals(750, settings.getCloseMillis());
	}

	/**
	 * Stores on and off times of 100 ms and the given flashes per SMS, as the settings screen does.
	 */
	void storeTimings(String timesSms) {
		// commit() writes synchronously, so the values are in place before an activity or receiver
		// reads them.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("time_open", "100")
				.putString("time_close", "100").putString("times_sms", timesSms).commit();
	}

	void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		idle();
	}

	static void idle() {
		// Runs every task queued on the main looper, including broadcast receivers and click
		// handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks a preference as a tap on its row does.
	 */
	static void click(PreferenceActivity activity, String key) {
		// performClick(PreferenceScreen) is not public, so it is called by reflection. Passing the
		// activity's screen lets the preference run its normal click handling, such as opening its
		// dialog.
		ReflectionHelpers.callInstanceMethod(activity.findPreference(key), "performClick",
				ClassParameter.from(PreferenceScreen.class, activity.getPreferenceScreen()));
		idle();
	}

	/**
	 * Types text into a preference's dialog and confirms it with OK.
	 */
	static void enter(PreferenceActivity activity, String key, String text) {
		click(activity, key);
		EditTextPreference preference = (EditTextPreference) activity.findPreference(key);
		preference.getEditText().setText(text);
		((AlertDialog) preference.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static String flashMode() {
		// Reads CameraFlash's private camera field so the test can check the flash mode that was
		// actually set.
		Camera camera = ReflectionHelpers.getField(CameraFlash.getInstance(), "camera");
		return camera.getParameters().getFlashMode();
	}

	/**
	 * Samples the light for the given time and counts how often it went on.
	 */
	static int flashesWithin(long millis) throws InterruptedException {
		int flashes = 0;
		boolean lit = false;
		// Polls every 5 ms until the deadline, so a 300 ms window takes about 60 samples.
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(5)) {
			boolean now = Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode());
			// Counts only rising edges. For example, a torch lit for 100 ms is seen on about 20
			// samples but counts once.
			if (now && !lit) {
				flashes++;
			}
			lit = now;
		}
		return flashes;
	}
}
