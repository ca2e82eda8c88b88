/*
 * Feeds MergeWagonsUseCase a hand-built TrainForCarSearch in which one car number can appear under
 * several tariffs, and checks the merged per-car rows and the per-type counts it returns. wagon()
 * and tariff() build the smallest inputs that work: a wagon's seat count equals its number of
 * place labels, and a tariff carries a type, a price, optional extra signs and its cars. The last
 * test covers the price lookup from a row's tariff map.
 */
package kz.pritaza.bilet.ktjbilets.use_cases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.models.SeatModel;
import kz.pritaza.bilet.ktjbilets.models.TariffInfoDetailed;
import kz.pritaza.bilet.ktjbilets.models.TrainForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.Wagon;
import org.junit.Test;

/** One row per car from the car search: cheapest tariff, places by tariff, counts by type. */
public class MergeWagonsUseCaseTest {

    private static Wagon wagon(String number, String typePlaces, String... places) {
        Wagon wagon = new Wagon();
        wagon.setNumber(number);
        wagon.setTypePlaces(typePlaces);
        wagon.setPlaces(places);
        SeatModel seats = new SeatModel();
        // seatsDn equals the number of labels, so the merge tests can check that seats are added
        // up.
        seats.setSeatsDn(places.length);
        wagon.setSeats(seats);
        return wagon;
    }

    private static TariffInfoDetailed tariff(String type, int price, String addSigns, Wagon... cars) {
        TariffInfoDetailed tariff = new TariffInfoDetailed();
        tariff.setType(type);
        tariff.setTariff(new BigDecimal(price));
        tariff.setAddSigns(addSigns);
        tariff.setCars(Arrays.asList(cars));
        return tariff;
    }

    @Test
    public void carsListedUnderSeveralTariffsBecomeOneRowWithTheCheapestTariff() {
        TrainForCarSearch train = new TrainForCarSearch();
        // Car 05 appears under two tariffs of the same type, 9000 with extra signs and 7000
        // without. Car 07 appears only under 7000, and car 09 under another type at 20000.
        train.setCars(Arrays.asList(
                tariff("\u041a", 9000, "\u0416\u041d", wagon("05", "down", "1", "3")),
                tariff("\u041a", 7000, null, wagon("05", "up", "2\u0416", "4"), wagon("07", "up", "10")),
                tariff("\u041b", 20000, null, wagon("09", "down", "1"))));

        WagonsInfo info = MergeWagonsUseCase.getWagonsInfo(train);
        List<WagonListModel> rows = info.getWagonList();

        // There is one row each for cars 05, 07 and 09; the first row is car 05, and its number
        // string "05" is read as the integer 5.
        assertEquals(3, rows.size());
        WagonListModel car5 = rows.get(0);
        assertEquals(Integer.valueOf(5), car5.getCarNumber());
        // The row keeps the lower price, 7000, even though the 9000 listing comes first.
        assertEquals(new BigDecimal(7000), car5.getCarInfo().getTariff());
        // The flag comes from the 9000 listing's extra signs and stays set even though the later
        // 7000 listing has null signs.
        assertTrue("the first entry seen marks the car female-only", car5.isFemaleVagon());
        assertArrayEquals(new Integer[]{1, 3}, car5.getTariffsMap().get(new BigDecimal(9000)));
        assertArrayEquals("letters are dropped from place labels",
                new Integer[]{2, 4}, car5.getTariffsMap().get(new BigDecimal(7000)));
        // Car 05 has two place types, down and up, so its class map has two entries.
        assertEquals(2, car5.getClassWagonMap().size());
        // Car 07 has only the listing without extra signs, so it is not marked.
        assertFalse(rows.get(1).isFemaleVagon());

        // The counts are per seat, not per car: car 05 adds 2 + 2 and car 07 adds 1, giving 5 for
        // the first type; car 09's single seat gives 1 for the other.
        assertEquals(Integer.valueOf(5), info.getWagonTypeCountMap().get("\u041a"));
        assertEquals(Integer.valueOf(1), info.getWagonTypeCountMap().get("\u041b"));
    }

    @Test
    public void samePlaceTypeAndTariffAgainAreMergedIntoTheFirstWagon() {
        TrainForCarSearch train = new TrainForCarSearch();
        train.setCars(Arrays.asList(
                tariff("\u041a", 7000, null, wagon("05", "down", "1")),
                tariff("\u041a", 7000, null, wagon("05", "down", "3"))));

        // Both listings share car 05, the place type "down" and the price 7000, so they fold into
        // one row with a single class-map entry.
        WagonListModel car5 = MergeWagonsUseCase.getWagonsInfo(train).getWagonList().get(0);

        assertArrayEquals(new Integer[]{1, 3}, car5.getTariffsMap().get(new BigDecimal(7000)));
        Wagon down = car5.getClassWagonMap().get("down");
        // The merged Wagon gets the second listing's labels appended in input order, and its
        // seatsDn becomes 1 + 1 = 2.
        assertArrayEquals(new String[]{"1", "3"}, down.getPlaces());
        assertEquals(Integer.valueOf(2), down.getSeats().getSeatsDn());
    }

    @Test
    public void priceOfAPlaceComesFromTheTariffListingIt() {
        java.util.Map<BigDecimal, Integer[]> tariffs = new java.util.LinkedHashMap<>();
        tariffs.put(new BigDecimal(9000), new Integer[]{1, 3});
        tariffs.put(new BigDecimal(7000), new Integer[]{2, 4});

        // Place 4 is found in the 7000 array, so 7000 is the price returned.
        assertEquals(new BigDecimal(7000), MergeWagonsUseCase.getPriceByPlaceNumber(4, tariffs));
        // A place listed under no tariff gives null, and so does a null place with an empty map;
        // neither throws.
        assertNull(MergeWagonsUseCase.getPriceByPlaceNumber(5, tariffs));
        assertNull(MergeWagonsUseCase.getPriceByPlaceNumber(null, Collections.emptyMap()));
    }
}
