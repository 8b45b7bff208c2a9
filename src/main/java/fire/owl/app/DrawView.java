package fire.owl.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import crack.owl.beans.AppConstants;

@SuppressLint("ClickableViewAccessibility")
public class DrawView extends View {

	/**
	 * Updatedx and updatedy hold the latest touch point, and onDraw anchors the frame there.
	 */
	float x1, y1, x, y, Updatedx, updatedy;
	int width, height;
	int color_light;
	Canvas canvas;
	int counter = 1;
	boolean draw = false;

	/**
	 * Field initialisers run before the constructor body, so this object exists before
	 * StartAppAd.init is called.
	 */
	private StartAppAd startAppAd = new StartAppAd(getContext());


	Vibrator vibrator;

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		StartAppAd.init(getContext(), AppConstants.account_Id,AppConstants.app_Id);
		 StartAppSDK.init(getContext(), AppConstants.account_Id,AppConstants.app_Id , false);
		// Starts the frame loop as soon as the view is built; onDetachedFromWindow removes it.
		selectedArray(fire_images);

		vibrator = (Vibrator) getContext().getSystemService(
				Context.VIBRATOR_SERVICE);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		Log.i("touch", String.valueOf(event.getX()));

		float x0 = event.getX();
		float y0 = event.getY();
		Updatedx = x0;
		updatedy = y0;

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:


		// counter starts at 1. The first down makes it 2 and shows no ad; the second makes it 3,
		// shows an ad and resets it to 0. From then on, every third down shows an ad.
		counter++;

		// show an interstitial on every few touches
		if (counter > 2) {
			startAppAd.showAd();
			startAppAd.loadAd();
			counter = 0;

		}


			draw = true;
			// Asks for 10000 ms of vibration, renewed on every move and stopped by cancel on
			// ACTION_UP or ACTION_CANCEL.
			vibrator.vibrate(10000);
			invalidate();
			break;

		case MotionEvent.ACTION_MOVE:
			draw = true;
			vibrator.vibrate(10000);
			invalidate();
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			draw = false;
			vibrator.cancel();
			invalidate();
			break;

		}
		return true;

	}


	int i = 0;
	Bitmap bitmap;
	Handler handler;
	int width_b, height_b;


// FIRE ARRAYS

	int[] fire_images = {R.drawable.e1, R.drawable.e2, R.drawable.e3,
			R.drawable.e4, R.drawable.e5, R.drawable.e6, R.drawable.e7,
			R.drawable.e8, R.drawable.e9, R.drawable.e10, R.drawable.e11,
			R.drawable.e12, R.drawable.e13, R.drawable.e14, R.drawable.e15,
			R.drawable.e16, R.drawable.e17, R.drawable.e18, R.drawable.e19};

	Runnable runnable;

	public void selectedArray(final int array[]) {
		try {

			handler = new Handler();

			// cycles through the frames every 100 ms
			runnable = new Runnable() {

				public void run() {

					// The index wraps on fire_images.length, so the array passed in must be at
					// least that long.
					if (i == (fire_images.length-1)) {
						i = 0;
					} else 
					{
						i = i + 1;
					}

					// Decodes a fresh bitmap on every tick, and width_b and height_b follow it for
					// positioning.
					bitmap = BitmapFactory.decodeResource(getResources(),
							array[i]);
					width_b = bitmap.getWidth();
					height_b = bitmap.getHeight();

					handler.postDelayed(runnable, 100);

				}
			};

			handler.postDelayed(runnable, 100);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		this.canvas = canvas;

		if (draw == true) {

			// Centres the frame on the finger with its bottom 10 px above it. For example, a
			// 200x300 frame at touch (500,800) is drawn from (400,490).
			// bitmap stays null until the first tick decodes a frame.
			if (bitmap != null)
			canvas.drawBitmap(bitmap, Updatedx - (width_b / 2), updatedy
					- height_b - 10, null);
			// Schedules another draw so the animation keeps running while the finger is down.
			invalidate();
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(runnable);
		super.onDetachedFromWindow();
	}

	private MediaPlayer mediaplayer;
}
