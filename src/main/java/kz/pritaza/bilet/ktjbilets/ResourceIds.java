/*
 * Copies references to four R.styleable arrays into a nested class named styleable, so views can
 * reach them through ResourceIds. The arrays themselves are shared, not duplicated.
 */
package kz.pritaza.bilet.ktjbilets;

/**
 * Styleable arrays the custom views read by fixed index; each is the R.styleable array of the same
 * name (src/main/res/values/attrs.xml orders their attributes).
 */
public final class ResourceIds {
    public static final class styleable {
        public static final int[] ButtonWithDescView = R.styleable.ButtonWithDescView;
        public static final int[] ButtonWithImageView = R.styleable.ButtonWithImageView;
        public static final int[] FormInputView = R.styleable.FormInputView;
        public static final int[] FormSpinnerView = R.styleable.FormSpinnerView;
    }
}
