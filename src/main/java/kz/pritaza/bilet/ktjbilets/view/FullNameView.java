/*
 * Groups three FormInputView fields, for name, surname and patronymic, inflated from one layout.
 * Text reads, writes, error messages and clearing are each forwarded to the matching field. Values
 * pass through FormInputView.setValue_text and getEditText, so writes replace the text on screen
 * and reads return live edits.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kz.pritaza.bilet.ktjbilets.R;

public class FullNameView extends LinearLayout {
    protected FormInputView nameView;
    protected FormInputView surnameView;
    protected FormInputView patronymicView;
    public interface NameChangeListener {
        void onNameChanged(String name, String surname, String patronymic);
    }

    public FullNameView(Context context) {
        this(context, null);
    }

    public FullNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The ids must exist in full_name_landscape and point to FormInputView elements, or the fields
     * stay null.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.full_name_landscape, this);
        this.nameView = view.findViewById(R.id.name);
        this.surnameView = view.findViewById(R.id.surname);
        this.patronymicView = view.findViewById(R.id.patronymic);
    }

    /**
     * One watcher is shared by all three fields, so it fires for an edit in any of them.
     */
    public void addTextChangedListener(final TextWatcher textWatcher)
    {
        nameView.editText.addTextChangedListener(textWatcher);
        patronymicView.editText.addTextChangedListener(textWatcher);
        surnameView.editText.addTextChangedListener(textWatcher);
    }

    /**
     * Clears each field's text and error in turn; final, so subclasses cannot change it.
     */
    public final void clear()
    {
        nameView.clear();
        surnameView.clear();
        patronymicView.clear();
    }

    public String getName() {
        return nameView.getEditText();
    }

    public String getPatronymic() {
        return patronymicView.getEditText();
    }

    public String getSurname() {
        return surnameView.getEditText();
    }

    /**
     * Replaces the field text at once. In normal mode this also clears that field's error and
     * focuses it.
     */
    public void setName(String name) {
        this.nameView.setValue_text(name);
    }

    public void setNameError(String errorMsg)
    {
        nameView.setError(errorMsg);
    }


    public void setPatronymic(String patronymic) {
        this.patronymicView.setValue_text(patronymic);
    }

    public void setPatronymicError(String errorMsg)
    {
        patronymicView.setError(errorMsg);
    }

    public void setSurname(String surname) {
        this.surnameView.setValue_text(surname);
    }

    public void setSurnameError(String surnameError)
    {
        surnameView.setError(surnameError);
    }
}
