/*
 * Robolectric tests that build TapActivity, take the first child of its content frame as the
 * DrawView, and drive it with touches at (500, 800) and 100 ms steps of the main looper. Frames
 * are checked by drawing into RecordingCanvas, which keeps each bitmap's size and position without
 * rendering, and vibration is read from the shadow Vibrator.
 */
package fire.owl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {

	/** Records where each bitmap is drawn. */
	static class RecordingCanvas extends Canvas {
		final List<float[]> draws = new ArrayList<>();

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			// Order is width, height, left, top, as assertDrawsFrame reads them back from drawn[0]
			// to drawn[3].
			draws.add(new float[] {bitmap.getWidth(), bitmap.getHeight(), left, top});
		}
	}

	private final ActivityController<TapActivity> controller = Robolectric.buildActivity(TapActivity.class).setup();
	private final TapActivity fire = controller.get();
	private final DrawView view = (DrawView) ((ViewGroup) fire.findViewById(android.R.id.content)).getChildAt(0);

	private void touch(int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, 800, 0));
	}

	private void tick() {
		shadowOf(fire.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private void assertDrawsFrame(int frame) {
		Bitmap expected = BitmapFactory.decodeResource(fire.getResources(), frame);
		RecordingCanvas canvas = new RecordingCanvas();
		view.draw(canvas);
		float[] drawn = canvas.draws.get(0);
		assertEquals(expected.getWidth(), drawn[0], 0);
		assertEquals(expected.getHeight(), drawn[1], 0);
		// The frame is centred on x with its bottom 10 px above y, and width / 2 is integer
		// division, so a 101 x 200 frame gives left 450 and top 590.
		assertEquals(500 - expected.getWidth() / 2, drawn[2], 0);
		assertEquals(800 - expected.getHeight() - 10, drawn[3], 0);
	}

	private void assertStopped() {
		Vibrator vibrator = (Vibrator) fire.getSystemService(Context.VIBRATOR_SERVICE);
		assertFalse(shadowOf(vibrator).isVibrating());
		RecordingCanvas canvas = new RecordingCanvas();
		view.draw(canvas);
		assertTrue(canvas.draws.isEmpty());
	}

	@Test
	public void fireFollowsFingerAnimatesAndVibratesUntilLift() {
		Vibrator vibrator = (Vibrator) fire.getSystemService(Context.VIBRATOR_SERVICE);
		// This tick and the one before the move are what make the expected frames e2 and then e3.
		tick();

		touch(MotionEvent.ACTION_DOWN);
		assertDrawsFrame(R.drawable.e2);
		assertTrue(shadowOf(vibrator).isVibrating());

		tick();
		touch(MotionEvent.ACTION_MOVE);
		assertDrawsFrame(R.drawable.e3);

		touch(MotionEvent.ACTION_UP);
		assertStopped();
	}

	@Test
	public void cancelledTouchStopsVibrationAndDrawing() {
		tick();
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_CANCEL);
		assertStopped();
	}

	@Test
	public void frameLoopStopsWhenFireScreenIsDestroyed() {
		tick();
		controller.pause().stop().destroy();
		// A tick after destroy must leave this same bitmap in place, showing that the frame loop
		// no longer runs.
		Bitmap last = view.bitmap;
		tick();
		assertSame(last, view.bitmap);
	}

	@Test
	public void secondTouchDownThenEveryThirdShowsInterstitial() {
		// Cumulative showAd counts after each of five down/up pairs: none on the first, one on the
		// second, the next on the fifth.
		long[] expected = {0, 1, 1, 1, 2};
		for (long ads : expected) {
			touch(MotionEvent.ACTION_DOWN);
			touch(MotionEvent.ACTION_UP);
			assertEquals(ads, MainActivityTest.logged("StartAppAd", "showAd"));
		}
	}
}
