package cs1.android;

import android.graphics.Canvas;

/**
 * Class <code>Line</code> defines a line segment between two points on the
 * graphics canvas.
 */
public class Line extends Shape {
	/** The first end of the line. */
	private Point p1;

	/** The second end of the line. */
	private Point p2;

	/*************************************************************************/

	/**
	 * Constructs a line between the points (x1, y1) and (x2, y2).
	 * 
	 * @param x1 The x coordinate of the first end.
	 * @param y1 The y coordinate of the first end.
	 * @param x2 The x coordinate of the second end.
	 * @param y2 The y coordinate of the second end.
	 */
	public Line(double x1, double y1, double x2, double y2) {
		p1 = new Point(x1, y1);
		p2 = new Point(x2, y2);
	}

	/*************************************************************************/

	/**
	 * Returns the center of this line, the midpoint of its ends.
	 * 
	 * @return The center of this line.
	 */
	public Point getCenter() {
		return new Point((p1.X + p2.X) / 2, (p1.Y + p2.Y) / 2);
	}

	/** Moves this shape relative to the graphic canvas.
		@param dx The amount to move horizontally.
		@param dy The amount to move vertically.
	*/
	public void move(double dx, double dy) {
		p1.move(dx, dy);
		p2.move(dx, dy);
	}

	/**
	 * Returns false: a line has no inside, so touches pass through it.
	 * 
	 * @param point The point to check.
	 * @return Always false.
	 */
	public boolean contains(Point point) {
		return false;
	}

	/** Draws this line. */
	public void draw(Canvas canvas) {
		// paint is shared by all shapes, so the color is set on every draw.
		paint.setColor(color);
		canvas.drawLine((float) p1.X, (float) p1.Y, (float) p2.X, (float) p2.Y, paint);
	}
}
