package cs1.android;

import static org.junit.Assert.*;

import org.junit.Test;

/** Jobs "touch" and "fling". */
public class GestureTest extends ProgramHost {
	/** A single tap gives taps 1 and the shape under it; a double tap gives taps 2. */
	@Test
	public void touch() throws Throwable {
		start(() -> new Object[] { canvas.drawCircle(100, 100, 30, "red"), canvas.waitForTouch(),
				canvas.waitForTouch() });
		await(state.WAIT_TYPE.TOUCH);
		tap(110, 95, 1);
		await(state.WAIT_TYPE.TOUCH);
		tap(200, 300, 2);
		Object[] r = (Object[]) finish();
		Touch single = (Touch) r[1], twice = (Touch) r[2];
		assertEquals(1, single.getTaps());
		assertEquals(110, single.getX());
		assertEquals(95, single.getY());
		assertSame(r[0], single.getShape());
		assertEquals(2, twice.getTaps());
		assertNull(twice.getShape());
	}

	/** A fling gives its start, end, velocity, direction and the shape under its start; a tap
	 * while no touch is awaited is ignored. */
	@Test
	public void fling() throws Throwable {
		start(() -> new Object[] { canvas.drawRectangle(100, 100, 60, 60, "blue"),
				canvas.waitForFling() });
		await(state.WAIT_TYPE.FLING);
		tap(100, 100, 1);
		assertNull(state.touch);
		assertEquals(Thread.State.WAITING, thread.getState());
		fling(100, 100, 0, 120);
		Object[] r = (Object[]) finish();
		Fling f = (Fling) r[1];
		assertEquals(100, f.getStartY(), 0);
		assertEquals(220, f.getEndY(), 0);
		assertEquals(100, f.getEndX(), 0);
		assertTrue(f.getVy() > 1000);
		assertEquals(0, f.getVx(), 0);
		assertEquals(0, f.getDx(), 0);
		assertEquals(1, f.getDy(), 0);
		assertSame(r[0], f.getShape());
	}
}
