package cs1.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;

/** Jobs "typed input" and "choice input", and the rules of their dialogs. */
public class InputTest extends ProgramHost {
	/** readString, readChar (one character at most), readInt and readFloat return what is typed. */
	@Test
	public void typedInput() throws Throwable {
		start(() -> new Object[] { canvas.readString("Name?"), canvas.readChar("Initial?"),
				canvas.readInt("Age?"), canvas.readFloat("Height?") });
		assertEquals("Name?", shadowOf(dialog()).getTitle());
		type("Ada Lovelace");
		assertEquals("x", type("xy").getText().toString());
		type("-36");
		type("1.65");
		assertArrayEquals(new Object[] { "Ada Lovelace", 'x', -36, 1.65f }, (Object[]) finish());
	}

	/** readSelection returns the tapped item as a String, an int or a float. */
	@Test
	public void choiceInput() throws Throwable {
		start(() -> new Object[] { canvas.readSelection("Pet?", "cat", "dog", "eel"),
				canvas.readSelection("Legs?", 2, 4, 8), canvas.readSelection("Size?", 0.5f, 1.5f) });
		shadowOf(dialog()).clickOnItem(1);
		shadowOf(dialog()).clickOnItem(2);
		shadowOf(dialog()).clickOnItem(0);
		assertArrayEquals(new Object[] { "dog", 8, 0.5f }, (Object[]) finish());
	}

	/** An empty entry is ignored: the dialog stays and the program goes on waiting. */
	@Test
	public void emptyEntryIgnored() throws Throwable {
		start(() -> canvas.readString("Name?"));
		AlertDialog d = dialog();
		EditText e = type("");
		idle(state.frameRate);
		assertTrue(d.isShowing());
		assertEquals(Thread.State.WAITING, thread.getState());
		e.setText("Ada");
		e.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("Ada", finish());
	}

	/** Text that does not parse as a number asks again, in a new dialog. */
	@Test
	public void badNumberAsksAgain() throws Throwable {
		start(() -> new Object[] { canvas.readInt("Age?"), canvas.readFloat("Height?") });
		AlertDialog first = dialog();
		type("-");
		assertNotSame(first, dialog());
		type("12");
		type(".");
		type("1.5");
		assertArrayEquals(new Object[] { 12, 1.5f }, (Object[]) finish());
	}
}
