/*
 * Validates passenger forms and animates views open or closed. checkIfFormsAreValid walks the
 * forms in order and stops at the first failure. On failure it sets the matching validity flag on
 * the form and shows one dialog through AlertDialogsUtils, using isValidDoc for document numbers
 * and DateUtils for dates. collapse and expand animate a view's layout height, with a duration
 * derived from that height in dp.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;

public class ViewUtils {
    /**
     * Returns true only if every form passes, so an empty list returns true. A discount form is
     * checked only for its discount number, for a tariff with some numbers, and for the birth date
     * under the kid tariff. Any other form is checked in this order: tariff, last name, first
     * name, document, IIN when required, phone, birth date when needed, then the age rule. The
     * first failure shows one dialog and returns false, so later forms are not checked.
     */
    public static boolean checkIfFormsAreValid(boolean isCheckingDiscountOn, List<PassengerForm> forms, Context context) {
        for(PassengerForm form : forms) {
            boolean tariffIsSet = form.getTariffId() != null;

            if (form.useDiscount.get()) {
                boolean valid = true;

                String discountNum = form.getDiscountNumber();
                // The discount number must be exactly 13 characters; null or any other length
                // lands in the else branch and is marked invalid.
                if (discountNum != null && discountNum.length() == 13) {
                    // A number starting with 800151 is rejected when no tariff is chosen; other
                    // 13-character numbers pass without one.
                    boolean stWrongTariff = discountNum.startsWith("800151") && !tariffIsSet;
                    if (stWrongTariff) {
                        AlertDialogsUtils.showErrorDialog(context, R.string.tickets_notSelected);
                        valid = false;
                    } else {
                        // The number is marked valid before the kid-tariff check, so a later
                        // birth-date failure leaves this flag true.
                        form.setDiscountNumValid(true);

                        boolean isKidTariffChosen = TicketTariff.KID.getCode().equals(form.getTariffId());
                        if (isKidTariffChosen) {
                            String birthDate = form.getBirthDate();
                            // The length test runs before DateUtils.birthdayValid, so
                            // birthdayValid is never called with null.
                            if (birthDate != null && birthDate.length() == 10 && DateUtils.birthdayValid(birthDate)) {
                                if (!DateUtils.isPassengerChild(birthDate)) {
                                    form.setBirthDateValid(false);
                                    AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerNoChild2);
                                    valid = false;
                                }
                            } else {
                                form.setBirthDateValid(false);
                                AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerBirthdayValid);
                                valid = false;
                            }
                        } else {
                            form.setBirthDateValid(true);
                        }
                    }
                } else {
                    form.setDiscountNumValid(false);
                    AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerDiscountCardNoWrong);
                    valid = false;
                }

                // Each failing branch above has already shown its single dialog and only cleared
                // valid, so leaving happens here.
                if (!valid) {
                    return false;
                }
            } else {
                if (!tariffIsSet) {
                    AlertDialogsUtils.showErrorDialog(context, R.string.tickets_notSelected);
                    return false;
                }

                String lastName = form.getLastName();
                if (lastName != null && !lastName.isEmpty()) {
                    form.setLastNameValid(true);

                    String firstName = form.getFirstName();
                    if (firstName != null && !firstName.isEmpty()) {
                        form.setFirstNameValid(true);

                        String docNumber = form.getDocNumber();
                        if (isValidDoc(form.getDocTypeId(), docNumber)) {
                            form.setDocNumberValid(true);

                            // The IIN is checked only when the form requires it, and
                            // Utils.isIINValid also gets the document type.
                            if (form.getIinRequired() &&
                                !Utils.isIINValid(form.getIin(), form.getDocTypeId())) {
                                form.setIinValid(false);
                                AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerIINWrong);
                                return false;
                            }

                            String phoneNumber = form.getPhoneNumber();
                            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                                // Accepts an optional plus, a 7 or 8, the three-digit code in
                                // brackets and a dashed seven digits. For example, "+7 (701)
                                // 123-45-67" and "8 (701) 123-45-67" match, while plain digits
                                // such as "87011234567" fail.
                                Pattern phoneNumPattern = Pattern.compile("\\+?[7-8] \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}");
                                if (phoneNumPattern.matcher(phoneNumber).matches()) {
                                    // A birth date is required only for international trips or the
                                    // kid tariff, so an adult on a domestic trip skips the adult
                                    // age check below.
                                    if (form.isInternationalTrip || TicketTariff.KID.getCode().equals(form.getTariffId())) {
                                        String birthDate = form.getBirthDate();
                                        if (birthDate == null || birthDate.length() != 10 || !DateUtils.birthdayValid(birthDate)) {
                                            form.setBirthDateValid(false);
                                            AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerBirthdayValid);
                                            return false;
                                        }

                                        // Adults must not be children and kids must be; other
                                        // tariffs need only a valid date.
                                        if (TicketTariff.ADULT.getCode().equals(form.getTariffId())) {
                                            if (DateUtils.isPassengerChild(birthDate)) {
                                                form.setBirthDateValid(false);
                                                AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerIsChild);
                                                return false;
                                            }
                                        } else if (TicketTariff.KID.getCode().equals(form.getTariffId())) {
                                            if (!DateUtils.isPassengerChild(birthDate)) {
                                                form.setBirthDateValid(false);
                                                AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerNoChild2);
                                                return false;
                                            }
                                        } else {
                                            form.setBirthDateValid(true);
                                        }
                                    }

                                    // With isCheckingDiscountOn set and gender id 0, the passenger
                                    // must be under 7 according to DateUtils.isAgeUnderX.
                                    if (isCheckingDiscountOn && form.getGenderId() == 0
                                        && !DateUtils.isAgeUnderX(form.getBirthDate(), 7)) {
                                        AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerBirthdayOutOfRange);
                                        return false;
                                    }
                                } else {
                                    form.setPhoneNumValid(false);
                                    AlertDialogsUtils.showErrorDialog(context, R.string.errPhone);
                                    return false;
                                }
                            } else {
                                form.setPhoneNumValid(false);
                                AlertDialogsUtils.showErrorDialog(context, R.string.errPhoneRequired);
                                return false;
                            }
                        } else {
                            form.setDocNumberValid(false);
                            AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerDocNumberWrong);
                            return false;
                        }
                    } else {
                        form.setFirstNameValid(false);
                        AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerFirstNameRequired);
                        return false;
                    }
                } else {
                    form.setLastNameValid(false);
                    AlertDialogsUtils.showErrorDialog(context, R.string.errPassengerLastNameRequired);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Shrinks the view from its measured height to nothing, then hides it. The height is read
     * once, so the view must already be measured.
     */
    public static void collapse(final View view) {
        int originalHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame sets GONE instead of writing a height.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height falls linearly; for example, 200 px at interpolatedTime 0.25 gives
                    // 200 - 50 = 150 px.
                    view.getLayoutParams().height = originalHeight - (int) (originalHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in milliseconds equals the height in dp, so 300 px at density 2.0 gives 150 ms.
        animation.setDuration((int) (originalHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to get its natural
     * height, then grows it to that height. The parent's width is read, so the parent must already
     * be laid out.
     */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = view.getMeasuredHeight();

        // Setting height 1 before VISIBLE keeps the view from showing at its old height before the
        // first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Earlier frames scale the target, so 0.5 of 240 px gives 120 px. The last frame
                // switches to WRAP_CONTENT so the view can follow later content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                                              ? ViewGroup.LayoutParams.WRAP_CONTENT
                                              : (int) (targetHeight * interpolatedTime);

                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same rule as collapse: one millisecond per dp of target height.
        animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Returns false for null. When the document type has a regular expression, spaces and hyphens
     * are removed and the whole rest must match, so "12 34-56" is tested as "123456". Without a
     * pattern, any non-empty string passes, even one made only of spaces.
     */
    public static boolean isValidDoc(int id, String docNumber) {
        if (docNumber == null) {
            return false;
        }

        String validator = DocumentTypeEnum.byId(id).getValidityRegExp();
        if (validator != null) {
            // we do not want hyphens or whitespaces
            docNumber = docNumber.replace(" ", "");
            docNumber = docNumber.replace("-", "");

            Pattern p = Pattern.compile(validator);
            Matcher m = p.matcher(docNumber);
            return m.matches();
        } else {
            return !docNumber.isEmpty();
        }
    }
}
