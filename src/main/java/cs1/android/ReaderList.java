package cs1.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A Reader that displays a list of values to the user. */
public class ReaderList implements Reader {
	/** The builder for creating the dialog. */
	private AlertDialog.Builder builder;
	
	/** The selection that has been made. */
	private String selection;
	
	/** Initializes some Android specific details of this ReaderList. */
	public ReaderList(Context context) {
		builder = new AlertDialog.Builder(context);
	}
	
	/**
	 * Loads the items corresponding to the items passed in from which the user
	 * chooses.
	 */
	public void loadItems(String[] items) {
		// pos is the index into items, and the string at that position becomes the selection.
		builder.setItems(items,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int pos) {
						// A click that arrives after the dialog has been cleared is ignored.
						if (state.dialog != null) {
							synchronized (state.dialog) {
								selection = (String) state.dialog
										.getListView().getItemAtPosition(pos);
								// Clearing state.reader stops the canvas loop from showing this
								// list again.
								state.reader = null;
								state.dialog.dismiss();
								state.dialog = null;
							}

							// Notify the App that something
							// has been entered
							synchronized (state.app) {
								state.view.invalidate();
								// selection is already set, so the app thread woken here can read
								// it through getText.
								state.app.notify();
							}
						}
					}
				}); 
	}
	
	/**
	 * Loads the items corresponding to the items passed in from which the user
	 * chooses.
	 * @param items The integers from which the user must select.
	 */
	public void loadItems(Integer[] items) {
		loadItems(toStringArray(items));
	}
	
	/**
	 * Loads the items corresponding to the items passed in from which the user
	 * chooses.
	 * @param items The floats from which the user must select.
	 */
	public void loadItems(Float[] items) {
		loadItems(toStringArray(items));
	}
	
	/**
	 * Generic method that returns a copy of the given array with each element
	 * converted to a toString.
	 * @param array The array whose elements are desired as Strings.
	 * @return An array of Strings, elements in the same order as the passed array.
	 */
	public <E> String[] toStringArray(E[] array) {
		// Each element's toString is taken in order; e.g. {1, 2} gives {"1", "2"}, and an empty
		// array gives an empty array. A null element throws NullPointerException.
		String[] strArr = new String[array.length]; // array of Strings
		for (int i = 0; i < array.length; i++) {
			strArr[i] = array[i].toString();    // do toString() for each element
		}
		return strArr; 
	}

	/** Shows this ReaderList. */
	public void show() {
		// getText returns null until the user picks an item.
		selection = null;
		state.dialog = builder.create();
		state.dialog.show();
	}

	/** Returns true only if this ReaderList is currently being shown to the user. */
	public boolean isShown() {
		boolean shown = false;
		if (state.dialog != null) {
			synchronized (state.dialog) {
				shown = state.dialog.isShowing();
			}
		}
		return shown;
	}

	/** Returns the value selected by the user. */
	public String getText() {
		return selection;
	}

	/** Sets the prompt for this ReaderList. */
	public void setPrompt(String prompt) {
		builder.setTitle(prompt);
	}
}
