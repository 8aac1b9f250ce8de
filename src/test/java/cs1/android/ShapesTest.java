package cs1.android;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

/** Jobs "draw shapes" and "change drawn shapes", and the hit tests that touches rest on. */
public class ShapesTest extends ProgramHost {
	/** Each drawX puts its shape on the view in its color, white when none is given. */
	@Test
	public void drawShapes() throws Throwable {
		start(() -> new Shape[] {
				// A dot or a line on a pixel's center covers that pixel whole.
				canvas.drawPoint(10.5, 10.5), canvas.drawPoint(20.5, 10.5, "red"),
				canvas.drawLine(10, 30.5, 60, 30.5), canvas.drawLine(10, 40.5, 60, 40.5, "lime"),
				canvas.drawCircle(50, 100, 20), canvas.drawCircle(120, 100, 20, "blue"),
				canvas.drawRectangle(50, 160, 40, 20), canvas.drawRectangle(120, 160, 40, 20, "aqua"),
				canvas.drawSquare(50, 220, 30), canvas.drawSquare(120, 220, 30, "yellow"),
				canvas.drawTriangle(30, 300, 70, 300, 50, 260),
				canvas.drawTriangle(100, 300, 140, 300, 120, 260, "fuchsia") });
		Shape[] s = (Shape[]) finish();
		Bitmap screen = screen();
		String[] colors = { "white", "red", "white", "lime", "white", "blue", "white", "aqua",
				"white", "yellow", "white", "fuchsia" };
		for (int i = 0; i < s.length; i++) {
			Point c = s[i].getCenter();
			assertPixel(screen, colors[i], (int) c.X, (int) c.Y);
		}
	}

	/** Drawn shapes move, erase, draw again and change color; distance is between centers. */
	@Test
	public void changeShapes() throws Throwable {
		start(() -> {
			Circle c = canvas.drawCircle(50, 50, 20, "red");
			c.move(100, 0);
			canvas.drawSquare(50, 150, 30).setColor("lime");
			canvas.drawRectangle(150, 150, 40, 20, "blue").erase();
			Triangle t = canvas.drawTriangle(20, 280, 80, 280, 50, 220, "yellow");
			t.erase();
			t.draw();
			// Two dots at one place are two shapes: erasing one leaves the other.
			canvas.drawPoint(200.5, 250.5, "aqua");
			canvas.drawPoint(200.5, 250.5, "aqua").erase();
			return Shape.distance(c, t);
		});
		assertEquals(Math.hypot(100, 210), (Double) finish(), 1e-9);
		Bitmap screen = screen();
		assertPixel(screen, "black", 50, 50);
		assertPixel(screen, "red", 150, 50);
		assertPixel(screen, "lime", 50, 150);
		assertPixel(screen, "black", 150, 150);
		assertPixel(screen, "yellow", 50, 260);
		assertPixel(screen, "aqua", 200, 250);
	}

	/** Hit tests are strict; a touch finds the topmost shape and passes through dots, lines and text. */
	@Test
	public void hitTests() {
		assertFalse(new Circle(0, 0, 5).contains(new Point(3, 4)));
		assertTrue(new Circle(0, 0, 5).contains(new Point(3, 3.9)));
		assertFalse(new Rectangle(10, 10, 4, 6).contains(new Point(12, 10)));
		assertFalse(new Rectangle(10, 10, 4, 6).contains(new Point(10, 7)));
		assertTrue(new Rectangle(10, 10, 4, 6).contains(new Point(11.9, 12.9)));
		Triangle t = new Triangle(0, 0, 4, 0, 0, 4);
		assertTrue(t.contains(new Point(1, 1)));
		assertFalse(t.contains(new Point(2, 2)));
		assertFalse(t.contains(new Point(3, 3)));

		AndroidAppView view = new AndroidAppView(RuntimeEnvironment.getApplication());
		Circle c = new Circle(50, 50, 20);
		Square s = new Square(70, 50, 20);
		view.drawObject(c);
		view.drawObject(s);
		view.drawObject(new Line(0, 50, 100, 50));
		view.drawObject(new Point(40, 50));
		view.drawObject(new Text(40, 50, "T"));
		assertSame(s, view.getShape(new Point(65, 50)));
		assertSame(c, view.getShape(new Point(40, 50)));
		assertNull(view.getShape(new Point(200, 200)));
	}
}
