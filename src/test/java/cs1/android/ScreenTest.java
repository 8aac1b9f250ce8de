package cs1.android;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.util.Arrays;

import org.junit.Test;

/** Jobs "screen" and "colours". */
public class ScreenTest extends ProgramHost {
	/** clear, setBackground, the display's size, a random color and sleep, also for 0 or less. */
	@Test
	public void screenJobs() throws Throwable {
		start(() -> {
			canvas.setBackground("teal");
			canvas.drawCircle(50, 50, 20, "red");
			canvas.clear();
			canvas.sleep(0);
			canvas.sleep(-1);
			long t = System.nanoTime();
			canvas.sleep(0.05);
			return new Object[] { canvas.getWidth(), canvas.getHeight(),
					canvas.getRandomColor(), System.nanoTime() - t };
		});
		Object[] r = (Object[]) finish();
		DisplayMetrics display = state.context.getResources().getDisplayMetrics();
		assertEquals(display.widthPixels, r[0]);
		assertEquals(display.heightPixels, r[1]);
		assertTrue(Arrays.asList(Utils.PALETTE).contains(r[2]));
		assertTrue((Long) r[3] >= 50000000L);
		Bitmap screen = screen();
		assertPixel(screen, "teal", 50, 50);
		assertPixel(screen, "teal", 300, 400);
	}

	/** Color names are matched in any case; a random color is always a name, never a value. */
	@Test
	public void colors() {
		assertEquals(0xFFFF0000, Utils.getColor("red"));
		assertEquals(0xFFFF0000, Utils.getColor("RED"));
		assertEquals(0xFF6495ED, Utils.getColor("cornflowerblue"));
		for (int i = 0; i < 500; i++) {
			int at = Arrays.asList(Utils.PALETTE).indexOf(Utils.getRandomColor());
			assertTrue(at >= 0 && at % 2 == 0);
		}
	}
}
