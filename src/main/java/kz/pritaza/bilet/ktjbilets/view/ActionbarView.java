/*
 * Custom action bar with a left button, a right button and a title, inflated in init, which every
 * constructor calls before any setter can run. setLeftButton and setRightButton each set text, a
 * click listener, a compound drawable and a text colour. Padding and colour are chosen by the
 * drawable resource id passed in, and two ids are swapped for white material icons from
 * MaterialDrawableUtils.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public class ActionbarView extends RelativeLayout {

    private Button leftImageView;
    private Button rightImageView;

    private TextView titleTextView;
    /**
     * Converts dp to pixels for the paddings that are not raw pixel counts.
     */
    SizeHelper sh;
    public ActionbarView(Context context) {
        super(context);
        init(context);
    }

    public ActionbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        sh = new SizeHelper(context);
        View view = View.inflate(context, R.layout.actionbar_view, this);

        leftImageView = view.findViewById(R.id.left_imageview);
        rightImageView = view.findViewById(R.id.right_imageview);
        titleTextView = view.findViewById(R.id.title_textview);
    }

    public void setLeftButton(int imageResource, String text, OnClickListener listener) {
        Drawable drawable;
        // The close icon becomes a white left-arrow material drawable and the passed text is
        // dropped.
        if(imageResource == R.drawable.ic_icon_x_times) {
            drawable = MaterialDrawableUtils.getToolbarDrawable(getContext(), MaterialDrawableBuilder.IconValue.ARROW_LEFT, Color.WHITE);
            text = "";
        } else {
            drawable = getContext().getResources().getDrawable(imageResource);
        }

        leftImageView.setText(text);
        leftImageView.setOnClickListener(listener);
        // These defaults are raw pixels, and several cases below override them.
        leftImageView.setPadding(40, 0, 0, 0);
        leftImageView.setCompoundDrawablePadding(20);

        // brand_primary survives only for ic_accept and the literal id case, which break without
        // setting a colour. Unmatched ids get the literal colour from default.
        int color = R.color.brand_primary;

        switch (imageResource) {
            case R.drawable.ic_icon_x_times:
                color = R.color.white;
                break;
            // No break: the zero padding is kept and execution falls into the next case, taking
            // green_color.
            case R.drawable.ic_icon_arrow:
                leftImageView.setPadding(0, 0, 0, 0);
                leftImageView.setCompoundDrawablePadding(2);
            case R.drawable.ic_back_arrow_2:
                color = R.color.green_color;
                break;
            case R.drawable.ic_accept:
                leftImageView.setPadding(0, 0, 0, 0);
                leftImageView.setCompoundDrawablePadding(2);
                break;
            case 2131231220:
                break;
            // No break: the dp paddings stay and execution falls into default for the literal
            // colour.
            case R.drawable.ic_plus_icon:
                leftImageView.setPadding(sh.GetPixelFromDp(18), 0, 0, 0);
                leftImageView.setCompoundDrawablePadding(sh.GetPixelFromDp(5));
            default:
                color = 2131099680;
                break;
        }

        // The drawable sits at the start, left of the text.
        leftImageView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        leftImageView.setTextColor(getContext().getResources().getColor(color));
    }

    public void setLeftButtonState(boolean isEnabled) {
        leftImageView.setEnabled(isEnabled);
    }

    public void setLeftButtonVisibility(int visibility) {
        leftImageView.setVisibility(visibility);
    }

    /**
     * Mirrors setLeftButton with three differences: the drawable sits at the end, the default
     * right padding is 15 dp, and the green cart id becomes a white cart-outline material icon.
     */
    public void setRightButton(int imageResource, String text, OnClickListener listener) {
        rightImageView.setText(text);
        rightImageView.setOnClickListener(listener);
        rightImageView.setPadding(0, 0, sh.GetPixelFromDp(15), 0);

        Drawable drawable;
        if (imageResource == R.drawable.ic_icon_cart_green) {
            drawable = MaterialDrawableUtils.getToolbarDrawable(getContext(), MaterialDrawableBuilder.IconValue.CART_OUTLINE, Color.WHITE);
        } else {
            drawable = getContext().getResources().getDrawable(imageResource);
        }

        rightImageView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        rightImageView.setCompoundDrawablePadding(20);

        int color = R.color.brand_primary;

        switch (imageResource) {
            // Falls through to green_color, keeping padding 5 and drawable padding 10.
            case R.drawable.ic_icon_arrow:
                rightImageView.setPadding(0, 0, 5, 0);
                rightImageView.setCompoundDrawablePadding(10);
            case R.drawable.ic_cancel_without_circle:
                color = R.color.green_color;
                break;
            // ic_accept and ic_icon_arrow_right keep brand_primary; any other id, the cart id
            // included, gets the literal colour.
            case R.drawable.ic_accept:
                rightImageView.setPadding(0, 0, 3, 0);
                rightImageView.setCompoundDrawablePadding(10);
                break;
            case R.drawable.ic_icon_arrow_right:
                break;
            default:
                color = 2131099680;
                break;
        }

        rightImageView.setTextColor(getContext().getResources().getColor(color));
    }

    public void setRightButtonState(boolean isEnabled) {
        rightImageView.setEnabled(isEnabled);
    }

    public void setRightButtonVisibility(int visibility) {
        rightImageView.setVisibility(visibility);
    }

    public void setTitle(String text) {
        titleTextView.setText(text);
    }

    public void setTitle(Spanned spanned) {
        titleTextView.setText(spanned);
    }
}
