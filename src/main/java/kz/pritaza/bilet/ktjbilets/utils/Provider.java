/*
 * Returns the country names from a string-array resource as a fixed-size list backed by the array,
 * so add and remove throw.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Provider {

    public static List<String> getCountryList(Context _context) {

        String[] countries = _context.getResources().getStringArray(2130903040);

        List<String> countryList = Arrays.asList(countries);

        return countryList;
    }

}
