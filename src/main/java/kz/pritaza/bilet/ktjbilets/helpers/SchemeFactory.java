/*
 * Builds seat-map layouts for railway cars, each as a SortedMap from a zero-based row index to the
 * cells of that row, in front-to-back order. getScheme is the public entry: it matches the car
 * type string from a WagonListModel against the class constants and hands off to one private
 * builder. Most builders draw a fixed layout; the sitting and fallback builders size it from the
 * seat count passed in. Every call builds a new TreeMap, and the class keeps no mutable state, so
 * calls need no particular order. Within one layout, the cellSpan values of every row add up to
 * the same width.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import java.util.SortedMap;
import java.util.TreeMap;

import kz.pritaza.bilet.ktjbilets.enums.CellsType;
import kz.pritaza.bilet.ktjbilets.models.Place;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;

/**
 * Only static constants and static builder methods; there is no instance state, so nothing has to
 * be created or initialised before getScheme is called.
 */
public class SchemeFactory {
    /**
     * Car type labels compared with String.equals in the switches below, so spelling and case must
     * match the type string exactly. MIAGKIY and UNDEFINED are case labels in neither switch, so a
     * car typed "Мягкий" counts as undefined and gets the fallback grid.
     */
    public static final String PLATSKARTNYI = "Плацкартный";
    public static final String KUPE = "Купе";
    public static final String LIUKS = "Люкс";
    public static final String SIDYACHIY = "Сидячий";
    public static final String OBSHIY = "Общий";
    public static final String MIAGKIY = "Мягкий";
    public static final String UNDEFINED = "undefined";

    /**
     * Returns false only for the five types that getScheme maps to a dedicated builder, and true
     * for anything else, including MIAGKIY. It decides whether getScheme will fall through to
     * getCustomScheme.
     */
    public static boolean isUndefinedCar(WagonListModel item){
        // A switch on a String throws NullPointerException when getType() returns null, so both
        // this method and getScheme need a non-null type.
        switch (item.getCarInfo().getType()){
            case PLATSKARTNYI:
            case SIDYACHIY:
            case KUPE:
            case LIUKS:
            case OBSHIY:
                return false;
            default:
                return true;
        }
    }

    /**
     * Plain int codes whose values are not contiguous (2 and 1, then 10 to 16), so code that
     * switches on them cannot treat them as a dense range.
     */
    public static final int SPECIAL_CAR_DETAIL_THREE_FLOOR_ECONOMIC = 2;
    public static final int SPECIAL_CAR_DETAIL_TALGO = 1;
    public static final int SPECIAL_CAR_DETAIL_TALGO_SEDENTARY_36_SEATS = 10;
    public static final int SPECIAL_CAR_TALGO_SEDENTARY_25_SEATS = 11;
    public static final int SPECIAL_CAR_TALGO_TOURIST_18_SEATS = 12;
    public static final int SPECIAL_CAR_TALGO_TOURIST_20_SEATS = 13;
    public static final int SPECIAL_CAR_TALGO_BUSINESS = 14;
    public static final int SPECIAL_CAR_TALGO_GRANT_LUX = 15;
    public static final int SPECIAL_CAR_TALGO_GRANT_LUX_PMR = 16;

    // total — число мест, нужно для построения сидячей и неизвестной схем
    public static SortedMap<Integer, Place[]> getScheme(WagonListModel item, int total) {
        // Five types get their own builder; every other string, including MIAGKIY, gets a grid of
        // 4 plain seats per row. total is read only by the sitting and fallback branches. The
        // other builders draw a fixed layout whatever total is. Example: SIDYACHIY with total 38
        // gives ceil(38 / 4) = 10 rows numbered 1 to 40.
        switch (item.getCarInfo().getType()) {
            case PLATSKARTNYI:
                return getSimplePlatskartScheme();
            case SIDYACHIY:
                return getSimpleSittingScheme(total);
            case KUPE:
                return getSimpleCoupeScheme();
            case LIUKS:
                return getSimpleLuxScheme();
            case OBSHIY:
                return getObshiyScheme();
            default:
                return getCustomScheme(total, 4);
        }
    }

    /**
     * Platzkart layout, 4 columns wide: one side-berth column, the corridor, and two columns of
     * main berths. It holds 54 numbered places in 39 rows (keys 0 to 38): a WC row, nine 4-row
     * bays, a closing separator and a second WC row.
     */
    private static SortedMap<Integer, Place[]> getSimplePlatskartScheme() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int position = 0;

