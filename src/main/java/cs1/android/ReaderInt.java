package cs1.android;

import android.content.Context;
import android.text.InputType;

/** A reader designed to accept an integer from the user. */
public class ReaderInt extends ReaderKeypad {
	/** Constructs a ReaderInt with the given context. */
	public ReaderInt(Context context) {
		super(context);
	}

	/** Implements the keypad, overriding ReaderKeypad. */
	protected void setupKeypad() {
		super.setupKeypad();
		// Signed whole numbers only; unlike ReaderFloat, no decimal point is accepted.
		keypadView.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_SIGNED);
	}
}
