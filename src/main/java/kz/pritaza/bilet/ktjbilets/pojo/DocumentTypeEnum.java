/*
 * Catalog of identity document types. Each constant carries a numeric id, a title string resource,
 * an age value and a priority, and overrides how its number is entered and checked: input masks,
 * allowed-character hint strings, an info text and a validation regexp. Boolean flags such as
 * isForChild and isForInternational default to false and are switched on by individual constants.
 * Static pickers filter values() by those flags in declaration order. byId maps a stored id back
 * to a constant, sort orders a list with the LambdaDocumentType comparator, and getTitles and
 * titleList resolve titles through an Android Context.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.comparators.LambdaDocumentType;

public enum DocumentTypeEnum {

    /**
     * Id 0, age 16, priority 9. The mask, isDigitsOnly and the regexp all describe exactly eight
     * digits, and empty mask slots are drawn with '_' instead of the default space.
     */
    PASSPORT_KAZ(0, R.string.document_type_passport, 16, 9) {

        @Override
        public char getMaskFillChar() {
            return '_';
        }

        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_kz_passport);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add("########");
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            List<String> res = new ArrayList<>();
            res.add(context.getString(R.string.allowed_chars_digits));
            return res;
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
        }

        @Override
        public String getValidityRegExp() {
            return "[0-9]{8}";
        }

    },

    /**
     * Mask and regexp both allow ten digits, yet isDigitsOnly keeps the default false and the fill
     * char stays the default space.
     */
    PASSPORT_RUS(1, R.string.document_type_pasport_rus, 0, 2) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_pasport_rus);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add("##########");
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return Collections.singletonList(context.getString(R.string.allowed_chars_digits));
        }

        @Override
        public String getValidityRegExp() {
            return "[0-9]{10}";
        }

    },

    /**
     * Only constant whose isForVisa is true. With REGISTRATION it is one of two that require an
     * international name and appear in getValuesForInternational, and it is one of three returned
     * by getValuesForChild.
     */
    INTERNATIONAL_PASSPORT(2, R.string.document_type_international_passport, 0, 5) {

        @Override
        public char getMaskFillChar() {
            return '_';
        }

        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_pasport_zagran);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add("##########");
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return Collections.singletonList(context.getString(R.string.allowed_chars_digits));
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
        }

        @Override
        public String getValidityRegExp() {
            return "[0-9]{10}";
        }

        @Override
        public boolean isForChild() {
            return true;
        }

        @Override
        public boolean isForInternational() {
            return true;
        }

        @Override
        public boolean isForVisa() {
            return true;
        }

        @Override
        public boolean requiredInternationalName() {
            return true;
        }

    },

    /**
     * Id 4, while its ordinal is 3; no constant uses id 3, so byId(3) returns null. The nine-slot
     * mask matches the fully anchored nine-digit regexp, but allowed chars are null.
     */
    ID_CARD(4, R.string.document_type_id_card, 0, 1) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_id_card);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add("#########");
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public String getValidityRegExp() {
            return "^[0-9]{9}$";
        }

    },

    /**
     * The three allowed-character strings come in the same order as the three parts of its regexp:
     * small Latin letters, then Russian text, then digits.
     */
    BIRTH_CERT(5, R.string.document_type_birth_certificate, 0, 7) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_birth_certificate);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            List<String> res = new ArrayList<>();
            res.add(context.getString(R.string.allowed_char_letter_latin_small_english_alphabet));
            res.add(context.getString(R.string.allowed_chars_text_rus_and_digits));
            res.add(context.getString(R.string.allowed_chars_digits));
            return res;
        }

        @Override
        public String getValidityRegExp() {
            // Example: "IVАБ123456" matches as two Roman-numeral letters, two Cyrillic letters and
            // six digits, while "IVAB123456" fails because AB is Latin. ёЁ are listed separately
            // because they lie outside the А-Я and а-я ranges.
            return "^[MDCLXVImdclxvi]{1,6}[А-Яа-яёЁ]{2}[0-9]{6}$";
        }

        @Override
        public boolean isForChild() {
            return true;
        }

    },

    /**
     * Age 18, priority 8; uses the 16-slot DEFAULT_MASK and Russian-plus-digit hints.
     */
    MILITARY_DOC(6, R.string.document_type_military_document, 18, 8) {

        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_military_document);
        }


        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            List<String> res = new ArrayList<>();
            res.add(context.getString(R.string.allowed_chars_text_rus_and_digits));
            res.add(context.getString(R.string.allowed_chars_digits));
            return res;
        }

        @Override
        public String getValidityRegExp() {
            // Anchored only at the end. "АБ1234567" matches with two Cyrillic letters and seven
            // digits, but a number starting with Ё or ё fails because those letters fall outside
            // А-Я and а-я.
            return "[А-Яа-я]{2}\\d{7}$";
        }

        @Override
        public boolean isRequiredAsDocNameHint() {
            return false;
        }
    },

    /**
     * No allowed chars and no regexp, so only the 16-slot default mask limits input;
     * getValuesForAdultWithoutOther drops this constant.
     */
    OTHER(7, R.string.document_type_other_document, 0, 14) {

        @Override
        public String getDocInfo(Context context) {
            // Reuses the Russian passport info text, as do ID_CARD_RESIDENT, ID_CARD_LOST_BLANK,
            // RELEASE_CERT and REGISTRATION.
            return context.getString(R.string.enter_pasport_rus);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public String getValidityRegExp() {
            return null;
        }

    },

    ID_CARD_RESIDENT(8, R.string.document_type_id_card_resident, 0, 10) {

        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_pasport_rus);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public String getValidityRegExp() {
            return null;
        }

    },

    ID_CARD_LOST_BLANK(9, R.string.document_type_id_card_lost, 0, 11) {

        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_pasport_rus);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }


        @Override
        public String getValidityRegExp() {
            return null;
        }
    },

    RELEASE_CERT(10, R.string.document_type_release_cert, 0, 12) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_pasport_rus);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public String getValidityRegExp() {
            return null;
        }
    },

    /**
     * Only constant that returns true from isRequiredAsDocNameHint and that adds Cyrillic ranges
     * to the foreign name characters.
     */
    REGISTRATION(11, R.string.document_type_registraton, 0, 13){
        @Override
        public String getDocInfo(Context context) {
            return context.getString(R.string.enter_pasport_rus);
        }

        @Override
        public List<String> getMasks() {
            List<String> res = new ArrayList<>();
            res.add(DEFAULT_MASK);
            return res;
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public String getValidityRegExp() {
            // Rejects whitespace, hyphen and № anywhere and needs at least one digit: "AB12"
            // matches, "AB-12" and "ABCD" do not.
            return "^[^\\s\\-№]*\\d[^\\s\\-№]*$";
        }

        @Override
        public String getForeignNameAllowedChars() {
            return "a-zA-Zа-яА-Я";
        }

        @Override
        public boolean requiredInternationalName() {
            return true;
        }

        @Override
        public boolean isForInternational() {
            return true;
        }

        @Override
        public boolean isForChild() {
            return true;
        }

        @Override
        public boolean isRequiredAsDocNameHint() {
            return true;
        }

    };


    /**
     * Sixteen '#' slots; used as the mask by seven constants, from BIRTH_CERT through
     * REGISTRATION.
     */
    public static final String DEFAULT_MASK = "################";
    /**
     * Stable numeric code looked up by byId. Values are distinct but skip 3, so they differ from
     * ordinal() from ID_CARD onward.
     */
    private final int id;
    private final int titleRes;
    /**
     * 16 for PASSPORT_KAZ, 18 for MILITARY_DOC and 0 for every other constant.
     */
    private final int age;
    /**
     * Returned by getPriority. Each constant has a distinct value between 1 and 14.
     */
    private final int priority;

    DocumentTypeEnum(int id, int titleRes, int age, int priority) {
        this.id = id;
        this.titleRes = titleRes;
        this.age = age;
        this.priority = priority;
    }

    public boolean checkAge(String dob) {
        return true;
    }

    /**
     * Six constants return null here, so callers must null-check before iterating. PASSPORT_RUS
     * and INTERNATIONAL_PASSPORT return an immutable singletonList, so the result should not be
     * modified.
     */
    public abstract List<String> getAllowedChars(Context context);

    public abstract String getDocInfo(Context context);

    /**
     * Overridden to '_' only by PASSPORT_KAZ and INTERNATIONAL_PASSPORT.
     */
    public char getMaskFillChar() {
        return ' ';
    }

    /**
     * @return input masks for the document number, '#' marks one character
     */
    public abstract List<String> getMasks();

    /**
     * @return string resource id of the extra name hint
     */
    public int getResExtraTextNameHint() {
        return R.string.extra_text_name_hint;
    }

    /**
     * @return validation regexp, or null when there is none
     */
    public abstract String getValidityRegExp();

    /**
     * @return character ranges allowed in a foreign name
     */
    public String getForeignNameAllowedChars() {
        // Returned as bare ranges with no enclosing brackets; REGISTRATION widens it with Cyrillic
        // letters.
        return "a-zA-Z";

    }

    /**
     * True only for PASSPORT_KAZ and INTERNATIONAL_PASSPORT.
     */
    public boolean isDigitsOnly() {
        return false;
    }

    /**
     * @return true if document can be used for a child
     */
    public boolean isForChild() {
        // Overridden to true by INTERNATIONAL_PASSPORT, BIRTH_CERT and REGISTRATION, which are
        // exactly what getValuesForChild returns.
        return false;
    }

    /**
     * @return true if document can be used for international purchase
     */
    public boolean isForInternational() {
        // Overridden to true only by INTERNATIONAL_PASSPORT and REGISTRATION.
        return false;
    }

    /**
     * Overridden to true only by INTERNATIONAL_PASSPORT.
     */
    public boolean isForVisa() {
        return false;
    }

    /**
     * MILITARY_DOC overrides this with the same false, so REGISTRATION is the only constant
     * returning true.
     */
    public boolean isRequiredAsDocNameHint() {
        return false;
    }

    public boolean isValid(String name) {
        return true;
    }

    /**
     * True for INTERNATIONAL_PASSPORT and REGISTRATION.
     */
    public boolean requiredInternationalName() {
        return false;
    }

    public int getId() {
        return id;
    }

    public int getNumber(DocumentTypeEnum type) {
        return type.id;
    }

    /**
     * Linear scan over all constants; returns null for an unknown id, so callers must handle a
     * missing match.
     */
    public static DocumentTypeEnum byId(int id) {
        for (DocumentTypeEnum dt : DocumentTypeEnum.values()) {
            if (dt.getId() == id)
                return dt;
        }
        return null;
    }

    /**
     * Titles keep the order of the given list. A null list or null element throws
     * NullPointerException.
     */
    public static List<String> getTitles(Context context, List<DocumentTypeEnum> types) {
        List<String> res = new ArrayList<>();
        for (DocumentTypeEnum t : types) {
            res.add(context.getString(t.getTitleRes()));
        }
        return res;
    }

    /**
     * Every constant, OTHER included. The list is fixed-size: add or remove throw
     * UnsupportedOperationException, while set and sort work.
     */
    public static List<DocumentTypeEnum> getValuesForAdult() {
        return Arrays.asList(DocumentTypeEnum.values());
    }

    /**
     * Copies into an ArrayList, so unlike getValuesForAdult the result is resizable; it holds 10
     * of the 11 constants.
     */
    public static List<DocumentTypeEnum> getValuesForAdultWithoutOther() {
        List<DocumentTypeEnum> res = new ArrayList<>(Arrays.asList(DocumentTypeEnum.values()));
        for (int i = 0; i < res.size(); i++) {
            if (res.get(i) == DocumentTypeEnum.OTHER) {
                // OTHER occurs once in values(), so returning right after the first removal loses
                // nothing and avoids stepping past shifted indices.
                res.remove(i);
                return res;
            }
        }
        return res;
    }

    /**
     * Builds a new list on each call, in declaration order.
     */
    public static List<DocumentTypeEnum> getValuesForChild() {
        List<DocumentTypeEnum> res = new ArrayList<>();
        for (DocumentTypeEnum t : DocumentTypeEnum.values()) {
            if (t.isForChild())
                res.add(t);
        }
        return res;
    }

    /**
     * Currently yields INTERNATIONAL_PASSPORT and REGISTRATION, in that order.
     */
    public static List<DocumentTypeEnum> getValuesForInternational() {
        List<DocumentTypeEnum> res = new ArrayList<>();
        for (DocumentTypeEnum t : DocumentTypeEnum.values()) {
            if (t.isForInternational())
                res.add(t);
        }
        return res;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Sorts in place, so the list must support set: an ArrayList or the getValuesForAdult list
     * works, but an unmodifiable list throws.
     */
    public static void sort(List<DocumentTypeEnum> l) {
        Collections.sort(l, LambdaDocumentType.INSTANCE);
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Same result as getTitles over values(): 11 titles in declaration order.
     */
    public static List<String> titleList(Context ctx) {
        List<String> r = new ArrayList<>();
        for (DocumentTypeEnum d : values()) {
            r.add(ctx.getString(d.titleRes));
        }
        return r;
    }
}
