/*
 * Holds stand-alone checks: whether a waiting-list request can still be cancelled, whether a
 * network is connected, and whether a 12-digit IIN is well formed for the PASSPORT_KAZ and ID_CARD
 * document types. The IIN methods read the seventh digit as a century code, mapped by
 * getBirthYearPrefix. They then check the first six digits as a yymmdd date with LocalDate.parse.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.RequestStatus;

public class Utils {

    private static final String ONLY_NUMBERS_PATTERN = "[0-9]+";

    public static boolean canCancelWaitingListItem(final RequestStatus status) {
        // status must not be null, since equals is called on it. Every status other than the six
        // listed can be cancelled.
        return !status.equals(RequestStatus.UNCONFIRMED_REQUEST_OUT_OF_DATE) &&
            !status.equals(RequestStatus.REJECTION_DONE) &&
            !status.equals(RequestStatus.BOOKING_ORDER_IN_PROCESS) &&
            !status.equals(RequestStatus.ORDER_DONE) &&
            !status.equals(RequestStatus.BOOKING_ORDER_CONFIRMED) &&
            !status.equals(RequestStatus.REQUEST_CANCELLED);
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that yields false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isIINValid(String iin, int documentTypeId) {
        if (iin == null || iin.isEmpty()) {
            return false;
        }

        // Other document types skip all checks and are accepted.
        if (documentTypeId == DocumentTypeEnum.PASSPORT_KAZ.getId() || documentTypeId == DocumentTypeEnum.ID_CARD.getId()) {
            if (iin.length() != 12 || !iin.matches(ONLY_NUMBERS_PATTERN)) {
                return false;
            }

            int genderAndCenturyDigit = Character.getNumericValue(iin.charAt(6));
            // Digit 0 and digits 7 to 9 are accepted without checking the date part.
            if (genderAndCenturyDigit == 0 || (genderAndCenturyDigit > 6 && genderAndCenturyDigit <= 9)) {
                return true;
            }

            if (genderAndCenturyDigit > 0 && genderAndCenturyDigit < 7) {
                String century = getBirthYearPrefix(genderAndCenturyDigit);

                if (century != null) {
                    try {
                        String year = iin.substring(0, 2);
                        String month = iin.substring(2, 4);
                        String day = iin.substring(4, 6);

                        String fullYear = century + year;
                        String formatted = fullYear + "-" + month + "-" + day;

                        // Example: "900515" with digit 3 gives "1990-05-15", which parses. A month
                        // of 13 or a 31 February throws, and the IIN is rejected.
                        LocalDate.parse(formatted);
                    } catch (Exception e) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }

        return true;
    }

    /**
     * Returns the full birth date as dd-MM-yyyy, not only the year: "15-05-1990" for an IIN
     * starting 900515 with seventh digit 3. Returns null for malformed input or a seventh digit of
     * 0 or 7 to 9.
     */
    public static String getBirthYearFromIIN(String iin) {
        if (iin == null || iin.length() != 12 || !iin.matches(ONLY_NUMBERS_PATTERN)) {
            return null;
        }

        int genderAndCenturyDigit = Character.getNumericValue(iin.charAt(6));
        String century = getBirthYearPrefix(genderAndCenturyDigit);
        if (century == null) {
            return null;
        }

        try {
            String year = iin.substring(0, 2);
            String month = iin.substring(2, 4);
            String day = iin.substring(4, 6);

            String fullYear = century + year;
            String formattedDate = fullYear + "-" + month + "-" + day;

            LocalDate date = LocalDate.parse(formattedDate);

            return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each century has two codes. Any other digit gives null, which both IIN methods treat as
     * having no checkable date.
     */
    public static String getBirthYearPrefix(int digit) {
        switch (digit) {
            case 1:
            case 2:
                return "18";
            case 3:
            case 4:
                return "19";
            case 5:
            case 6:
                return "20";
            default:
                return null;
        }
    }

}