        // The WC cell spans 2, so this row also adds up to 1 + 1 + 2 = 4 columns, like the seat
        // rows.
        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()});
        // middle runs from 1 while below 10, giving 9 bays. seat numbers the main berths upward
        // from 1, and backSeat numbers the side berths downward from 54.
        int middle = 1;
        int seat = 1;
        // Each bay takes two side berths from the top of the range and four main berths from the
        // bottom. After 9 bays, seat has covered 1 to 36 and backSeat 54 to 37, so the two ranges
        // meet without overlap.
        int backSeat = 54;
        while (middle < 10) {
            map.put(position++, // 0
                    new Place[]{
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});
            // In the first bay this row holds side berth 54 (UP) and main berths 1 (DOWN) and 2
            // (UP). Both uses of seat++ read the counter left to right, so the DOWN cell always
            // gets the lower number.
            map.put(position++, // 1
                    new Place[]{
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(backSeat--).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});
            map.put(position++, // 2
                    new Place[]{
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()});
            // In the first bay this row holds side berth 53 (DOWN) and main berths 3 and 4. The
            // next bay starts at 55 - 2 = 52 on the side and 5 on the main side.
            map.put(position++, // 3
                    new Place[]{
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(backSeat--).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});

            middle++;
        }

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});
        // position is not incremented here because this is the last key (38). A later row would
        // need the increment restored.
        map.put(position,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()});

        return map;

    }

    /**
     * Three-tier layout, 4 columns wide: the corridor, then DOWN, CENTER and UP places across the
     * row. Ten bays with 6 places each give places 1 to 60 over 42 rows (keys 0 to 41). Unlike
     * platzkart there is no side column, so a single counter numbers everything.
     */
    private static SortedMap<Integer, Place[]> get3FloorEconomPlatskartScheme() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int position = 0;

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(3).build()});
        int middle = 1;
        int seat = 1;
        // middle goes from 1 to 10 inclusive, so 10 bays. That is one more than the platzkart and
        // coupe builders, which stop at 9.
        while (middle < 11) {
            map.put(position++, // 0
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(3).build()
                    });
            // Each place row takes three consecutive numbers, left to right as DOWN, CENTER, UP.
            // The first bay gets 1, 2, 3 here and 4, 5, 6 in its second place row.
            map.put(position++, // 1
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.CENTER).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});
            map.put(position++, // 2
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(3).build()});
            map.put(position++, // 3
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.CENTER).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});

            middle++;
        }

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(3).build()
                });
        map.put(position,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(3).build()});

        return map;
    }


    /**
     * Sitting layout that starts with a WC row (an empty 2-span plus a WC 2-span). After it come
     * ceil(seatsNumber / 4) rows of four front-facing seats, numbered left to right from 1.
     */
    private static SortedMap<Integer, Place[]> getSittingTalgoScheme(int seatsNumber) {
        // число рядов по 4 места, с округлением вверх
        int middlePlaces = (int) Math.ceil(seatsNumber / 4.0);

        SortedMap<Integer, Place[]> map = new TreeMap<>();

        int row = 0;
        // добавление комнаты уборной
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
                });
        int middle = 0;

        int seat = 1;
        while (middle < middlePlaces) {
            map.put(row++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build()
                    });

            middle++;
        }
        return map;
    }

    /**
     * Fixed 25-seat layout, 4 columns wide, in 10 rows: WC, a single seat 1 with a 3-wide gap,
     * then eight rows of three seats with an aisle after the first cell.
     */
    private static SortedMap<Integer, Place[]> getSittingTalgoScheme25() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int row = 0;
        // добавление комнаты уборной
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
                });

        int seat = 1;
        // seat++ leaves seat at 2, but the next step sets it to 4 explicitly, so the single seat
        // here is the only use of the post-increment.
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.PLACE).number(seat++).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(3).build()
                });

        int middle = 0;
        // seat holds the highest number in each three-seat row. Row one shows 4, 3, 2; adding 3
        // each time gives 7, 6, 5, and so on, until the eighth row shows 25, 24, 23. So numbers 1
        // to 25 appear once each.
        seat = 4;
        // в каждом ряду места нумеруются по убыванию
        while (middle < 8) {
            map.put(row++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.PLACE).number(seat).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.PLACE).number(seat - 1).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.PLACE).number(seat - 2).cellSpan(1).build()
                    });
            seat += 3;
            middle++;
        }
        return map;
    }

    /**
     * Hard-coded 36-seat layout, 5 columns wide with an aisle in the middle column. Seats 1 to 16
     * are SEDENTARY_BACK in rows 0 to 3, and an empty spacer row comes next. Seats 17 to 36 are
     * SEDENTARY_FRONT in rows 5 to 9, followed by a full-width separator and a WC row.
     */
    private static SortedMap<Integer, Place[]> getSittingTalgoScheme36() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int row = 0;

        // Each four-seat row starting at base b reads b+2, b+3, aisle, b+1, b. Here b is 1, so the
        // row shows 3, 4, gap, 2, 1. The next row uses b = 5, and this holds through seat 36.
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(3).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(4).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(2).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(1).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(7).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(8).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(6).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(5).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(11).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(12).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(10).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(9).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(15).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(16).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(14).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_BACK).cellSpan(1).number(13).build()
                });
        // The spacer's spans (2 + 1 + 2) add up to the same 5 columns as the seat rows, so the
        // grid stays aligned between the back-facing and front-facing blocks.
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(19).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(20).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(18).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(17).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(23).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(24).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(22).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(21).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(27).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(28).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(26).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(25).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(31).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(32).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(30).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(29).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(35).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(36).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(34).build(),
                        Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(33).build()
                });
        // One cell spanning all 5 columns closes the seating area before the trailing WC row.
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(5).build()
                });
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(3).build()
                });
        return map;
    }

    /**
     * Compartment layout sized by seats, 3 columns wide. It has a leading WC row, one 2-berth
     * compartment per two seats, and a closing separator, with no trailing WC row. The parameter
     * is changed in place, so the original value is not used afterwards.
     */
    private static SortedMap<Integer, Place[]> getLuxTalgoScheme(int seats) {

        // An odd count is rounded up so compartments are always full. For example, 5 becomes 6,
        // giving 3 compartments and berths numbered 1 to 6.
        if ((seats % 2) != 0)
            seats++;

        SortedMap<Integer, Place[]> map = new TreeMap<>();

        int row = 0;

        // добавление комнаты уборной
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
                });


        int middle = 0;
        // With seats 6 this is 3. The rows come out as: key 0 WC; key 1 separator, key 2 berths
        // 1-2, key 3 empty; key 4 separator, key 5 empty, key 6 berths 3-4; key 7 separator, key 8
        // berths 5-6, key 9 empty; key 10 final separator.
        int middlePlaces = seats / 2;
        int seat = 1;
        // добавление салона
        while (middle < middlePlaces) {
            map.put(row++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()
                    });

            // Even compartments put the berth row before the empty row, and odd ones put it after.
            // So the berths of compartments 0 and 1 sit at opposite ends of their compartments.
            if ((middle % 2) == 0) {
                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                                Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()
                        });
                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()
                        });
            } else {

                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()
                        });
                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                                Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()
                        });

            }


            middle++;
        }

        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()
                });
        return map;
    }

    /**
     * Fixed lux layout, the same as the sized lux builder with 9 compartments, plus a trailing WC
     * row. It has berths 1 to 18 over 30 rows: key 0 WC, keys 1 to 27 compartments, key 28
     * separator, key 29 WC.
     */
    private static SortedMap<Integer, Place[]> getSimpleLuxScheme() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int row = 0;
        // добавление комнаты уборной
        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
                });

        int middle = 0;
        int middlePlaces = 9;

        int seat = 1;
        while (middle < middlePlaces) {
            map.put(row++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()
                    });

            // The alternation matches the sized lux builder. Compartment 0 has berths 1-2 in its
            // first row after the separator, and compartment 1 has berths 3-4 in its last row.
            if ((middle % 2) == 0) {
                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                                Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()
                        });
                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()
                        });
            } else {

                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()
                        });
                map.put(row++,
                        new Place[]{
                                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                                Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                                Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()
                        });

            }


            middle++;
        }

        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()
                });

        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
                });
        return map;
    }


    /**
     * Sitting layout with no WC or separator rows, only ceil(seatsNumber / 4) rows of four
     * front-facing seats. For example, 38 gives 10 rows and numbers 1 to 40. A count of 0 or less
     * gives an empty map.
     */
    private static SortedMap<Integer, Place[]> getSimpleSittingScheme(int seatsNumber) {
        // число рядов по 4 места, с округлением вверх
        int middlePlaces = (int) Math.ceil(seatsNumber / 4.0);

        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int row = 0;

        int middle = 0;
        int seat = 1;
        while (middle < middlePlaces) {
            map.put(row++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.SEDENTARY_FRONT).cellSpan(1).number(seat++).build()
                    });

            middle++;
        }

        return map;
    }

    /**
     * Coupe layout, 3 columns wide: the corridor plus two berth columns. It has 9 compartments of
     * 4 berths, so numbers 1 to 36, over 39 rows: key 0 WC, keys 1 to 36 compartments, key 37
     * separator, key 38 WC.
     */
    private static SortedMap<Integer, Place[]> getSimpleCoupeScheme() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int position = 0;

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()});
        int middle = 1;
        int seat = 1;
        // middle runs from 1 while below 10, which is 9 passes. Each pass adds 4 rows and 4
        // berths, so the first compartment holds 1-2 and 3-4, and the ninth holds 33-36.
        while (middle < 10) {
            map.put(position++, // 0
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});
            map.put(position++, // 1
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});
            map.put(position++, // 2
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()});
            map.put(position++, // 3
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});

            middle++;
        }

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});
        map.put(position,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()});

        return map;
    }

    /**
     * Coupe-style layout with 18 berths and no leading WC row. Four full compartments hold berths
     * 1 to 16 at keys 0 to 15. A separator at key 16 and one berth row at key 17 (berths 17 and
     * 18) form a half compartment, then a separator and a WC row come at keys 18 and 19.
     */
    private static SortedMap<Integer, Place[]> getCoupeTalgoScheme18() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int position = 0;
        int middle = 0;
        int seat = 1;
        while (middle < 4) {
            map.put(position++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});

            map.put(position++, // 1
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});
            map.put(position++, // 2
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()});
            map.put(position++, // 3
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});

            middle++;
        }

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});

        // seat is 17 after the loop (4 passes × 4 berths, plus 1), so this lone berth row is
        // numbered 17 and 18 with no empty row beside it.
        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                        Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});
        map.put(position,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()});

        return map;
    }

    /**
     * The same pattern as the 18-berth builder, with five full compartments and no half
     * compartment. Berths 1 to 20 sit at keys 0 to 19, followed by a separator at key 20 and a WC
     * row at key 21.
     */
    private static SortedMap<Integer, Place[]> getCoupeTalgoScheme20() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int position = 0;
        int middle = 0;
        int seat = 1;
        while (middle < 5) {
            map.put(position++,
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});

            map.put(position++, // 1
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});
            map.put(position++, // 2
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()});
            map.put(position++, // 3
                    new Place[]{
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.UP).cellSpan(1).number(seat++).build()});

            middle++;
        }

        map.put(position++,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()});
        map.put(position,
                new Place[]{
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(2).build()});

        return map;
    }

    /**
     * Open-seating layout, 5 columns wide: one side column, the corridor, and three main columns.
     * Nine bays give 81 places over 39 rows (keys 0 to 38): main places 1 to 54 counted upward and
     * side places 81 to 55 counted downward.
     */
    private static SortedMap<Integer, Place[]> getObshiyScheme() {
        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк

        int row = 0;

        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(3).build()});
        int middle = 1;
        int seat = 1;
        // Each bay takes three side places and six main places. The first bay uses side places 81,
        // 80 and 79, and main places 1 to 3 and 4 to 6. After 9 bays, backSeat has reached 55 and
        // seat has covered 1 to 54, so all 81 numbers are used once.
        int backSeat = 81;
        while (middle < 10) {
            map.put(row++, // 0
                    new Place[]{
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.SEPARATE).cellSpan(3).build()});
            map.put(row++, // 1
                    new Place[]{
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(backSeat--).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(seat++).build()});
            // The middle row of each bay still carries a side place. Only its main columns are a
            // 3-wide empty cell, which keeps the side column continuous across the bay.
            map.put(row++, // 2
                    new Place[]{
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(backSeat--).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(3).build()});
            map.put(row++, // 3
                    new Place[]{
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(backSeat--).build(),
                            Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(seat++).build(),
                            Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(seat++).build()});

            middle++;
        }

        map.put(row++,
                new Place[]{
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.SEPARATE).cellSpan(3).build()});
        map.put(row,
                new Place[]{
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.WC).cellSpan(3).build()});

        return map;
    }

    /**
     * Fallback grid of ceil(seatsNumber / c) rows, each with c plain places numbered consecutively
     * from 1. The last row is filled completely, so 10 seats with c = 4 give 3 rows numbered 1 to
     * 12. A seat count of 0 or less gives an empty map.
     */
    private static SortedMap<Integer, Place[]> getCustomScheme(int seatsNumber, int c) {

        // The cast to double avoids integer division, which would round down and drop the partial
        // last row. For example, 10 / 4 would be 2 rows instead of 3.
        int middlePlaces = (int) Math.ceil((double) seatsNumber / c);

        SortedMap<Integer, Place[]> map = new TreeMap<>();
        // упорядоченное добавление строк
        int row = 0;
        int seat = 1;

        // row is both the loop counter and the map key, so keys run 0 to middlePlaces - 1 with no
        // header row, unlike the fixed layouts.
        while (row < middlePlaces) {
            // Every row gets its own new array, so the map's values do not share cells.
            Place[] array = new Place[c];
            for (int i = 0; i < c; i++) {
                Place item = Place.builder().cellsType(CellsType.PLACE).number(seat++).cellSpan(1).build();
                array[i] = item;
            }
            map.put(row++, array);
        }

        return map;
    }
}
