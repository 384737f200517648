package com.calbenor.recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app at MainActivity under Robolectric, the host here, and drives it from standard
 * input, a line at a time: a view's id taps it, "edittext1 NUMBER" types into the field, "back"
 * closes the screen, and an empty line or the end of input quits. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		// Sends Log output, ad callbacks included, to the console alongside the screen dumps.
		ShadowLog.stream = System.out;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The top screen is the current one; "back" pops it, and popping the last ends the loop.
		Deque<Activity> screens = new ArrayDeque<>();
		screens.push(Robolectric.setupActivity(MainActivity.class));
		int toasts = 0;
		while (!screens.isEmpty()) {
			Activity screen = screens.peek();
			System.out.println("== " + screen.getClass().getSimpleName());
			show(screen.getWindow().getDecorView());
			String line = in.readLine();
			if (line == null || line.isBlank()) {
				return;
			}
			// Limit 2 keeps the rest of the line whole, so "edittext1 12 34" types "12 34".
			String[] words = line.trim().split("\\s+", 2);
			if (words[0].equals("back")) {
				screens.pop();
				continue;
			}
			// The first word is looked up as an id resource name in the app's package.
			View view = screen.findViewById(screen.getResources().getIdentifier(words[0], "id", screen.getPackageName()));
			// Text goes in through a TextView cast, so giving text to a view that is not one
			// throws.
			if (view == null) {
				System.out.println("No view " + words[0]);
			} else if (words.length > 1) {
				((TextView) view).setText(words[1]);
			} else {
				view.performClick();
			}
			// Compares counts, not text, so a repeat of the same message is still printed.
			int shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
			if (shown > toasts) {
				toasts = shown;
				System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
			}
			Intent started = shadowOf(screen).getNextStartedActivity();
			// An intent naming a class opens that screen on the stack; others, such as calls and
			// links, are only printed.
			if (started != null && started.getComponent() != null) {
				Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
				screens.push(Robolectric.buildActivity(next, started).setup().get());
			} else if (started != null) {
				System.out.println("Started " + started.getAction() + " " + started.getDataString() + " " + started.getExtras());
			}
		}
	}

	/** Prints each shown view that has an id, with its text or hint. */
	private static void show(View view) {
		// A hidden or gone view is skipped along with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Groups only recurse; a leaf prints only if its id's top byte is 0x7f, the app's own
		// resources: 0x7f0a0012 >>> 24 is 0x7f, while NO_ID, -1, gives 0xff.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				show(((ViewGroup) view).getChildAt(i));
			}
		} else if ((view.getId() >>> 24) == 0x7f) {
			String text = view instanceof EditText ? ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")"
					: view instanceof TextView ? ((TextView) view).getText().toString() : "";
			System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " " + text);
		}
	}
}
