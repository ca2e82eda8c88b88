/*
 * Masks an EditText to a fixed number of characters, filled with '_' placeholders by setUp. Typing
 * overwrites the placeholder after the cursor, and deleting puts a '_' back. beforeTextChanged
 * saves the text and flags deletions; onTextChanged then restores the length using that snapshot
 * and flag. setUp must run before any edit, because both callbacks use editText.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.StringsKt;

public class NumberWatcher implements TextWatcher {

    private String text = "";
    //true if the current edit removes characters
    private boolean delete;
    private EditText editText;
    private int length;

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
        text = editText.getText().toString();
        // count > after means more characters are replaced than inserted, as with a backspace
        // (count 1, after 0).
        if (count > after) {
            delete = true;
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        // keeps the masked text at a fixed length: typed characters overwrite
        // placeholders and removed characters are replaced by '_'
        StringBuilder stringBuffer = new StringBuilder(s.toString());
        int currentCursor = editText.getSelectionEnd();
        if (s.length() != length) {
            if (!delete) {
                if (currentCursor < s.length()) {
                    // Example with length 3: typing '5' at the start of "___" gives "5___" with
                    // cursor 1, and removing index 1 gives "5__".
                    stringBuffer.deleteCharAt(currentCursor);
                }
            } else {
                stringBuffer.insert(currentCursor, '_');
            }
            if (currentCursor < s.length() || delete) {
                editText.setText(stringBuffer.toString());
                editText.setSelection(currentCursor);
            } else {
                // Typing at the end has nothing to overwrite, so the saved text is restored: "555"
                // plus '5' goes back to "555" with cursor 3.
                editText.setText(text);
                editText.setSelection(currentCursor - 1);
            }
        }
        delete = false;
    }


    public void setUp(EditText editText, int length) {
        this.editText = editText;
        this.length = length;
        text =  StringsKt.repeat("_", length);
        if (editText != null) {
            editText.setText(text);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        //ignore
    }
}
