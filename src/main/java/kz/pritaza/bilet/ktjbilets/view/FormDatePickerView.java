package kz.pritaza.bilet.ktjbilets.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Form field holding a date: a tap opens a date picker (not before the minimum date), the chosen
 * date is shown in the field and handed to the callback.
 */
public class FormDatePickerView extends FormInputView {
    public interface OnDateSetCallback {
        void onDateSet(Date date);
    }

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private Date editDate;
    private long minDate = -1;
    private OnDateSetCallback onDateSetCallback;

    public FormDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText.setFocusable(false);
        editText.setClickable(true);
        editText.setOnClickListener(v -> showDatePicker());
        setOnClickListener(v -> showDatePicker());
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        if (editDate != null) {
            calendar.setTime(editDate);
        } else if (minDate >= 0) {
            calendar.setTimeInMillis(minDate);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            setEditDate(picked.getTime());
            if (onDateSetCallback != null) {
                onDateSetCallback.onDateSet(editDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate >= 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        dialog.show();
    }

    public Date getEditDate() {
        return editDate;
    }

    public void setEditDate(Date date) {
        editDate = date;
        editText.setText(date != null ? dateFormat.format(date) : "");
        setError(null);
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setOnDateSetCallback(OnDateSetCallback onDateSetCallback) {
        this.onDateSetCallback = onDateSetCallback;
    }

    @Override
    public void clear() {
        editDate = null;
        super.clear();
    }
}
