package cs1.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * AndroidAppCanvas is a container for running a graphical application on
 * Android. It uses AndroidAppView as its view.
 */
public class AndroidAppCanvas extends Activity {
	/** The GestureDetector used by AndroidAppCanvas */
	private GestureDetector gestureDetector;

	/** The Handler that runs the frame loop on the UI thread */
	private final Handler handler = new Handler();

	/*****************************************************************************/

	/** Sets up an AndroidAppView to run an application. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set window attributes
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Apply the orientation the app asked for: "landscape", or else portrait
		setRequestedOrientation("landscape".equals(state.orientation)
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The no-title feature has to be requested before setContentView below, because Android
		// rejects window features requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Set state's view to a new AndroidAppView
		state.view = new AndroidAppView(this);

		// Attach your view to the activity's content view
		setContentView(state.view);

		// Direct user input to view
		state.view.requestFocus();

		// Set context, used to draw to view
		state.context = this;
		
		// Set frame rate
		final int delay = state.frameRate;

		/*
		 * Invalidates the view periodically
		 */
		// This runnable reposts itself every delay milliseconds on the UI thread, so the view is
		// redrawn at the frame rate. delay is read once here, so a later change to state.frameRate
		// has no effect.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// repaint view
				state.view.invalidate();
				
			    // A pending dialog reader is shown from here, on the UI thread. If show throws,
			    // state.dialog is cleared and the next tick tries again.
			    if (state.reader != null) {
					synchronized (state.reader) {
				    	if (state.waitType == state.WAIT_TYPE.DIALOG && !state.reader.isShown()) {
				    		try {
				    			state.reader.show();
				    		} catch (Exception e) {
				    			System.out.println("Showing input dialog failed; waiting for next cycle...");
				    			state.dialog = null;
				    		}
				    	}
				    }
			    }
	 		    
				// set this to run again at the next interval of delay
				handler.postDelayed(this, delay);
			}
		};

		// When first started, run at the next interval of delay
		handler.postDelayed(runnable, delay);
		
		// pass events to gestureDetector
		state.view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// gestureDetector is assigned further down. The listener reads it only when a
				// touch arrives, and touches reach the UI thread after onCreate returns.
				return gestureDetector.onTouchEvent(event);
			}
		});

		// Reacts to the user's touches.
		gestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {
					// only respond to user input if waiting for an event
					
					// respond to a single tap
					public boolean onSingleTapConfirmed(MotionEvent e) {
						// Taps are consumed but ignored unless the app is waiting for a touch.
						if (state.waitType != state.WAIT_TYPE.TOUCH) return true;
						
						// Set touch info
						state.touch = new Touch(e.getX(), e.getY(), 1);
						state.touch.setShape(
								state.view.getShape(new Point(e.getX(), e.getY())));
						
						// Notify app
						synchronized (state.app) {
							// notify needs the monitor of state.app and wakes a thread waiting on
							// it.
							state.app.notify();
						}
						state.view.invalidate();
						// indicate that you handled this event
						return true;
					}

					// respond to a double tap
					public boolean onDoubleTap(MotionEvent e) {
						if (state.waitType != state.WAIT_TYPE.TOUCH) return true;
						
						// Set touch info
						state.touch = new Touch(e.getX(), e.getY(), 2);
						state.touch.setShape(
								state.view.getShape(new Point(e.getX(), e.getY())));
						
						// Notify app
						synchronized (state.app) {
							state.app.notify();
						}
						state.view.invalidate();
						// indicate that you handled this event
						return true;
					}

					// respond to a fling
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float vx, float vy) {
						if (state.waitType != state.WAIT_TYPE.FLING) return true;
						
						// Set fling info
						state.fling = new Fling(e1.getX(), e1.getY(), e2.getX(), e2.getY(), vx, vy);
						state.fling.setShape(
								state.view.getShape(new Point(e1.getX(), e1.getY())));

						// Notify app
						synchronized (state.app) {
							state.app.notify();
						}
						state.view.invalidate();
						return true;
					}
					
					// respond to a down event
					public boolean onDown(MotionEvent e) {
						// Returning true from onDown keeps the detector tracking the gesture; with
						// false, taps and flings would not be reported.
						return true;
					}

				});

		// Enable long-press detection.
		gestureDetector.setIsLongpressEnabled(true);

		// Thread of activity
		Thread appThread = new Thread(state.app);
		// The app thread is started last, so the view, context and gesture handling are in place
		// before the app code runs.
		appThread.start();
	}

	/** Ends the frame loop, so it stops with this activity. */
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
