package cs1.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;

import cs1.android.example.Hello;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job "start a program": the manifest's AndroidApp runs in AndroidAppCanvas. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * The manifest's app registers itself and its run() goes on in its own thread; the frame loop
	 * ends with the activity.
	 */
	@Test
	public void manifestAppRunsOnItsOwnThread() throws Exception {
		ProgramHost.reset();
		assertTrue(state.app instanceof Hello);
		assertSame(RuntimeEnvironment.getApplication(), state.app);

		state.orientation = "landscape";
		ActivityController<AndroidAppCanvas> controller =
				Robolectric.buildActivity(AndroidAppCanvas.class).setup();
		AndroidAppCanvas activity = controller.get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertSame(activity, state.context);
		assertSame(state.view,
				((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

		// Hello draws on state.view, then asks for a name: the frame loop shows the dialog.
		assertNotSame(Thread.currentThread(), ProgramHost.programThread(Hello.class));
		AlertDialog d = ProgramHost.dialog();
		assertTrue(d.isShowing());
		assertNotNull(state.view.getShape(new Point(80, 130)));

		controller.pause().stop().destroy();
		ProgramHost.idle(1000);
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
