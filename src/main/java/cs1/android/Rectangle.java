package cs1.android;

import android.graphics.Canvas;

/**
 * Class <code>Rectangle</code> defines a rectangle on the graphics canvas. Specify
 * the center of the rectangle and its width and height.
 */
public class Rectangle extends Shape {
	/** The (x,y) coordinate of the upper-left corner of this rectangle. */
	private Point upperLeft;

	/** The (x,y) coordinate of the lower-right corner of this rectangle. */
	private Point lowerRight;

	/*************************************************************************/

	/**
	 * Constructs a rectangle with the specified coordinates of the center and
	 * the specified width and height.
	 * 
	 * @param cx The x coordinate of the center.
	 * @param cy The y coordinate of the center.
	 * @param w The width of this rectangle.
	 * @param h The height of this rectangle.
	 */
	public Rectangle(double cx, double cy, double w, double h) {
		this(new Point(cx, cy), w, h);
	}

	/**
	 * Constructs a rectangle with the specified center and width and height.
	 * 
	 * @param cen The center of this rectangle.
	 * @param w The width of this rectangle.
	 * @param h The height of this rectangle.
	 */
	public Rectangle(Point cen, double w, double h) {
		// The rectangle is stored as two corners; e.g. center (10,10), w 4, h 6 give (8,7) and
		// (12,13). A negative w or h leaves the corners reversed, so getWidth or getHeight is
		// negative and contains never matches.
		upperLeft = new Point(cen.X - w / 2, cen.Y - h / 2);
		lowerRight = new Point(cen.X + w / 2, cen.Y + h / 2);
	}

	/*************************************************************************/

	/**
	 * Returns the center of this rectangle.
	 * 
	 * @return The center of this rectangle.
	 */
	public Point getCenter() {
		// The center is the midpoint of the corners, which gives back the center passed to the
		// constructor.
		double x = (upperLeft.X + lowerRight.X) / 2;
		double y = (upperLeft.Y + lowerRight.Y) / 2;
		return new Point(x, y);
	}

	/**
	 * Returns the width of this rectangle.
	 * 
	 * @return The width of this rectangle.
	 */
	public double getWidth() {
		return lowerRight.X - upperLeft.X;
	}

	/**
	 * Returns the height of this rectangle.
	 * 
	 * @return The height of this rectangle.
	 */
	public double getHeight() {
		return lowerRight.Y - upperLeft.Y;
	}
	

	/** Moves this shape relative to the graphic canvas.
		@param dx The amount to move horizontally.
		@param dy The amount to move vertically.
	*/
	public void move(double dx, double dy) {
		// Both corners move by the same amount, so the size is unchanged.
		upperLeft.move(dx,dy);
		lowerRight.move(dx,dy);
	}
	
	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public boolean contains(Point point) {
		// The comparisons are strict, so points on an edge are outside.
		if (upperLeft.getX() < point.getX() && point.getX() < lowerRight.getX()
				&& upperLeft.getY() < point.getY()
				&& point.getY() < lowerRight.getY()) {
			return true;
		}
		return false;
	}

	/** Draws this rectangle. */
	public void draw(Canvas canvas) {
		// paint is shared by all shapes, so the color is set on every draw.
		paint.setColor(color);
		canvas.drawRect((float) upperLeft.X, (float) upperLeft.Y,
				(float) lowerRight.X, (float) lowerRight.Y, paint);
	}

}
