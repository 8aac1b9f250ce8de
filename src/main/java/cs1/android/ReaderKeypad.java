package cs1.android;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A generic reader. Designed to accept Strings by default, but subclasses can
 * override the inputType to allow for more specific data entry. Inherits from
 * Reader.
 */
public class ReaderKeypad implements Reader {
	/** The builder used for creating the ReaderKeypad keypad. */
	private AlertDialog.Builder builder = new AlertDialog.Builder(state.context);
	
	/** The selection that has been made. */
	private String selection;
	
	/** The view that shows the text being entered */
	protected EditText keypadView;
	
	/** Constructs a ReaderKeypad with the given context. */
	public ReaderKeypad(Context context) {
	}

	/** Sets up the keypad, customizable in subclasses */
	protected void setupKeypad() {
		// A fresh EditText is made on every show, so subclass filters and input types reach the
		// view placed in the new dialog.
		keypadView = new EditText(state.context);
		keypadView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView keypadView, int actionId, KeyEvent event) {
		    	// corner case: ignore "Done" if nothing has been entered
		    	if ((state.dialog != null)
					&& (keypadView.getText().length() != 0)) {
					synchronized (keypadView) {
						selection = keypadView.getText().toString();
					}

					// Close the dialog
					synchronized (state.dialog) {
						// Clearing state.reader stops the canvas loop from showing this dialog
						// again.
						state.reader = null;
						state.dialog.dismiss();
						state.dialog = null;
					}
		        	// indicate output to the app
		        	synchronized (state.app) {
						state.view.invalidate();
						// selection is already set, so the woken app thread can read it through
						// getText.
						state.app.notify();
		        	}
		    	}
		    	// The action is always consumed, even when empty input is ignored.
		    	return true;
		    }
		});
		builder.setView(keypadView);
	}

	/** Shows this ReaderKeypad. */
	public void show() {
		setupKeypad();
		// getText returns null until the user confirms a new entry.
		selection = null;
		state.dialog = builder.create();
		state.dialog.show();
	}
	
	/** Returns whether this ReaderKeypad is being shown. */
	public boolean isShown() {
		boolean shown = false;
		if (state.dialog != null) {
			synchronized (state.dialog) {
				shown = state.dialog.isShowing();
			}
		}
		return shown;
	}
	
	/** Returns the current selection. */
	public String getText() {
		return selection;
	}

	/** Sets the prompt to be displayed with the ReaderKeypad dialog. */
	public void setPrompt(String prompt) {
		builder.setTitle(prompt);
	}
}
