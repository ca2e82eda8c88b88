/*
 * Turns a train's tariff groups into one entry per car. Each TariffInfoDetailed carries a price
 * and a type plus the wagons sold at that price, and getWagonsInfo folds all wagons that share a
 * car number into one WagonListModel. For each car it keeps the info of its cheapest group, a
 * price-to-place-numbers map and one Wagon per place type, while summing place counts per car
 * type. getPriceByPlaceNumber later reads a car's tariffsMap to find the price of a given seat.
 */
package kz.pritaza.bilet.ktjbilets.use_cases;

import java.util.stream.Stream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.models.CarInfoCustomModel;
import kz.pritaza.bilet.ktjbilets.models.TariffInfoDetailed;
import kz.pritaza.bilet.ktjbilets.models.TrainForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.Wagon;

/**
 * Объединяем общую информацию по каждому вагону у поезда, и количество мест по типу мест*/
public class MergeWagonsUseCase {
    /**
     * Copies one tariff group's display fields; called for a car's first group and again whenever
     * a cheaper group for the same car appears.
     */
    private static CarInfoCustomModel createCarInfo(TariffInfoDetailed tariffInfoDetailed){
        CarInfoCustomModel carInfoModel = new CarInfoCustomModel();
        carInfoModel.setCarrier(tariffInfoDetailed.getCarrier());
        carInfoModel.setCarServiceType(tariffInfoDetailed.getCarServiceType());
        carInfoModel.setClassService(tariffInfoDetailed.getClassService());
        carInfoModel.setTariff(tariffInfoDetailed.getTariff());
        carInfoModel.setTariffService(tariffInfoDetailed.getTariffService());
        carInfoModel.setTrainLetter(tariffInfoDetailed.getTrainLetter());
        carInfoModel.setType(tariffInfoDetailed.getType());
        return carInfoModel;
    }

    /**
     * Returns the first price whose place list holds the number, comparing int values, or null for
     * a null number or no match. With {5000: [1,2], 4000: [3]}, place 3 gives 4000. If a number
     * sits under several prices, whichever the map yields first wins.
     */
    public static BigDecimal getPriceByPlaceNumber(Integer placeNumber,  Map<BigDecimal, Integer[]> tariffsMap){
        if (placeNumber == null) return null;

        for (Map.Entry<BigDecimal, Integer[]> entry : tariffsMap.entrySet()) {
            Integer[] placesArray = entry.getValue();

            for (Integer place:placesArray){
                if (place.intValue() == placeNumber.intValue()) return entry.getKey();
            }
        }

        return null;
    }

