/*
 * A full-screen dialog that shows one string resource and closes on its back button. display()
 * stores the resource id in the arguments and shows the dialog under TAG. onCreate applies the
 * dialog theme, onCreateView inflates the layout and wires the button, onStart stretches the
 * window and sets its animation, and onViewCreated reads the id and sets the text.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kz.pritaza.bilet.ktjbilets.R;

public class WebviewFragmentDialog extends androidx.fragment.app.DialogFragment {

    public static final String EXTRA_RULES = "extra_rules";
    public static final String TAG = "dialog";

    /**
     * rules must be a string resource id, because onViewCreated passes it to
     * TextView.setText(int). Storing it in the arguments keeps it available if the fragment is
     * recreated.
     */
    public static WebviewFragmentDialog display(FragmentManager fragmentManager, int rules) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_RULES, rules);
        WebviewFragmentDialog exampleDialog = new WebviewFragmentDialog();
        exampleDialog.setArguments(bundle);
        exampleDialog.show(fragmentManager, WebviewFragmentDialog.TAG);
        return exampleDialog;
    }

    public WebviewFragmentDialog() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogScreenStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.rules_dialog, container, false);

        View.OnClickListener clicker = new View.OnClickListener() {

            public void onClick(View v) {
                // Only btnBack is handled, and any other view given this listener would do
                // nothing.
                switch (v.getId()) {
                    case R.id.btnBack:
                        dismiss();
                        break;
                }
            }
        };
        root.findViewById(R.id.btnBack).setOnClickListener(clicker);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can return null when the fragment is not shown as a dialog. The window is
        // sized here because it exists by onStart.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimationRight);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are expected to come from display(), since no default is set when they are
        // absent.
        int rules = getArguments().getInt(EXTRA_RULES);
        TextView tvRules = view.findViewById(R.id.tvRules);
        tvRules.setText(rules);
    }
}
