package cs1.android;

import android.graphics.Canvas;

/**
 * Class <code>Point</code> defines a point on the graphics canvas, drawn as a
 * dot. Other shapes use it for their corners and centers.
 */
public class Point extends Shape {
	/** The x coordinate of this point. */
	public double X;

	/** The y coordinate of this point. */
	public double Y;

	/*************************************************************************/

	/**
	 * Constructs a point at the specified coordinates.
	 * 
	 * @param x The x coordinate.
	 * @param y The y coordinate.
	 */
	public Point(double x, double y) {
		X = x;
		Y = y;
	}

	/**
	 * Constructs a copy of the given point, with its color and label.
	 * 
	 * @param p The point to copy.
	 */
	public Point(Point p) {
		super(p);
		X = p.X;
		Y = p.Y;
	}

	/*************************************************************************/

	/** Returns the x coordinate of this point. */
	public double getX() {
		return X;
	}

	/** Returns the y coordinate of this point. */
	public double getY() {
		return Y;
	}

	/**
	 * Returns the squared distance between two points.
	 * 
	 * @param p1 The first point.
	 * @param p2 The second point.
	 * @return The squared distance, e.g. 25 for (0,0) and (3,4).
	 */
	public static double distance_squared(Point p1, Point p2) {
		double dx = p2.X - p1.X;
		double dy = p2.Y - p1.Y;
		return dx * dx + dy * dy;
	}

	/**
	 * Returns the center of this point, a copy of it.
	 * 
	 * @return The center of this point.
	 */
	public Point getCenter() {
		return new Point(this);
	}

	/** Moves this shape relative to the graphic canvas.
		@param dx The amount to move horizontally.
		@param dy The amount to move vertically.
	*/
	public void move(double dx, double dy) {
		X += dx;
		Y += dy;
	}

	/**
	 * Returns false: a point has no inside, so touches pass through it.
	 * 
	 * @param point The point to check.
	 * @return Always false.
	 */
	public boolean contains(Point point) {
		return false;
	}

	/** Draws this point. */
	public void draw(Canvas canvas) {
		// paint is shared by all shapes, so the color is set on every draw.
		paint.setColor(color);
		canvas.drawPoint((float) X, (float) Y, paint);
	}
}