    /**
     * Car numbers key insertion-ordered maps, so the returned list follows the order in which each
     * car number first appears.
     */
    public static WagonsInfo getWagonsInfo(TrainForCarSearch trainForCarSearch){
        WagonsInfo wagonsInfo = new WagonsInfo();
        List<WagonListModel> wagonListModels = new ArrayList<>();
        Map<String, WagonListModel> carNumberWagonModelMap = new LinkedHashMap<>();
        Map<String, Integer> wagonTypeCountMap = new LinkedHashMap<>();

        for(TariffInfoDetailed tariffInfoDetailed: trainForCarSearch.getCars()){
            BigDecimal carTariff = tariffInfoDetailed.getTariff();
            String type = tariffInfoDetailed.getType();

            for(Wagon wagon: tariffInfoDetailed.getCars()){
                String carNumber = wagon.getNumber();

                if (carNumberWagonModelMap.containsKey(carNumber)){
                    // Example: a car first seen at 5000 and then at 4000 takes the 4000 group's
                    // info, and a later 4500 group leaves it unchanged.
                    WagonListModel wagonListModel = carNumberWagonModelMap.get(carNumber);

                    //проверяем если тариф меньше, то переписываем информацию о вагоне
                    if (carTariff.compareTo(wagonListModel.getCarInfo().getTariff()) < 0) wagonListModel.setCarInfo(createCarInfo(tariffInfoDetailed));

                    Map<BigDecimal, Integer[]> tariffsMap = wagonListModel.getTariffsMap();
                    String[] placesArray = wagon.getPlaces();
                    Integer[] placesArrayOnlyInt = new Integer[wagon.getPlaces().length];

                    for (int i = 0; i < placesArray.length; i++) {
                        // Non-digits are stripped, so "12A" becomes 12; a place with no digits
                        // leaves an empty string, and Integer.valueOf throws
                        // NumberFormatException.
                        placesArrayOnlyInt[i] = Integer.valueOf(placesArray[i].replaceAll("[^0-9]", ""));
                    }

                    // BigDecimal keys use equals, which counts scale, so 4000.0 and 4000.00 become
                    // separate entries even though compareTo above treats them as equal.
                    if(tariffsMap.containsKey(carTariff)){
                        Integer[] oldValueArray = tariffsMap.get(carTariff);
                        // Existing places come first and the new wagon's places are appended, so
                        // [1,2] followed by [7] gives [1,2,7].
                        Integer[] newValueArray =Stream
                                .of(oldValueArray, placesArrayOnlyInt)
                                .flatMap(new ArrayToStreamMapper())
                                .toArray(Integer[]::new);

                        tariffsMap.replace(carTariff, newValueArray);
                    }
                    else{
                        tariffsMap.put(carTariff, placesArrayOnlyInt);
                    }

                    Map<String, Wagon> classWagonMap = wagonListModel.getClassWagonMap();
                    String typePlaces = wagon.getTypePlaces();

                    // The first Wagon of a place type is stored as is, so later merges of that
                    // type change that same Wagon object.
                    if (classWagonMap.containsKey(typePlaces)){
                        classWagonMap.get(typePlaces).merge(wagon);
                    }
                    else {
                        classWagonMap.put(typePlaces, wagon);
                    }
                }
                else{
                    WagonListModel wagonListModel = new WagonListModel();
                    // Integer.valueOf throws NumberFormatException if the car number is not
                    // numeric.
                    wagonListModel.setCarNumber(Integer.valueOf(carNumber));
                    wagonListModel.setSubType(wagon.getSubType());


                    wagonListModel.setCarInfo(createCarInfo(tariffInfoDetailed));
                    // The female flag comes from the first group seen for this car and is not
                    // revisited for later groups.
                    wagonListModel.setFemaleVagon("ЖН".equals(tariffInfoDetailed.getAddSigns()));

                    Map<String, Wagon> classWagonMap = new HashMap<>();
                    Map<BigDecimal, Integer[]> tariffsMap = new HashMap<>();
                    String[] placesArray = wagon.getPlaces();

                    classWagonMap.put(wagon.getTypePlaces(), wagon);
                    //оставляем только цифры в номерах мест
                    Integer[] placesArrayOnlyInt = new Integer[wagon.getPlaces().length];

                    for (int i = 0; i < placesArray.length; i++) {
                        placesArrayOnlyInt[i] = Integer.valueOf(placesArray[i].replaceAll("[^0-9]", ""));
                    }

                    tariffsMap.put(carTariff, placesArrayOnlyInt);
                    wagonListModel.setClassWagonMap(classWagonMap);
                    wagonListModel.setTariffsMap(tariffsMap);

                    carNumberWagonModelMap.put(carNumber, wagonListModel);
                    wagonListModels.add(wagonListModel);
                }

                // Every wagon entry is counted, repeats of a car included, so a type seen with 10
                // and then 6 places totals 16.
                int placesCount = wagon.getPlaces().length;

                if (wagonTypeCountMap.containsKey(type)){
                    wagonTypeCountMap.put(type, wagonTypeCountMap.getOrDefault(type, 0) + placesCount);
                }
                else {
                    wagonTypeCountMap.put(type, placesCount);
                }
            }
        }

        wagonsInfo.setWagonList(wagonListModels);
        wagonsInfo.setWagonTypeCountMap(wagonTypeCountMap);
        return wagonsInfo;
    }

}
