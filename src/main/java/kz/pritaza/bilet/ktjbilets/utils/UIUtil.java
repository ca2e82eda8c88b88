package kz.pritaza.bilet.ktjbilets.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;

/**
 * Small screen helpers: the keyboard, the passenger form rules that decide which fields show, and
 * opening links.
 */
public class UIUtil {
    private static final String TAG = "UIUtil";
    private static final String FACEBOOK_URL = "https://www.facebook.com/";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/";
    private static final String TIKTOK_URL = "https://www.tiktok.com/";
    private static final String YOUTUBE_URL = "https://www.youtube.com/";

    /**
     * Hides the soft keyboard of the activity behind the context; does nothing without one.
     */
    public static void hideKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The Kazakh passport and ID card carry an IIN, so the IIN field is needed for them; the same
     * two types Utils.isIINValid checks.
     */
    public static boolean isIINRequired(int docTypeId) {
        return docTypeId == DocumentTypeEnum.PASSPORT_KAZ.getId() || docTypeId == DocumentTypeEnum.ID_CARD.getId();
    }

    /**
     * With a discount card only the child tariff needs a birth date; otherwise an international
     * trip or the child tariff does.
     */
    public static boolean isBirthdayRequired(boolean useDiscount, Integer tariffId, boolean isInternationalTrip) {
        boolean isKid = TicketTariff.KID.getCode().equals(tariffId);
        if (useDiscount) {
            return isKid;
        }
        return isInternationalTrip || isKid;
    }

    public static void openFacebook(Context context) {
        openWebPage(context, FACEBOOK_URL);
    }

    public static void openInstagram(Context context) {
        openWebPage(context, INSTAGRAM_URL);
    }

    public static void openTiktok(Context context) {
        openWebPage(context, TIKTOK_URL);
    }

    public static void openYoutube(Context context) {
        openWebPage(context, YOUTUBE_URL);
    }

    /**
     * Opens the url in whatever app handles it; nothing happens when none does.
     */
    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app opens " + url);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
