/*
 * Reduces a list of tariffs to the lowest and highest price. Each tariff value is truncated to an
 * int, and a missing value counts as 0. E.g. values 1500.9, null and 3000 give min 0 and max 3000.
 * An empty input list makes Collections.min throw NoSuchElementException.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.models.CarPrices;
import kz.pritaza.bilet.ktjbilets.models.TariffInfo;

public class ListHelper {
    public static CarPrices getCarPrices (List<TariffInfo> tariffInfoList)
    {
        Integer maxPrice;
        Integer minPrice;
        List<Integer> priceList = new ArrayList<>();
        for (TariffInfo tariffInfo:tariffInfoList)
            priceList.add(tariffInfo.getTariffValue() != null ? tariffInfo.getTariffValue().intValue() : BigDecimal.ZERO.intValue());

        minPrice = Collections.min(priceList);
        maxPrice = Collections.max(priceList);

        CarPrices carPrices = new CarPrices();
        carPrices.setMaxPrice(maxPrice);
        carPrices.setMinPrice(minPrice);

        return carPrices;
    }
}
