/*
 * Converts between stored codes or ids and the localized titles shown in the UI, so two-way data
 * binding can display a title and write an id back. Each id-to-title method names its reverse
 * through @InverseMethod. Country lookups share two static maps that are filled from resource
 * arrays on first use and then reused by later calls, whatever Context those calls pass.
 */
package kz.pritaza.bilet.ktjbilets.binding;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseMethod;

import java.util.HashMap;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;

public class Converters {

    private static Map<String, String> codeToCountryMap;
    private static Map<String, String> countryToCodeMap;

    public static String countryCodeToName(Context context, @NonNull String id){
        // If either map is missing, both are rebuilt; an unknown code returns null from the map
        // lookup.
        if(codeToCountryMap == null || countryToCodeMap == null) setMaps(context);
        return codeToCountryMap.get(id);
    }

    public static String countryNameToCode(Context context, @NonNull String title){
        if(codeToCountryMap == null || countryToCodeMap == null) setMaps(context);
        return countryToCodeMap.get(title);
    }

    @InverseMethod("docTitleToId")
    public static String docIdToString(Context context, int id){
        String docType;
        // A missing string resource yields an empty title instead of an exception.
        try {
            docType = context.getString(DocumentTypeEnum.byId(id).getTitleRes());
        }catch (Resources.NotFoundException e){
            docType = "";
        }
        return docType;
    }

    @InverseMethod("genderTitleToId")
    public static String genderIdToString(Context context, @Nullable Integer gender){
        String docType;
        if(gender == null) return "";
        try {
            docType = context.getString(Gender.byId(gender).getTitle());
        }catch (Resources.NotFoundException e){
            docType = "";
        }
        return docType;
    }

    @InverseMethod("tariffTitleToId")
    public static String tariffIdToString(Context context, @NonNull Integer id){
        String tariff;
        try {
            tariff = context.getString(TicketTariff.byId(id).getTitle());
        }catch (Resources.NotFoundException | NullPointerException e){
            tariff = "";
        }
        return tariff;
    }

    public static Integer tariffTitleToId(Context context, String title){
        Integer id;
        // A NullPointerException from the lookup becomes a null id rather than propagating.
        try {
            id = TicketTariff.byTitle(context, title).getCode();
        }catch (NullPointerException e){
            id = null;
        }
        return id;
    }

    public static int docTitleToId(Context context, String title){
        // Unlike tariffTitleToId, nothing is caught here, so a failed lookup throws to the caller.
        return DocumentTypeEnum.byTitle(context, title).getId();
    }

    public static int genderTitleToId(Context context, String title){
        return Gender.byTitle(context, title).getCode();
    }

    /**
     * Names and codes are paired by index, so both arrays must have the same length and order; a
     * repeated name or code keeps the partner at its last index.
     */
    private static void setMaps(Context context){
        String[] names = context.getResources().getStringArray(R.array.countries);
        String[] codes = context.getResources().getStringArray(R.array.codes);
        codeToCountryMap = new HashMap<>(codes.length);
        countryToCodeMap = new HashMap<>(names.length);

        for(int i = 0; i < names.length; i++){
            countryToCodeMap.put(names[ i ], codes[ i ]);
        }
        for(int i = 0; i < codes.length; i++){
            codeToCountryMap.put(codes[ i ], names[ i ]);
        }
    }
}
