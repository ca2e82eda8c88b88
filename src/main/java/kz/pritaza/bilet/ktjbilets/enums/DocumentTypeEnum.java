/*
 * Each constant bundles an id, an int title resource, an age number and a priority with its own
 * input rules: a '#' mask, a validity regex or null, an allowed-character list or null, and an
 * info text built from string resources. The base class supplies default Boolean flags and a
 * default mask fill char, and individual constants override them. Static helpers build constant
 * lists (all, all but OTHER, child, international), sort them with LambdaDocumentType, and map
 * between constants, ids and localized titles.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.comparators.LambdaDocumentType;

public enum DocumentTypeEnum {

    /**
     * Eight-digit format: the mask, the regex and the "8 " prefix of the info text all use length
     * 8, and the fill char '_' replaces the default space.
     */
    PASSPORT_KAZ(0, 2132017852, 16, 9) {
        @Override
        public List<String> getAllowedChars(Context context) {
            List<String> list = new ArrayList<>();
            list.add(context.getString(2132017416));
            return list;
        }

        @Override
        public String getDocInfo(Context context) {
            return "8 " + context.getString(2132018105);
        }

        @Override
        public String getMasks() {
            return "########";
        }

        @Override
        public String getValidityRegExp() {
            return "[0-9]{8}";
        }

        @Override
        public char getMaskFillChar() {
            return '_';
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
        }
    },
    /**
     * Ten digits like RUS_INTERNATIONAL_PASSPORT, but it keeps the default fill char ' ' and sets
     * none of the child, international or visa flags.
     */
    PASSPORT_RUS(1, 2132017853, 0, 2) {
        @Override
        public List<String> getAllowedChars(Context context) {
            return Collections.singletonList(context.getString(2132017416));
        }

        @Override
        public String getDocInfo(Context context) {
            return "10 " + context.getString(2132018105);
        }

        @Override
        public String getMasks() {
            return "##########";
        }

        @Override
        public String getValidityRegExp() {
            return "[0-9]{10}";
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
        }
    },
    /**
     * The only constant whose isForVisa returns true. It also appears in getValuesForChild and
     * getValuesForInternational and requires an international name.
     */
    RUS_INTERNATIONAL_PASSPORT(2, 2132017609, 0, 5) {
        @Override
        public List<String> getAllowedChars(Context context) {
            return Collections.singletonList(context.getString(2132017416));
        }

        @Override
        public String getDocInfo(Context context) {
            return "10 " + context.getString(2132018105);
        }

        @Override
        public String getMasks() {
            return "##########";
        }

        @Override
        public String getValidityRegExp() {
            return "[0-9]{10}";
        }

        @Override
        public char getMaskFillChar() {
            return '_';
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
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
     * Nine digits. Its regex is anchored at both ends, unlike the other digit patterns, and
     * getAllowedChars returns null, so callers must handle a null list.
     */
    ID_CARD(4, 2132017591, 0, 1) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017592);
        }

        @Override
        public String getMasks() {
            return "#########";
        }

        @Override
        public String getValidityRegExp() {
            return "^[0-9]{9}$";
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
        }
    },
    /**
     * The mask allows ten digits but the regex accepts six to ten, so "123456" passes the pattern
     * while the mask leaves room for four more.
     */
    BIRTH_CERT(5, 2132017216, 0, 7) {
        @Override
        public List<String> getAllowedChars(Context context) {
            return Collections.singletonList(context.getString(2132017416));
        }

        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017215);
        }

        @Override
        public String getMasks() {
            return "##########";
        }

        @Override
        public String getValidityRegExp() {
            return "\\d{6,10}";
        }

        @Override
        public boolean isDigitsOnly() {
            return true;
        }

        @Override
        public boolean isForChild() {
            return true;
        }
    },
    /**
     * Expects two Cyrillic letters followed by seven digits, so isDigitsOnly keeps its default
     * false. Its isRequiredAsDocNameHint override returns the same false as the default.
     */
    MILITARY_DOC(6, 2132017740, 18, 8) {
        @Override
        public List<String> getAllowedChars(Context context) {
            List<String> list = new ArrayList<>();
            list.add(context.getString(2132017951));
            list.add(context.getString(2132017416));
            return list;
        }

        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017741);
        }

        @Override
        public String getMasks() {
            return "################";
        }

        @Override
        public String getValidityRegExp() {
            return "[\u0410-\u042f\u0430-\u044f]{2}\\d{7}$";
        }

        @Override
        public boolean isRequiredAsDocNameHint() {
            return false;
        }
    },
    /**
     * OTHER, ID_CARD_RESIDENT, ID_CARD_LOST_BLANK and RELEASE_CERT share one info text and the
     * sixteen-character mask, and all four return null for both the regex and the allowed chars.
     */
    OTHER(7, 2132017842, 0, 14) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017843);
        }

        @Override
        public String getMasks() {
            return "################";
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
    ID_CARD_RESIDENT(8, 2132017594, 0, 10) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017843);
        }

        @Override
        public String getMasks() {
            return "################";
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
    ID_CARD_LOST_BLANK(9, 2132017593, 0, 11) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017843);
        }

        @Override
        public String getMasks() {
            return "################";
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
    RELEASE_CERT(10, 2132017921, 0, 12) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017843);
        }

        @Override
        public String getMasks() {
            return "################";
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
     * Shares OTHER's info text and null regex, but also sets the child, international, name-hint
     * and international-name flags, and widens getForeignNameAllowedChars from Latin ranges to
     * Latin plus Cyrillic.
     */
    REGISTRATION(11, 2132017915, 0, 13) {
        @Override
        public String getDocInfo(Context context) {
            return context.getString(2132017843);
        }

        @Override
        public String getForeignNameAllowedChars() {
            return "a-zA-Z\u0430-\u044f\u0410-\u042f";
        }

        @Override
        public String getMasks() {
            return "################";
        }

        @Override
        public List<String> getAllowedChars(Context context) {
            return null;
        }

        @Override
        public String getValidityRegExp() {
            return null;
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
        public boolean isRequiredAsDocNameHint() {
            return true;
        }

        @Override
        public boolean requiredInternationalName() {
            return true;
        }
    };

    /**
     * The same sixteen-'#' string that several constants return from getMasks as their own
     * literal.
     */
    public final static String DEFAULT_MASK = "################";

    private final int id;
    private final int titleRes;
    private final int age;
    private final int priority;

    /**
     * id is the key byId searches for, and titleRes is the int that getTitles, byTitle and
     * titleList pass to getString.
     */
    DocumentTypeEnum(int id, int titleRes, int age, int priority) {
        this.id = id;
        this.titleRes = titleRes;
        this.age = age;
        this.priority = priority;
    }

    /**
     * Keeps the order of the given list, and a null list throws NullPointerException in the loop.
     */
    public static List<String> getTitles(Context context, List<DocumentTypeEnum> values) {
        List<String> result = new ArrayList<>();
        for (DocumentTypeEnum item : values)
            result.add(context.getString(item.getTitleRes()));

        return result;
    }

    /**
     * Copies values() into an ArrayList so one element can be removed. The loop stops after the
     * first OTHER because there is only one, and removal shifts the later indices.
     */
    public static List<DocumentTypeEnum> getValuesForAdultWithoutOther() {
        List<DocumentTypeEnum> listAllTypes = new ArrayList<>(Arrays.asList(DocumentTypeEnum.values()));
        for (int i = 0; i < listAllTypes.size(); i++)
            if (listAllTypes.get(i) == DocumentTypeEnum.OTHER) {
                listAllTypes.remove(i);
                break;
            }

        return listAllTypes;
    }

    /**
     * values() returns a new array on each call, so this fixed-size list can be sorted without
     * changing later results, but add or remove on it throws UnsupportedOperationException.
     */
    public static List<DocumentTypeEnum> getValuesForAdult() {
        return Arrays.asList(DocumentTypeEnum.values());
    }

    /**
     * Returns, in declaration order, RUS_INTERNATIONAL_PASSPORT, BIRTH_CERT and REGISTRATION.
     */
    public static List<DocumentTypeEnum> getValuesForChild() {
        List<DocumentTypeEnum> result = new ArrayList<>();
        for (DocumentTypeEnum documentType : DocumentTypeEnum.values())
            if (documentType.isForChild())
                result.add(documentType);

        return result;
    }

    /**
     * Sorts the caller's list in place with LambdaDocumentType.INSTANCE, so the list must support
     * set, as ArrayList and Arrays.asList lists do.
     */
    public static void sort(List<DocumentTypeEnum> documentTypes) {
        Collections.sort(documentTypes, LambdaDocumentType.INSTANCE);
    }

    /**
     * Returns RUS_INTERNATIONAL_PASSPORT and REGISTRATION, the two constants that override
     * isForInternational.
     */
    public static List<DocumentTypeEnum> getValuesForInternational() {
        List<DocumentTypeEnum> result = new ArrayList<>();
        for (DocumentTypeEnum documentType : DocumentTypeEnum.values())
            if (documentType.isForInternational())
                result.add(documentType);

        return result;
    }

    /**
     * Compares against each title as localized for the given context and returns the first equal
     * constant, or null. A null title never matches.
     */
    public static DocumentTypeEnum byTitle(Context context, String title) {
        for (DocumentTypeEnum item : DocumentTypeEnum.values())
            if (context.getString(item.getTitleRes()).equals(title))
                return item;

        return null;
    }

    /**
     * Linear scan over all constants. Ids skip 3, so byId(3) returns null.
     */
    public static DocumentTypeEnum byId(int id) {
        for (DocumentTypeEnum item : DocumentTypeEnum.values())
            if (item.id == id)
                return item;

        return null;
    }

    /**
     * Gives the same result as getTitles(c, getValuesForAdult()), in declaration order.
     */
    public static List<String> titleList(Context c) {
        List<String> list = new ArrayList<>();

        for (DocumentTypeEnum d : DocumentTypeEnum.values())
            list.add(c.getString(d.titleRes));

        return list;
    }

    /**
     * Every constant overrides all four abstract methods. getMasks never returns null, while
     * getAllowedChars and getValidityRegExp may.
     */
    public abstract String getDocInfo(Context context);

    public abstract String getMasks();

    public abstract List<String> getAllowedChars(Context context);

    public abstract String getValidityRegExp();

    public boolean isDigitsOnly() {
        return false;
    }

    public boolean isForChild() {
        return false;
    }

    public boolean isForVisa() {
        return false;
    }

    public boolean isForInternational() {
        return false;
    }

    public boolean isRequiredAsDocNameHint() {
        return false;
    }

    public boolean requiredInternationalName() {
        return false;
    }

    public char getMaskFillChar() {
        return ' ';
    }

    /**
     * Returns true for every date, and no constant overrides it. isValid below likewise returns
     * true for every value.
     */
    public boolean checkAge(String date) {
        return true;
    }

    public int getResExtraTextNameHint() {
        return 2132017626;
    }

    public boolean isValid(String value) {
        return true;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Reads the id of the argument, not of the receiver, so PASSPORT_KAZ.getNumber(ID_CARD) is 4.
     */
    public int getNumber(DocumentTypeEnum type) {
        return type.id;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * A character-range string without brackets. Only REGISTRATION overrides it, adding Cyrillic
     * ranges.
     */
    public String getForeignNameAllowedChars() {
        return "a-zA-Z";
    }
}
