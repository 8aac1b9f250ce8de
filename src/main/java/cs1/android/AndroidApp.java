package cs1.android;

import android.app.Application;

/**
 * AndroidApp is the base class of a program: a subclass, named by the
 * manifest's application element, writes run(), which calls the static canvas
 * API. AndroidAppCanvas runs it on its own thread.
 */
public abstract class AndroidApp extends Application implements Runnable {
	/** Registers this application as state.app, before any activity starts. */
	@Override
	public void onCreate() {
		super.onCreate();
		state.app = this;
	}
}
