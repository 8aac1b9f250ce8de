package cs1.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import cs1.android.example.Hello;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The start of the example program under Robolectric, the Android host here: starts
 * AndroidAppCanvas, which runs Hello, plays its user and saves the screen as target/hello.png.
 * Run it with: mvn -B test -Dtest=HelloRun
 */
@Config(application = Hello.class)
public class HelloRun extends ProgramHost {
	/** Runs Hello to its end. */
	@Test
	public void run() throws Throwable {
		Robolectric.buildActivity(AndroidAppCanvas.class).setup();
		programThread(Hello.class);
		System.out.println("Hello drew: " + describe(80, 130) + ", " + describe(220, 130));

		type("Ada");
		System.out.println("typed: Ada");
		shadowOf(dialog()).clickOnItem(1);
		System.out.println("picked: Lime");

		await(state.WAIT_TYPE.TOUCH);
		tap(80, 130, 1);
		System.out.println("tapped (80, 130): now " + describe(80, 130));

		await(state.WAIT_TYPE.FLING);
		fling(220, 130, 80, 0);
		finish();
		System.out.println("flung (220, 130) right: now at (270, 130) " + describe(270, 130));

		Bitmap screen = screen();
		try (FileOutputStream out = new FileOutputStream("target/hello.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved the screen as target/hello.png");
	}

	/** Names the topmost shape at (x, y) and its color. */
	private static String describe(double x, double y) {
		Shape s = state.view.getShape(new Point(x, y));
		return s == null ? "nothing"
				: s.getClass().getSimpleName() + " #" + Integer.toHexString(s.getColor());
	}
}
