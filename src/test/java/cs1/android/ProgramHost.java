package cs1.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Hosts a test's program as Android hosts a student's: App, an AndroidApp, runs the program
 * that a test gives to start(), on the thread that AndroidAppCanvas starts; the test plays the
 * user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProgramHost.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ProgramHost {
	/** The program App runs, and what it returned or threw. */
	static volatile Callable<?> program;
	static volatile Object result;
	static volatile Throwable error;
	static volatile Thread thread;

	/** The application whose run() is the test's program. */
	public static class App extends AndroidApp {
		public void run() {
			thread = Thread.currentThread();
			try {
				result = program.call();
			} catch (Throwable t) {
				error = t;
			}
		}
	}

	/** Resets state for each test. */
	@Before
	public void resetState() {
		reset();
	}

	/** Resets what state keeps between tests; state.app is this test's application already. */
	static void reset() {
		state.context = null;
		state.view = null;
		state.waitType = state.WAIT_TYPE.NONE;
		state.touch = null;
		state.fling = null;
		state.reader = null;
		state.dialog = null;
		state.orientation = "portrait";
		state.frameRate = 25;
		thread = null;
		result = null;
		error = null;
	}

	/** Starts AndroidAppCanvas, which runs the given program on its own thread. */
	static void start(Callable<?> p) {
		program = p;
		Robolectric.buildActivity(AndroidAppCanvas.class).setup();
	}

	/** Finds the thread that runs the given AndroidApp's run(), as AndroidAppCanvas started it. */
	static Thread programThread(Class<?> app) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				for (StackTraceElement e : t.getStackTrace()) {
					if (e.getClassName().equals(app.getName()) && e.getMethodName().equals("run")) {
						return thread = t;
					}
				}
			}
			Thread.sleep(2);
		}
		throw new AssertionError("no thread runs " + app.getName());
	}

	/** Waits for the program to end and returns what it returned. */
	static Object finish() throws Throwable {
		long end = System.currentTimeMillis() + 10000;
		while ((thread == null || thread.isAlive()) && System.currentTimeMillis() < end) {
			idle(5);
			Thread.sleep(5);
		}
		assertFalse("the program did not end", thread == null || thread.isAlive());
		if (error != null) throw error;
		return result;
	}

	/** Waits until the program blocks in canvas waiting for the given input. */
	static void await(state.WAIT_TYPE type) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		// A touch or fling not yet taken, or a reader not yet set, means the program is not in
		// its new wait yet, though its thread may still show the old one.
		while (!(state.touch == null && state.fling == null && state.waitType == type
				&& (type != state.WAIT_TYPE.DIALOG || state.reader != null)
				&& thread != null && thread.getState() == Thread.State.WAITING)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("no wait for " + type);
			Thread.sleep(2);
		}
	}

	/** Runs the main looper (frame loop, gesture time-outs) for the given time. */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Waits for an input dialog and lets the frame loop show it. */
	static AlertDialog dialog() throws InterruptedException {
		await(state.WAIT_TYPE.DIALOG);
		idle(state.frameRate);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Types text into the input dialog and presses Done; returns the edit box. */
	static EditText type(String text) throws InterruptedException {
		EditText e = (EditText) shadowOf(dialog()).getView();
		e.setText(text);
		e.onEditorAction(EditorInfo.IME_ACTION_DONE);
		return e;
	}

	/** Sends a touch event of the given action at (x, y) and time t. */
	static void touch(long t, int action, float x, float y) {
		state.view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** Taps once, or twice for a double tap, at (x, y). */
	static void tap(float x, float y, int taps) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < taps; i++) {
			touch(t, MotionEvent.ACTION_DOWN, x, y);
			touch(t + 10, MotionEvent.ACTION_UP, x, y);
			// A second tap 40 to 300 ms after the first makes a double tap.
			idle(100);
			t = SystemClock.uptimeMillis();
		}
		idle(ViewConfiguration.getDoubleTapTimeout() + 1);
	}

	/** Flings from (x, y) by dx, dy in four moves of 10 ms. */
	static void fling(float x, float y, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= 4; i++) {
			touch(t + 10 * i, i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
					x + dx * i / 4, y + dy * i / 4);
		}
	}

	/** Draws the view as the screen shows it. */
	static Bitmap screen() {
		Bitmap b = Bitmap.createBitmap(state.view.getWidth(), state.view.getHeight(),
				Bitmap.Config.ARGB_8888);
		// The view sets its background in onDraw, so the first draw has none.
		state.view.draw(new Canvas(b));
		state.view.draw(new Canvas(b));
		return b;
	}

	/** Asserts the screen's color at (x, y) is the named palette color. */
	static void assertPixel(Bitmap screen, String color, int x, int y) {
		assertEquals(color + " at " + x + "," + y, Integer.toHexString(Utils.getColor(color)),
				Integer.toHexString(screen.getPixel(x, y)));
	}
}
