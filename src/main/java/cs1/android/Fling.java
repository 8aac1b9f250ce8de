package cs1.android;

/** A class that stores information about the fling action, used in onTouch. */
public class Fling {
	/** Start and end points of the fling */
	private Point p1, p2;
	
	/** Velocity in x and y */
	private float vx, vy;
	
	/** Components of the unit vector associated with the direction of the fling */
	private float dx, dy;
	
	/** The shape "hit" by this fling */
	private Shape shape;
	
	/** Initializes a Fling with information associated with the user's action. */
	public Fling(float x1, float y1, float x2, float y2, float vx, float vy) {
		p1 = new Point(x1,y1);
		p2 = new Point(x2,y2);
		this.vx = vx;
		this.vy = vy;
		// This is the topmost shape under the start point; the canvas then sets it again from the
		// same point.
		shape = state.view.getShape(p1);
		dx = (float) (p2.X - p1.X);
		dy = (float) (p2.Y - p1.Y);
		// Normalizes the drag vector: start (0,0) to end (3,4) gives length 5 and direction (0.6,
		// 0.8). If the two points coincide, the length is 0 and dx, dy become NaN.
		float len = (float) Math.sqrt(dx*dx + dy*dy);
		dx /= len;
		dy /= len;
	}
	
	public double getStartX() { return p1.X; }
	public double getStartY() { return p1.Y; }
	/**
	 * getStart and getEnd return the stored points, not copies.
	 */
	public Point getStart() { return p1; }
	
	public double getEndX() { return p2.X; }
	public double getEndY() { return p2.Y; }
	public Point getEnd() { return p2; }
	
	public float getVx() { return vx; }
	public float getVy() { return vy; }
	public float getDx() { return dx; }
	public float getDy() { return dy; }
	
	public Shape getShape() { return shape; }
	public void setShape(Shape s) { shape = s; }
}
