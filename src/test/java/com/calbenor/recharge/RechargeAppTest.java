/*
 * Robolectric tests drive the app from its home screen by tapping views and check the intents each
 * tap starts, the ad callbacks logged under the "Ads" tag, a panel's visibility and the toast
 * shown. The helpers chain together: tap returns the intent a click started, open builds the
 * activity that intent names, so open(tap(...)) steps one screen deeper. adsLog reads the shared
 * log in logged order, so the ad assertions depend on the exact callback sequence.
 */
package com.calbenor.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeAppTest {

	private static List<String> adsLog() {
		List<String> messages = new ArrayList<>();
		// Keeps only the "Ads" tag's messages, in logged order, so the launch test can compare
		// them by position.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** Taps the view and returns the intent that the tap started. */
	private static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns null when the click started nothing, which the empty-number test relies on.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts the screen that the intent names, as the app would. */
	private static Activity open(Intent intent) throws Exception {
		// Needs an intent with an explicit component; the call intents built by the load screens
		// set none, so they cannot be opened here.
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the click listeners set in onCreate are in
		// place before any tap.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Activity main() {
		return Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void launchHidesPanelLoadsBannerAndShowsInterstitialOnEachStart() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(View.GONE, controller.get().findViewById(R.id.linear9).getVisibility());
		// Launch must leave exactly four entries, since the restart check below reads positions 4
		// to 6.
		assertEquals(Arrays.asList("onAdOpened", "onAdClosed", "onAdLoaded", "onAdLoaded"), adsLog());
		// A second start after stop repeats the interstitial's open, close and load, but no
		// further banner load is expected.
		controller.pause().stop().restart().start();
		assertEquals(Arrays.asList("onAdOpened", "onAdClosed", "onAdLoaded"), adsLog().subList(4, 7));
	}

	@Test
	public void imageTogglesPanel() {
		Activity activity = main();
		View panel = activity.findViewById(R.id.linear9);
		activity.findViewById(R.id.imageview1).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		activity.findViewById(R.id.imageview1).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void operatorButtonsOpenTheirScreens() {
		Activity activity = main();
		// Buttons and screens pair by index; button6 leads to JazzrecharheActivity, not
		// JazzActivity.
		int[] buttons = {R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8};
		Class<?>[] screens = {UfoneActivity.class, TelenorActivity.class, JazzrecharheActivity.class,
				WaridActivity.class, ZongActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), tap(activity, buttons[i]).getComponent().getClassName());
		}
	}

	@Test
	public void linksViewStoreAndMail() {
		Activity activity = main();
		Intent rate = tap(activity, R.id.button9);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app", rate.getDataString());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
				tap(activity, R.id.button10).getDataString());
		Intent contact = tap(activity, R.id.button11);
		assertEquals("mailto:contact@mail.example", contact.getDataString());
		assertEquals(" ", contact.getStringExtra("body"));
	}

	@Test
	public void jazzHubDialsCodesAndOpensCardLoad() throws Exception {
		Activity hub = open(tap(main(), R.id.button6));
		Intent balance = tap(hub, R.id.button1);
		assertEquals(Intent.ACTION_CALL, balance.getAction());
		// getDataString keeps %23 as written, so the expected strings use %23 rather than '#'.
		assertEquals("tel:*111%23", balance.getDataString());
		assertEquals("tel:*99%23", tap(hub, R.id.button3).getDataString());
		assertEquals(JazzActivity.class.getName(), tap(hub, R.id.button2).getComponent().getClassName());
	}

	@Test
	public void cardNumberBecomesOperatorsLoadCall() throws Exception {
		Activity home = main();
		// The Jazz load screen sits two taps deep, via the hub's button2; the other four open
		// straight from home, in the same order as the codes below.
		Activity[] screens = {open(tap(open(tap(home, R.id.button6)), R.id.button2)), open(tap(home, R.id.button4)),
				open(tap(home, R.id.button5)), open(tap(home, R.id.button7)), open(tap(home, R.id.button8))};
		// For example, index 2 is Telenor, so its call reads tel:*555*12345678901234%23.
		String[] codes = {"*123*", "*123*", "*555*", "*123*", "*101*"};
		for (int i = 0; i < screens.length; i++) {
			((EditText) screens[i].findViewById(R.id.edittext1)).setText("12345678901234");
			Intent call = tap(screens[i], R.id.button1);
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals("tel:" + codes[i] + "12345678901234%23", call.getDataString());
		}
	}

	@Test
	public void emptyCardNumberShowsMessageAndPlacesNoCall() throws Exception {
		Activity screen = open(tap(main(), R.id.button4));
		// An empty field makes the listener return before startActivity, so nothing is queued and
		// tap returns null.
		assertNull(tap(screen, R.id.button1));
		assertEquals("Enter the card number", ShadowToast.getTextOfLatestToast());
	}
}
