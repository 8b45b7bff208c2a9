/*
 * Robolectric tests that launch MainActivity with setupActivity and then click its start, share
 * and setting buttons or press back, checking the intent it starts, whether it finishes, and how
 * many ad calls it logged. The ad classes on the test classpath only write log lines, so logged
 * turns each ad call into a countable event.
 */
package fire.owl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import crack.owl.Manager.CachingManager;

/** Starts the app as its launcher does: the Application, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static long logged(String tag, String message) {
		// Counts entries with this tag whose message matches exactly; Robolectric clears ShadowLog
		// between tests, so counts start at zero in each test and add up within one.
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
	}

	@Test
	public void launchCachesContextAndShowsButtonsFontAndStickee() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		// assertSame requires the very Application instance, so caching any other context fails.
		assertSame(RuntimeEnvironment.getApplication(), CachingManager.getApplicationContext());
		assertNotNull(main.typeface);
		assertNotNull(main.start);
		assertNotNull(main.share);
		assertNotNull(main.setting);
		// once in onCreate, once when the onResume listener hears STICKEEZ is ready
		assertEquals(2, logged("MobileCore", "showStickee"));
	}

	@Test
	public void startOpensModePickerAndFinishes() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		main.start.performClick();

		assertEquals(PreferenceActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// isFinishing is true once finish has been called; the setting test expects false here, so
		// only start closes this screen.
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareOffersStoreLinkAndShowsAd() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		main.share.performClick();

		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the store path is checked, not which package id follows it.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));
		assertEquals(1, logged("StartAppAd", "showAd"));
	}

	@Test
	public void settingsOpensSettingScreenAndShowsAd() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		main.setting.performClick();

		assertEquals(SettingActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(main.isFinishing());
		assertEquals(1, logged("StartAppAd", "showAd"));
	}

	@Test
	public void backAsksToExitAndNoKeepsTheScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		main.onBackPressed();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.Exit_Prompt), shadowOf(dialog).getTitle().toString());
		assertEquals("YES", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the queued dismissal before isShowing is checked.
		shadowOf(main.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
	}
}
