package cs1.android;

import android.graphics.Canvas;

/**
 * Class <code>Circle</code> defines a circle on the graphics canvas. Specify
 * the center of the circle and its radius.
 */
public class Circle extends Shape {
	/** The center of the circle. */
	private Point center;

	/** The radius of the circle. */
	private double radius;

	/*************************************************************************/

	/**
	 * Constructs a circle with the specified coordinates of the center and the
	 * specified radius.
	 * 
	 * @param x The x coordinate.
	 * @param y The y coordinate.
	 * @param r The radius.
	 */
	public Circle(double x, double y, double r) {
		center = new Point(x, y);
		radius = r;
	}

	/**
	 * Constructs a circle with the specified center and the specified radius.
	 * 
	 * @param cen The center of this circle.
	 * @param r The radius.
	 */
	public Circle(Point cen, double r) {
		// The center is copied, so moving the caller's Point later does not move this circle.
		center = new Point(cen);
		radius = r;
	}

	/**
	 * Constructs a circle with the given center that passes through a given point.
	 * 
	 * @param cen The center of this circle.
	 * @param pt A point on the circle.
	 */
	public Circle(Point cen, Point pt) {
		// Compute the radius
		double dx = cen.X - pt.X;
		double dy = cen.Y - pt.Y;
		// This is the distance from the center to pt; e.g. center (0,0) and pt (3,4) give radius
		// 5.
		double r = Math.sqrt(dx * dx + dy * dy);

		// Set instance variables
		center = new Point(cen);
		radius = r;
	}

	/*************************************************************************/

	/**
	 * Returns the center of this circle.
	 * 
	 * @return The center of this circle.
	 */
	public Point getCenter() {
		// Returns a copy, so moving it leaves the circle in place.
		return new Point(center);
	}

	/**
	 * Returns the radius of this circle.
	 * 
	 * @return The radius of this circle.
	 */
	public double getRadius() {
		return radius;
	}
	

	/** Moves this shape relative to the graphic canvas.
		@param dx The amount to move horizontally.
		@param dy The amount to move vertically.
	*/
	public void move(double dx, double dy) {
		center.move(dx,dy);
	}
	
	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public boolean contains(Point point) {
		// Use the formula distance = sqrt( (x2-x1)**2 + (y2-y1)**2 )
		if (Point.distance_squared(center, point) < radius * radius) {
			// Comparing squared values skips the square root. The test is strict, so a point
			// exactly on the rim is outside, e.g. (3,4) for a center at (0,0) with radius 5.
			return true;
		}
		return false;
	}

	/** Draws this circle. */
	public void draw(Canvas canvas) {
		// paint is shared by all shapes, so the color is set on every draw.
		paint.setColor(color);
		canvas.drawCircle((float)center.X, (float)center.Y, (float)radius, paint);
	}


}
