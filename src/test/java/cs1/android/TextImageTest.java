package cs1.android;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.Test;

/** Jobs "draw text" and "draw an image". */
public class TextImageTest extends ProgramHost {
	/** Returns the box {left, top, right, bottom} of the pixels inside r that are not black. */
	static int[] box(Bitmap screen, int[] r) {
		int[] b = { r[2], r[3], r[0], r[1] };
		for (int x = r[0]; x < r[2]; x++) {
			for (int y = r[1]; y < r[3]; y++) {
				if (screen.getPixel(x, y) != Utils.getColor("black")) {
					b = new int[] { Math.min(b[0], x), Math.min(b[1], y), Math.max(b[2], x),
							Math.max(b[3], y) };
				}
			}
		}
		return b;
	}

	/** Text of each type is drawn centered, white and size 12 unless given. */
	@Test
	public void drawText() throws Throwable {
		start(() -> new Text[] { canvas.drawText(160, 100, "HI", 40, "red"),
				canvas.drawText(100, 200, "X"), canvas.drawText(10, 300, 'c'),
				canvas.drawText(10, 300, 7), canvas.drawText(10, 300, 2.5) });
		Text[] t = (Text[]) finish();
		assertEquals("c", t[2].getText());
		assertEquals("7", t[3].getText());
		assertEquals("2.5", t[4].getText());
		for (int i = 1; i < t.length; i++) {
			assertEquals(Utils.getColor("white"), t[i].getColor());
		}
		Bitmap screen = screen();
		int[] hi = box(screen, new int[] { 100, 50, 220, 150 });
		assertEquals(160, (hi[0] + hi[2]) / 2.0, 2);
		assertEquals(100, (hi[1] + hi[3]) / 2.0, 2);
		assertEquals(Utils.getColor("red"), screen.getPixel(hi[0] + 2, 100));
		// A capital X of size 12 is about 9 pixels high.
		int[] x = box(screen, new int[] { 80, 180, 120, 220 });
		assertEquals(9, x[3] - x[1] + 1, 1);
	}

	/** drawImage finds the drawable by its file's name and centers it; its edge is outside. */
	@Test
	public void drawImage() throws Throwable {
		start(() -> canvas.drawImage(100, 100, "ball.png"));
		Image ball = (Image) finish();
		assertEquals(32, ball.getWidth());
		assertEquals(100, ball.getCenter().X, 0);
		assertTrue(ball.contains(new Point(100, 100)));
		assertFalse(ball.contains(new Point(84, 100)));
		Bitmap screen = screen();
		assertPixel(screen, "OrangeRed", 100, 100);
		assertPixel(screen, "black", 100, 80);
	}
}
