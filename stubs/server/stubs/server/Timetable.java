/*
 * Part of the stand-in for the railway ticket REST server that the app's WebService talks to
 * (kz.pritaza.bilet.ktjbilets.api.WebService): the station catalogue and its update feed
 * (station/next), train search, car search and train route, worked out from the stations and trains
 * in stubs/server/railway-data.json and the seats the bookings hold.
 *
 * JSON keys follow the app's models: pojo/StationUpdate, RemoteStation, NextUpdate;
 * models/PassRouteModelForTrainSearch, DirectionForTrainSearch, TrainForTrainSearch, CarInfo,
 * TariffInfo, SeatModel; PassRouteModelForCarSearch, DirectionForCarSearch, TrainForCarSearch,
 * TariffInfoDetailed, Wagon; TrainRouteResponse, Routes, Stop.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Timetable {
    record Station(int id, String code, String name, String country, int type, String modified) {
    }

    record Stop(String code, int day, LocalTime arrive, LocalTime depart, int distance) {
    }

    record Car(String number, String type, int carType, String classService, String className,
               String subType, int seats, int tariff, int service) {
    }

    record Train(String number, String type, String carrier, Set<DayOfWeek> days, List<Stop> stops, List<Car> cars) {
        Car car(String carNumber) {
            for (Car c : cars) {
                if (c.number().equals(carNumber) || carNumber != null && carNumber.matches("\\d+")
                        && c.number().matches("\\d+") && Integer.parseInt(c.number()) == Integer.parseInt(carNumber)) {
                    return c;
                }
            }
            return null;
        }

        int stopIndex(String code) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).code().equals(code)) return i;
            }
            return -1;
        }
    }

    /** One journey of a train between two of its stops; the train leaves its first station on originDate. */
    record Leg(Train train, LocalDate originDate, int from, int to) {
        Stop fromStop() {
            return train.stops().get(from);
        }

        Stop toStop() {
            return train.stops().get(to);
        }

        LocalDateTime departure() {
            return originDate.plusDays(fromStop().day()).atTime(fromStop().depart());
        }

        LocalDateTime arrival() {
            return originDate.plusDays(toStop().day()).atTime(toStop().arrive());
        }

        /** A seat is held for the whole run of the train on its origin date. */
        String runKey() {
            return train.number() + "|" + originDate;
        }

        int distance() {
            return toStop().distance() - fromStop().distance();
        }

        /** Price of a seat in the car for this leg, service fee included: the route tariff pro rata by distance, to 10 tenge. */
        int fare(Car car) {
            int total = train.stops().get(train.stops().size() - 1).distance();
            long tariff = Math.round(car.tariff() * (double) distance() / total / 10.0) * 10;
            return (int) tariff + car.service();
        }
    }

    /** Which seats of a car are taken on a run; the bookings answer it. */
    interface Seats {
        Set<Integer> taken(Leg leg, Car car);
    }

    final int tokenLifetimeSeconds;
    final int payMinutes;
    final int childTariffPercent;
    final int ndsPercent;
    final String provider;
    private final int stationPageSize;
    private final List<Station> stations = new ArrayList<>();
    private final Map<String, Station> stationsByCode = new LinkedHashMap<>();
    private final List<Train> trains = new ArrayList<>();
    final JsonArray ads;
    final JsonArray notifications;
    Seats seats = (leg, car) -> Set.of();

    private Timetable(JsonObject data) {
        tokenLifetimeSeconds = Json.integer(data, "tokenLifetimeSeconds", 3600);
        payMinutes = Json.integer(data, "payMinutes", 20);
        childTariffPercent = Json.integer(data, "childTariffPercent", 100);
        ndsPercent = Json.integer(data, "ndsPercent", 0);
        provider = Json.str(data, "provider");
        stationPageSize = Json.integer(data, "stationPageSize", 50);
        for (JsonElement e : Json.arr(data, "stations")) {
            JsonObject s = e.getAsJsonObject();
            Station station = new Station(Json.integer(s, "id"), Json.str(s, "code"), Json.str(s, "name"),
                    Json.str(s, "country"), Json.integer(s, "type", 0), Json.str(s, "modified"));
            stations.add(station);
            stationsByCode.put(station.code(), station);
        }
        for (JsonElement e : Json.arr(data, "trains")) {
            JsonObject t = e.getAsJsonObject();
            Set<DayOfWeek> days = EnumSet.allOf(DayOfWeek.class);
            if (t.has("days")) {
                days = EnumSet.noneOf(DayOfWeek.class);
                for (JsonElement d : Json.arr(t, "days")) days.add(DayOfWeek.of(d.getAsInt()));
            }
            List<Stop> stops = new ArrayList<>();
            for (JsonElement se : Json.arr(t, "stops")) {
                JsonObject s = se.getAsJsonObject();
                stops.add(new Stop(Json.str(s, "code"), Json.integer(s, "day", 0), time(Json.str(s, "arrive")),
                        time(Json.str(s, "depart")), Json.integer(s, "distance", 0)));
            }
            List<Car> cars = new ArrayList<>();
            for (JsonElement ce : Json.arr(t, "cars")) {
                JsonObject c = ce.getAsJsonObject();
                cars.add(new Car(Json.str(c, "number"), Json.str(c, "type"), Json.integer(c, "carType"),
                        Json.str(c, "classService"), Json.str(c, "className"), Json.str(c, "subType"),
                        Json.integer(c, "seats"), Json.integer(c, "tariff"), Json.integer(c, "service", 0)));
            }
            trains.add(new Train(Json.str(t, "number"), Json.str(t, "type"), Json.str(t, "carrier"), days, stops, cars));
        }
        ads = Json.arr(data, "ads");
        notifications = Json.arr(data, "notifications");
    }

    static Timetable load(Path file) throws IOException {
        return new Timetable(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    private static LocalTime time(String s) {
        return s == null ? null : LocalTime.parse(s);
    }

    Station station(String code) {
        return code == null ? null : stationsByCode.get(code);
    }

    Station knownStation(String code) {
        Station s = station(code);
        if (s == null) throw ApiError.badRequest("Unknown station: " + code);
        return s;
    }

    String stationName(String code) {
        Station s = station(code);
        return s == null ? code : s.name();
    }

    Train train(String number) {
        for (Train t : trains) {
            if (t.number().equalsIgnoreCase(number == null ? "" : number.trim())) return t;
        }
        return null;
    }

    /** Trains leaving station {@code from} on {@code day} that stop later at {@code to}, by departure. */
    List<Leg> legs(String from, String to, LocalDate day) {
        List<Leg> legs = new ArrayList<>();
        for (Train t : trains) {
            int i = t.stopIndex(from);
            int j = t.stopIndex(to);
            if (i < 0 || j <= i) continue;
            LocalDate origin = day.minusDays(t.stops().get(i).day());
            if (t.days().contains(origin.getDayOfWeek())) legs.add(new Leg(t, origin, i, j));
        }
        legs.sort(Comparator.comparing(Leg::departure));
        return legs;
    }

    /** The leg of train {@code number} from {@code from} to {@code to} leaving at {@code departure}, or null. */
    Leg leg(String number, String from, String to, LocalDateTime departure) {
        if (departure == null) return null;
        for (Leg leg : legs(from, to, departure.toLocalDate())) {
            if (leg.train().number().equalsIgnoreCase(number) && leg.departure().equals(departure)) return leg;
        }
        return null;
    }

    List<Integer> freeSeats(Leg leg, Car car) {
        Set<Integer> taken = seats.taken(leg, car);
        List<Integer> free = new ArrayList<>();
        for (int seat = 1; seat <= car.seats(); seat++) {
            if (!taken.contains(seat)) free.add(seat);
        }
        return free;
    }

    static boolean hasUpperSeats(Car car) {
        return List.of("Купе", "Люкс", "Плацкартный").contains(car.type());
    }

    /** Even seats are the upper ones in compartment, luxury and open-plan cars. */
    static boolean isUpper(Car car, int seat) {
        return hasUpperSeats(car) && seat % 2 == 0;
    }

    // ---- station/next ----

    JsonObject stationNext(JsonObject body) {
        JsonObject cursor = Json.obj(body, "station_next_search");
        String after = Json.str(cursor, "TimeStamp");
        Integer afterId = Json.integer(cursor, "Id");
        List<Station> sorted = new ArrayList<>(stations);
        sorted.sort(Comparator.comparing(Station::modified).thenComparingInt(Station::id));
        List<Station> newer = new ArrayList<>();
        for (Station s : sorted) {
            int c = after == null ? 1 : s.modified().compareTo(after);
            if (c > 0 || c == 0 && afterId != null && s.id() > afterId) newer.add(s);
        }
        List<Station> page = newer.subList(0, Math.min(stationPageSize, newer.size()));
        JsonArray items = new JsonArray();
        for (Station s : page) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", s.id());
            o.addProperty("DateModified", s.modified());
            o.addProperty("StationType", s.type());
            o.addProperty("BaseStation", false);
            o.addProperty("StationCode", s.code());
            o.addProperty("StationNameFull", s.name());
            o.addProperty("CountryName", s.country());
            items.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        if (newer.size() > page.size()) {
            Station last = page.get(page.size() - 1);
            JsonObject next = new JsonObject();
            next.addProperty("TimeStamp", last.modified());
            next.addProperty("Id", last.id());
            result.add("Next", next);
        }
        return result;
    }

    // ---- train/search ----

    JsonObject searchTrains(JsonObject body, LocalDateTime now) {
        JsonObject form = Json.obj(body, "train_search_form");
        if (form == null) throw ApiError.badRequest("train_search_form is required");
        String from = knownStation(Json.str(form, "departureStation")).code();
        String to = knownStation(Json.str(form, "arrivalStation")).code();
        LocalDate forward = Json.day(Json.str(form, "forwardDepartureDate"));
        if (forward == null) throw ApiError.badRequest("forwardDepartureDate is required");
        List<String> carTypes = strings(Json.arr(form, "carTypes"));
        List<String> dayShift = strings(Json.arr(form, "dayShift"));
        JsonObject result = new JsonObject();
        result.add("ForwardDirection", trainDirection(from, to, forward, carTypes, dayShift, now));
        LocalDate backward = Json.day(Json.str(form, "backwardDepartureDate"));
        if (backward != null) result.add("BackwardDirection", trainDirection(to, from, backward, carTypes, dayShift, now));
        result.addProperty("ShowWithoutPlaces", false);
        return result;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    private JsonObject trainDirection(String from, String to, LocalDate day, List<String> carTypes,
                                      List<String> dayShift, LocalDateTime now) {
        JsonArray collection = new JsonArray();
        for (Leg leg : legs(from, to, day)) {
            if (leg.departure().isBefore(now) || !inDayShift(leg.departure().toLocalTime(), dayShift)) continue;
            JsonArray cars = new JsonArray();
            boolean hasType = false;
            Map<Integer, List<Car>> byType = new TreeMap<>();
            for (Car car : leg.train().cars()) {
                if (!carTypes.isEmpty() && !carTypes.contains(String.valueOf(car.carType()))) continue;
                hasType = true;
                byType.computeIfAbsent(car.carType(), k -> new ArrayList<>()).add(car);
            }
            if (!hasType) continue;
            for (Map.Entry<Integer, List<Car>> e : byType.entrySet()) {
                JsonObject carInfo = carInfo(leg, e.getKey(), e.getValue());
                if (carInfo.get("FreeSeats").getAsInt() > 0) cars.add(carInfo);
            }
            JsonObject train = trainCommon(leg);
            train.addProperty("DepartureDateTime", Json.date(leg.departure()));
            train.addProperty("ArrivalDateTime", Json.date(leg.arrival()));
            train.addProperty("DepartureLocalDateTime", Json.date(leg.departure()));
            train.addProperty("ArrivalLocalDateTime", Json.date(leg.arrival()));
            train.addProperty("ShowLocalDepartureTime", false);
            train.addProperty("ShowLocalArrivalTime", false);
            train.addProperty("IsWithoutPassengerInfo", false);
            train.addProperty("descriptionExists", false);
            JsonObject detail = new JsonObject();
            detail.addProperty("IsInterstate", isInterstate(leg.train()));
            detail.addProperty("IsTransit", false);
            detail.addProperty("IsInternetTransit", false);
            detail.addProperty("IsObligativeElReg", false);
            detail.addProperty("IsWithoutElReg", false);
            train.add("TrainDetail", detail);
            train.add("Cars", cars);
            collection.add(train);
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("Date", Json.date(day.atStartOfDay()));
        schedule.add("TrainsCollection", collection);
        JsonArray trainsArray = new JsonArray();
        trainsArray.add(schedule);
        JsonObject direction = new JsonObject();
        direction.addProperty("NotAllTrains", false);
        direction.addProperty("PassRouteCodeFrom", from);
        direction.addProperty("PassRouteCodeTo", to);
        direction.addProperty("PassRouteFrom", stationName(from));
        direction.addProperty("PassRouteTo", stationName(to));
        direction.add("Trains", trainsArray);
        return direction;
    }

    /** The app's time filter (enums/TimeFilterEnum): morning 6-12, day 12-18, evening 18-24, night 0-6. */
    private static boolean inDayShift(LocalTime time, List<String> dayShift) {
        if (dayShift.isEmpty()) return true;
        int h = time.getHour();
        String shift = h < 6 ? "NIGHT" : h < 12 ? "MORNING" : h < 18 ? "DAY" : "EVENING";
        return dayShift.contains(shift);
    }

    private boolean isInterstate(Train train) {
        String country = null;
        for (Stop s : train.stops()) {
            Station st = station(s.code());
            if (st == null) continue;
            if (country != null && !country.equals(st.country())) return true;
            country = st.country();
        }
        return false;
    }

    private JsonObject trainCommon(Leg leg) {
        Train t = leg.train();
        JsonObject o = new JsonObject();
        o.addProperty("Number", t.number());
        o.addProperty("Number2", t.number());
        o.addProperty("Type", t.type());
        o.addProperty("TimeInWay", timeInWay(Duration.between(leg.departure(), leg.arrival())));
        JsonArray route = new JsonArray();
        route.add(stationName(t.stops().get(0).code()));
        route.add(stationName(t.stops().get(t.stops().size() - 1).code()));
        o.add("Route", route);
        o.add("Comments", new JsonArray());
        o.addProperty("ElRegPossible", true);
        return o;
    }

    /** "hh:mm", or "d.hh:mm" from a day on, as the app's StringHelpers.getFormattedTimeInWay reads it. */
    static String timeInWay(Duration d) {
        long minutes = Math.max(0, d.toMinutes());
        long days = minutes / (24 * 60);
        String hm = String.format("%02d:%02d", (minutes / 60) % 24, minutes % 60);
        return days > 0 ? days + "." + hm : hm;
    }

    private JsonObject carInfo(Leg leg, int carType, List<Car> cars) {
        int free = 0;
        int[] seatCounts = new int[3];
        Map<String, JsonObject> tariffs = new LinkedHashMap<>();
        for (Car car : cars) {
            List<Integer> freeSeats = freeSeats(leg, car);
            if (freeSeats.isEmpty()) continue;
            free += freeSeats.size();
            countSeats(car, freeSeats, seatCounts);
            int fare = leg.fare(car);
            String key = car.classService() + "|" + fare;
            JsonObject tariff = tariffs.get(key);
            if (tariff == null) {
                tariff = new JsonObject();
                tariff.add("Carrier", carrier(leg.train()));
                tariff.add("ClassService", classService(car));
                tariff.addProperty("TariffValue", fare);
                tariff.addProperty("TariffService", car.service());
                tariff.add("Seats", seatModel(new int[3]));
                tariffs.put(key, tariff);
            }
            int[] counts = seatArray(tariff.getAsJsonObject("Seats"));
            countSeats(car, freeSeats, counts);
            tariff.add("Seats", seatModel(counts));
        }
        JsonObject o = new JsonObject();
        o.addProperty("Type", carType);
        o.addProperty("FreeSeats", free);
        o.add("Seats", seatModel(seatCounts));
        JsonArray list = new JsonArray();
        tariffs.values().forEach(list::add);
        o.add("Tariffs", list);
        return o;
    }

    private static void countSeats(Car car, List<Integer> freeSeats, int[] counts) {
        for (int seat : freeSeats) {
            if (!hasUpperSeats(car)) counts[2]++;
            else if (isUpper(car, seat)) counts[1]++;
            else counts[0]++;
        }
    }

    private static int[] seatArray(JsonObject seats) {
        return new int[]{Json.integer(seats, "SeatsDn", 0), Json.integer(seats, "SeatsUp", 0), Json.integer(seats, "SeatsUndef", 0)};
    }

    private static JsonObject seatModel(int[] counts) {
        JsonObject o = new JsonObject();
        o.addProperty("SeatsDn", counts[0]);
        o.addProperty("SeatsUp", counts[1]);
        o.addProperty("SeatsUndef", counts[2]);
        o.addProperty("SeatsLateralDn", 0);
        o.addProperty("SeatsLateralUp", 0);
        return o;
    }

    private static JsonObject carrier(Train train) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", train.carrier());
        return o;
    }

    private static JsonObject classService(Car car) {
        JsonObject o = new JsonObject();
        o.addProperty("Type", car.classService());
        o.addProperty("Value", car.className());
        return o;
    }

    // ---- car/search ----

    JsonObject searchCars(JsonObject body) {
        JsonObject form = Json.obj(body, "car_search_form");
        if (form == null) throw ApiError.badRequest("car_search_form is required");
        String from = knownStation(Json.str(form, "departureStation")).code();
        String to = knownStation(Json.str(form, "arrivalStation")).code();
        JsonObject result = new JsonObject();
        result.add("ForwardDirectionDto", carDirection(Json.obj(form, "forwardDirection"), from, to, 0));
        JsonObject backward = Json.obj(form, "backwardDirection");
        if (backward != null) result.add("BackwardDirectionDto", carDirection(backward, to, from, 1));
        result.addProperty("ShowWithoutPlaces", false);
        return result;
    }

    private JsonObject carDirection(JsonObject direction, String from, String to, int type) {
        if (direction == null) throw ApiError.badRequest("forwardDirection is required");
        Leg leg = leg(Json.str(direction, "train"), from, to, Json.dateTime(Json.str(direction, "departureTime")));
        JsonArray trainsArray = new JsonArray();
        if (leg != null) {
            JsonObject train = trainCommon(leg);
            JsonObject arrival = new JsonObject();
            arrival.addProperty("Date", Json.date(leg.arrival()));
            arrival.addProperty("Time", Json.date(leg.arrival()));
            JsonObject departure = new JsonObject();
            departure.addProperty("Stop", Json.date(leg.departure()));
            departure.addProperty("Time", Json.date(leg.departure()));
            train.add("Arrival", arrival);
            train.add("Departure", departure);
            train.addProperty("Distance", leg.distance());
            train.add("Cars", tariffsWithWagons(leg));
            JsonObject schedule = new JsonObject();
            schedule.addProperty("Date", Json.date(leg.departure()));
            schedule.add("Train", train);
            trainsArray.add(schedule);
        }
        JsonObject passRoute = new JsonObject();
        passRoute.addProperty("From", stationName(from));
        passRoute.addProperty("To", stationName(to));
        JsonObject o = new JsonObject();
        o.addProperty("Type", type);
        o.add("PassRoute", passRoute);
        o.add("Trains", trainsArray);
        return o;
    }

    private JsonArray tariffsWithWagons(Leg leg) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        String number = leg.train().number();
        for (Car car : leg.train().cars()) {
            List<Integer> free = freeSeats(leg, car);
            if (free.isEmpty()) continue;
            int fare = leg.fare(car);
            JsonObject group = groups.computeIfAbsent(car.type() + "|" + car.classService() + "|" + fare, k -> {
                JsonObject g = new JsonObject();
                g.add("Carrier", carrier(leg.train()));
                g.add("ClassService", classService(car));
                g.addProperty("Tariff", fare);
                g.addProperty("TariffService", car.service());
                g.addProperty("Type", car.type());
                g.addProperty("CarServiceType", car.className());
                g.addProperty("AddSigns", "");
                g.addProperty("TrainLetter", number.substring(number.length() - 1));
                g.add("Cars", new JsonArray());
                return g;
            });
            int[] counts = new int[3];
            countSeats(car, free, counts);
            JsonArray places = new JsonArray();
            for (int seat : free) places.add(String.format("%03d", seat));
            JsonObject elReg = new JsonObject();
            elReg.addProperty("AKP", true);
            elReg.addProperty("UK", true);
            JsonObject wagon = new JsonObject();
            wagon.addProperty("Number", car.number());
            wagon.add("Places", places);
            wagon.add("Seats", seatModel(counts));
            wagon.addProperty("SubType", car.subType());
            wagon.addProperty("TypePlaces", "1");
            wagon.addProperty("NonSmoking", true);
            wagon.add("ElRegPossible", elReg);
            group.getAsJsonArray("Cars").add(wagon);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    // ---- train/route ----

    JsonObject route(JsonObject body) {
        String number = Json.str(body, "trainNumber");
        Train t = train(number);
        if (t == null) throw ApiError.notFound("Unknown train: " + number);
        String origin = stationName(t.stops().get(0).code());
        String terminus = stationName(t.stops().get(t.stops().size() - 1).code());
        JsonArray stops = new JsonArray();
        for (Stop s : t.stops()) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", s.code());
            o.addProperty("Title", stationName(s.code()));
            o.addProperty("Station", stationName(s.code()));
            o.addProperty("ArvTime", s.arrive() == null ? "" : s.arrive().toString());
            o.addProperty("DepTime", s.depart() == null ? "" : s.depart().toString());
            o.addProperty("WaitingTime", s.arrive() == null || s.depart() == null ? ""
                    : String.valueOf(Duration.between(s.arrive(), s.depart()).toMinutes()));
            o.addProperty("Days", s.day());
            o.addProperty("Distance", s.distance());
            stops.add(o);
        }
        JsonArray ends = new JsonArray();
        ends.add(origin);
        ends.add(terminus);
        JsonObject routes = new JsonObject();
        routes.addProperty("Title", origin + " - " + terminus);
        routes.add("Route", ends);
        routes.add("Stop", stops);
        JsonArray routesArray = new JsonArray();
        routesArray.add(routes);
        JsonArray titles = new JsonArray();
        titles.add(origin + " - " + terminus);
        JsonObject trainRoute = new JsonObject();
        trainRoute.addProperty("Number", t.number());
        trainRoute.add("Routes", titles);
        JsonObject result = new JsonObject();
        result.add("TrainRoute", trainRoute);
        result.add("Routes", routesArray);
        return result;
    }
}
