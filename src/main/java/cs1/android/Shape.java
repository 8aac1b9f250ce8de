package cs1.android;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * <code>Shape</code> is the abstract base class for all the shape-drawing
 * classes that can be plotted on the graphics canvas.
 */
public abstract class Shape {
	/** Default color of all Shapes. */
	public static final String DEFAULT_COLOR = "white";
	
	/** Default color of all Shapes as an int. */
	private static final int DEFAULT_COLOR_INT = Utils.getColor(DEFAULT_COLOR);
	
	/** Shape's color. */
	protected int color;
	
	/** String label that optionally appears over the Shape. */
	private String label;
	
	/*************************************************************************/
	
	/** Paint object used for drawing the Shapes. */
	protected static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	/** Constructs a new Shape with color set to white. */
	public Shape() {
		// New shapes are white with an empty, non-null label.
		color = DEFAULT_COLOR_INT;
		label = "";
	}
	
	/** Constructs a new Shape with the same color and label as the given Shape. */
	protected Shape(Shape s) {
		// Only color and label are copied; position lives in the subclasses.
		color = s.color; // uses the private instance variable of this class
		label = s.label; // from s
	}

	/** Returns the color of this shape. */
	public int getColor() {
		return color;
	}

	/** Sets the color of this shape by its name. */
	public void setColor(String name) {
		// This goes through setColor(int), so a subclass that overrides it, like Square, also
		// receives named colors.
		setColor(Utils.getColor(name));
	}

	/** Sets the color of this shape. */
	public void setColor(int c) {
		color = c;
	}
	
	/** Gets the String label currently associated with this Shape. */
	public String getLabel() {
		return label;
	}
	
	/** Sets a String label for this Shape. */
	public void setLabel(String label) {
		this.label = label;
	}

	/** Erases this shape from the graphics canvas. */
	public void erase() {
		// This only removes the shape from the view's list; the shape keeps its state and can be
		// drawn again later.
		state.view.eraseObject(this);
	}

	/** Draws this shape on the graphics canvas. */
	public void draw() {
		// Adds the shape to the view's list, and it appears at the next redraw. Calling this again
		// for a shape already shown does nothing.
		state.view.drawObject(this);
	}
	
	/** Draws this Shape onto the given Canvas. */
	public abstract void draw(Canvas canvas);
	
	/** Returns the center of this shape. */
	public abstract Point getCenter();

	/** Moves this shape relative to the graphic canvas.
		@param dx The amount to move horizontally.
		@param dy The amount to move vertically.
	*/
	public abstract void move(double dx, double dy);

	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public abstract boolean contains(Point point);

	/**
	 * Returns the distance from one shape to another.
	 * 
	 * @param s1 The first shape.
	 * @param s2 The second shape.
	 * @return The distance between the center of the first and the center of the second.
	 */
	public static double distance(Shape s1, Shape s2) {
		// E.g. centers (0,0) and (6,8) give 10.
		return Math.sqrt(distance_squared(s1, s2));
	}
	
	/**
	 * Returns the squared distance from one shape to another.
	 * 
	 * @param s1 The first shape.
	 * @param s2 The second shape.
	 * @return The squared distance between the center of the first and the center of the second.
	 */
	public static double distance_squared(Shape s1, Shape s2) {
		// Only centers, as each subclass defines them, are compared; sizes and outlines are
		// ignored.
		return Point.distance_squared(s1.getCenter(), s2.getCenter());
	}

}
