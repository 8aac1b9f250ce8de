package cs1.android;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Class <code>Triangle</code> defines a triangle on the 
 * graphics canvas.
 */
public class Triangle extends Shape {
    
    /** The first point on the triangle. */
    private Point p1;
    
    /** The second point on the triangle. */
    private Point p2;
    
    /** The third point on the triangle. */
    private Point p3;
    
	/*************************************************************************/
    /**
	 * Constructs a triangle with vertices at the specified
	 * x,y coordinates.
	 * @param x1 The x coord of the first point.
	 * @param y1 The y coord of the first point.
     * @param x2 The x coord of the second point.
     * @param y2 The y coord of the second point.
     * @param x3 The x coord of the third point.
     * @param y3 The y coord of the third point.
	 */
	public Triangle(double x1, double y1, double x2, double y2, double x3, double y3) {
		this(new Point(x1,y1), new Point(x2,y2), new Point(x3,y3));
	}
	
	/**
	 * Constructs a triangle with vertices at the specified
	 * points.
     * @param p The first point.
     * @param q The second point.
     * @param r The third point.
	 */
	public Triangle(Point p, Point q, Point r) {
		// Each vertex is copied, so the caller's Points can change without moving this triangle.
		p1 = new Point(p);
		p2 = new Point(q);
        p3 = new Point(r);
	}
    
    /*************************************************************************/
    
    /** Returns the first point of this triangle. */
    public Point getP1() {
        return new Point(p1);
    }
    
    /** Returns the second point of this triangle. */
    public Point getP2() {
        return new Point(p2);
    }
    
    /** Returns the third point of this triangle. */
    public Point getP3() {
        return new Point(p3);
    }
    
	/**
	 * Returns the center of this triangle, the average of its vertices.
	 * @return The center of this triangle.
	 */
	public Point getCenter() {
		// This is the centroid; e.g. vertices (0,0), (6,0), (0,3) give (2,1).
		double cx = (p1.X + p2.X + p3.X) / 3;
		double cy = (p1.Y + p2.Y + p3.Y) / 3;
		return new Point(cx,cy);
	}
	
	/** Moves this shape relative to the graphic canvas.
		@param dx The amount to move horizontally.
		@param dy The amount to move vertically.
	*/
	public void move(double dx, double dy) {
		p1.move(dx,dy);
        p2.move(dx,dy);
        p3.move(dx,dy);
	}
	
	/**
	 * Returns whether the given point is contained inside this shape.
	 * 
	 * @param point The point to check.
	 * @return True iff the given point is contained inside this shape.
	 */
	public boolean contains(Point point) {
        // The point is written as p1 + a(p2-p1) + b(p3-p1). The local p2 and p3 are edge vectors
        // from p1, while the local p1 keeps its original coordinates.
        Point p1 = new Point(this.p1);
        Point p2 = new Point(this.p2.X - this.p1.X, this.p2.Y - this.p1.Y); 
        Point p3 = new Point(this.p3.X - this.p1.X, this.p3.Y - this.p1.Y);
        
        // computes the determinants used to compute alpha and beta
        double detP1P2 = p1.X*p2.Y   - p1.Y*p2.X;
        double detP1P3 = p1.X*p3.Y   - p1.Y*p3.X;
        double detP2P3 = p2.X*p3.Y   - p2.Y*p3.X;
        double detPtP3 = point.X*p3.Y - point.Y*p3.X;
        double detPtP2 = point.X*p2.Y - point.Y*p2.X;
        
        // Using Cramer's rule to solve the system for a and b.
        double a = (detPtP3 - detP1P3) / detP2P3;
        // E.g. vertices (0,0), (4,0), (0,4) and point (1,1) give detP2P3 = 16 and a = b = 0.25, so
        // a+b = 0.5 and the point is inside.
        double b =   -  ((detPtP2 - detP1P2) / detP2P3);
        // The tests are strict, so edges and vertices are outside. For collinear vertices detP2P3
        // is 0, a and b become infinite or NaN, and the test fails.
        if (a > 0 && b > 0 && (a+b) < 1) {
            // point lies in the interior of the triangle.
			return true;
        }
		
		return false;
	}

	/** Draws this triangle. */
	public void draw(Canvas canvas) {
		Path path = new Path();
		// draw a line from p1 to p2, p2 to p3, and p3 to p1 to make a triangle
		path.setFillType(Path.FillType.EVEN_ODD);
		path.moveTo((float)p1.X, (float)p1.Y);
		path.lineTo((float)p2.X, (float)p2.Y);
		path.lineTo((float)p3.X, (float)p3.Y);
		path.lineTo((float)p1.X, (float)p1.Y);
		path.close(); // indicates the path would be filled in
		
        // paint is shared by all shapes, so the color is set on every draw.
        paint.setColor(color);
		canvas.drawPath(path, paint);
	}
}
