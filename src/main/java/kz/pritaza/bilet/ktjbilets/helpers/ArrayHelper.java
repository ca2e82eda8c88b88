/*
 * Static conversions between arrays and lists: joining two arrays in order, turning integers into
 * decimal strings, and rendering stations as "code - name" labels as either an array or a list.
 * None of the methods keep state.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import kz.pritaza.bilet.stations.station.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArrayHelper {
    public static String[] concatenateTwoArrays(String[] strings, String[] strings2) {
        List<String> integerList = new ArrayList<>();
        Collections.addAll(integerList, strings);
        Collections.addAll(integerList, strings2);
        // A new array sized to the combined count is passed, so toArray fills and returns that
        // same array; e.g. {"a"} and {"b","c"} give {"a","b","c"}.
        strings = new String[integerList.size()];

        return integerList.toArray(strings);
    }

    public static Integer[] concatenateTwoArrays(Integer[] strings, Integer[] strings2) {
        List<Integer> integerList = new ArrayList<>();
        Collections.addAll(integerList, strings);
        Collections.addAll(integerList, strings2);
        strings = new Integer[integerList.size()];

        return integerList.toArray(strings);
    }

    public static List<String> getStringListFromIntegerList(List<Integer> integerList) {
        List<String> stringList = new ArrayList<>();
        // A null element becomes the string "null" through String.valueOf.
        for (Integer temp:integerList)
            stringList.add(String.valueOf(temp));

        return stringList;
    }

    public static String[] convertStationListToArray(List<Station> stationList) {
        String[] stringArray = new String[stationList.size()];

        for (int i=0; i<stationList.size(); i++) {
            Station station = stationList.get(i);
            stringArray[i] = station.getCode() + " - " + station.getName();
        }
        return stringArray;
    }

    public static List<String> combineCodeAndName(List<Station> stationList) {
        // Uses the same label format as convertStationListToArray, built into a list presized to
        // the station count.
        List<String> stringList = new ArrayList<>(stationList.size());
        for (int i=0; i<stationList.size(); i++) {
            Station station = stationList.get(i);
            stringList.add(station.getCode() + " - " + station.getName());
        }
        return stringList;
    }
}
