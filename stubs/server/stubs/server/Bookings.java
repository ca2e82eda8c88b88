/*
 * Part of the stand-in for the railway ticket REST server that the app's AuthService talks to
 * (kz.pritaza.bilet.ktjbilets.api.AuthService): booking seats into orders with tickets and a pay
 * deadline, the order list and order show, ticket and reservation refunds, and the waiting list.
 * Booked seats are no longer free in train and car search (this class answers Timetable.Seats);
 * a seat comes free again when its ticket is returned, or when its order is left unpaid past the
 * deadline. An order is paid by the payment gateway's post (api/v1/banking/epay/gate) or a test's
 * own call (RailwayStubServer.markOrderPaid).
 *
 * JSON keys follow the app's models: OrderRequest/BuyForm/OrderDirection/OrderBlank (in),
 * OrderShowModel/Reservation/Ticket/Passenger (out), pojo/refund/TicketReturnInfo and
 * TicketRefundConfirmResponse, models/forms/MainWaitingListForm (in), models/waiting_list/
 * WLIdResponse, WLDataResponse, WLBlank, Booking and Order (out).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class Bookings implements Timetable.Seats {
    /** Ticket states as the app's utils/epay/TicketStatus names them. */
    static final int BOOKED = 0;
    static final int CONFIRMED = 2;
    static final int RETURNED = -4;
    private static final Set<Integer> RETURNABLE = Set.of(-1, BOOKED, CONFIRMED, 3);

    /** Waiting-list states as the app's models/waiting_list/RequestStatus names them. */
    static final int WL_WAITING = 0;
    static final int WL_SEATS_RESERVED = 5;
    static final int WL_ORDER_CONFIRMED = 10;
    static final int WL_CANCELLED = 21;
    /** States the app's Utils.canCancelWaitingListItem does not allow to cancel. */
    private static final Set<Integer> WL_NOT_CANCELLABLE = Set.of(1, 7, 8, 9, WL_ORDER_CONFIRMED, WL_CANCELLED);

    static final class Order {
        long id;
        Accounts.User user;
        LocalDateTime created;
        LocalDateTime deadline;
        boolean funded;
        final List<Reservation> reservations = new ArrayList<>();
    }

    static final class Reservation {
        long id;
        String expressId;
        Order order;
        Timetable.Leg leg;
        Timetable.Car car;
        boolean withoutBedding;
        final List<Ticket> tickets = new ArrayList<>();
    }

    static final class Ticket {
        long id;
        String expressId;
        Reservation reservation;
        int seat;
        JsonObject blank;
        int tariffType;
        int total;
        int service;
        int status = BOOKED;
    }

    record Hold(Timetable.Leg leg, Timetable.Car car, List<Integer> seats) {
    }

    static final class WaitingRequest {
        int id;
        Accounts.User user;
        String from;
        String to;
        LocalDate dateFrom;
        LocalDate dateTo;
        String train;
        String carType;
        Integer maxTariff;
        final List<JsonObject> blanks = new ArrayList<>();
        int status = WL_WAITING;
        Hold hold;
        Order order;
        LocalDateTime created;
    }

    private final Timetable timetable;
    private final List<Order> orders = new ArrayList<>();
    private final List<WaitingRequest> waitingList = new ArrayList<>();
    private long nextOrderId = 100001;
    private long nextReservationId = 200001;
    private long nextTicketId = 300001;
    private long nextExpressId = 1;
    private int nextWaitingId = 1;

    Bookings(Timetable timetable) {
        this.timetable = timetable;
        timetable.seats = this;
    }

    private static boolean holdsSeat(Ticket t) {
        Order o = t.reservation.order;
        return t.status != RETURNED && (o.funded || LocalDateTime.now().isBefore(o.deadline));
    }

    @Override
    public Set<Integer> taken(Timetable.Leg leg, Timetable.Car car) {
        Set<Integer> taken = new HashSet<>();
        for (Order o : orders) {
            for (Reservation r : o.reservations) {
                if (!r.leg.runKey().equals(leg.runKey()) || r.car != car) continue;
                for (Ticket t : r.tickets) {
                    if (holdsSeat(t)) taken.add(t.seat);
                }
            }
        }
        for (WaitingRequest w : waitingList) {
            if (w.status == WL_SEATS_RESERVED && w.hold.leg().runKey().equals(leg.runKey()) && w.hold.car() == car) {
                taken.addAll(w.hold.seats());
            }
        }
        return taken;
    }

    // ---- order/buy ----

    JsonObject buy(Accounts.User user, JsonObject body, LocalDateTime now) {
        JsonObject form = Json.obj(body, "buy_form");
        if (form == null) throw ApiError.badRequest("buy_form is required");
        List<JsonObject> blanks = new ArrayList<>();
        for (JsonElement e : Json.arr(form, "blanks")) blanks.add(e.getAsJsonObject());
        if (blanks.isEmpty()) throw ApiError.badRequest("At least one passenger is required");
        Order order = newOrder(user, now);
        reserve(order, Json.obj(form, "forwardDirection"), blanks, now);
        JsonObject backward = Json.obj(form, "backwardDirection");
        if (backward != null) reserve(order, backward, blanks, now);
        orders.add(order);
        return orderJson(order, now);
    }

    private Order newOrder(Accounts.User user, LocalDateTime now) {
        Order order = new Order();
        order.id = nextOrderId++;
        order.user = user;
        order.created = now;
        order.deadline = now.plusMinutes(timetable.payMinutes);
        return order;
    }

    private void reserve(Order order, JsonObject direction, List<JsonObject> blanks, LocalDateTime now) {
        if (direction == null) throw ApiError.badRequest("forwardDirection is required");
        String from = timetable.knownStation(Json.str(direction, "departureStation")).code();
        String to = timetable.knownStation(Json.str(direction, "arrivalStation")).code();
        String trainNumber = Json.str(direction, "train");
        Timetable.Leg leg = timetable.leg(trainNumber, from, to, Json.dateTime(Json.str(direction, "departureDatetime")));
        if (leg == null) throw ApiError.badRequest("Train " + trainNumber + " does not leave at this time");
        if (leg.departure().isBefore(now)) throw ApiError.badRequest("Train " + trainNumber + " has already left");
        String carNumber = Json.find(direction, "number", "Number");
        Timetable.Car car = leg.train().car(carNumber);
        if (car == null) throw ApiError.badRequest("Train " + trainNumber + " has no car " + carNumber);
        List<Integer> free = timetable.freeSeats(leg, car);
        List<Integer> seats = new ArrayList<>();
        for (JsonElement e : Json.arr(direction, "seats")) {
            String digits = e.getAsString().replaceAll("[^0-9]", "");
            if (digits.isEmpty()) throw ApiError.badRequest("Not a seat: " + e.getAsString());
            seats.add(Integer.parseInt(digits));
        }
        if (seats.isEmpty()) seats = pickSeats(car, free, blanks.size(),
                Json.integer(direction, "downSeatCount", 0), Json.integer(direction, "upSeatCount", 0));
        if (seats.size() != blanks.size()) throw ApiError.badRequest("Choose one seat for each passenger");
        if (new HashSet<>(seats).size() != seats.size()) throw ApiError.badRequest("A seat is chosen twice");
        for (int seat : seats) {
            if (!free.contains(seat)) throw ApiError.badRequest("Seat " + seat + " in car " + car.number() + " is not free");
        }
        Reservation r = new Reservation();
        r.id = nextReservationId++;
        r.expressId = expressId();
        r.order = order;
        r.leg = leg;
        r.car = car;
        r.withoutBedding = Boolean.parseBoolean(Json.str(direction, "withoutBedding"));
        for (int i = 0; i < seats.size(); i++) addTicket(r, seats.get(i), blanks.get(i));
        order.reservations.add(r);
    }

    /** A ticket for one passenger: the leg's fare, the fare part at the child rate for tariff type 1 (enums/TicketTariff.KID). */
    private void addTicket(Reservation r, int seat, JsonObject blank) {
        Ticket t = new Ticket();
        t.id = nextTicketId++;
        t.expressId = expressId();
        t.reservation = r;
        t.seat = seat;
        t.blank = blank.deepCopy();
        t.tariffType = Json.integer(blank, "tariffType", 0);
        t.service = r.car.service();
        int tariff = r.leg.fare(r.car) - t.service;
        if (t.tariffType == 1) tariff = tariff * timetable.childTariffPercent / 100;
        t.total = tariff + t.service;
        r.tickets.add(t);
    }

    /** Seats for a booking without chosen seats: the asked lower and upper counts first, then any free seat. */
    private static List<Integer> pickSeats(Timetable.Car car, List<Integer> free, int count, int down, int up) {
        List<Integer> picked = new ArrayList<>();
        for (int seat : free) {
            boolean upper = Timetable.isUpper(car, seat);
            if (upper && up > 0) {
                picked.add(seat);
                up--;
            } else if (!upper && down > 0) {
                picked.add(seat);
                down--;
            }
        }
        for (int seat : free) {
            if (picked.size() >= count) break;
            if (!picked.contains(seat)) picked.add(seat);
        }
        return picked.size() > count ? picked.subList(0, count) : picked;
    }

    private String expressId() {
        return String.format("70%09d", nextExpressId++);
    }

    /** Records the payment of an order, as the payment gateway's notice to this server would. */
    void markPaid(long orderId) {
        for (Order o : orders) {
            if (o.id == orderId) o.funded = true;
        }
    }

    // ---- order list / show ----

    JsonArray orderList(Accounts.User user, int page, int limit, LocalDateTime now) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == user) mine.add(0, o);
        }
        JsonArray list = new JsonArray();
        for (Order o : Json.page(mine, page, limit)) list.add(orderJson(o, now));
        return list;
    }

    JsonObject showOrder(Accounts.User user, JsonObject body, LocalDateTime now) {
        JsonObject form = Json.obj(body, "show_form");
        Integer id = Json.integer(form, "orderId");
        for (Order o : orders) {
            if (o.user == user && id != null && o.id == id) return orderJson(o, now);
        }
        throw ApiError.notFound("Order not found");
    }

    private JsonObject orderJson(Order o, LocalDateTime now) {
        JsonObject json = new JsonObject();
        json.addProperty("id", o.id);
        json.addProperty("serverDate", Json.date(now));
        json.addProperty("fundDeadline", Json.date(o.deadline));
        JsonArray reservations = new JsonArray();
        for (Reservation r : o.reservations) reservations.add(reservationJson(r));
        json.add("reservations", reservations);
        json.addProperty("isFunded", o.funded);
        json.addProperty("provider", timetable.provider);
        return json;
    }

    private JsonObject reservationJson(Reservation r) {
        Timetable.Leg leg = r.leg;
        JsonObject json = new JsonObject();
        json.addProperty("id", r.id);
        json.addProperty("departure_station_code", leg.fromStop().code());
        json.addProperty("departure_time", Json.date(leg.departure()));
        json.addProperty("departureTrain", leg.train().number());
        json.addProperty("arrival_station_code", leg.toStop().code());
        json.addProperty("arrival_time", Json.date(leg.arrival()));
        json.addProperty("arrivalTrain", leg.train().number());
        json.addProperty("car", r.car.number());
        JsonArray tickets = new JsonArray();
        for (Ticket t : r.tickets) tickets.add(ticketJson(t));
        json.add("tickets", tickets);
        json.addProperty("status", r.tickets.stream().allMatch(t -> t.status == RETURNED) ? RETURNED
                : r.order.funded ? CONFIRMED : BOOKED);
        json.addProperty("serviceClass", r.car.classService());
        json.addProperty("isTalgo", "Тальго".equals(leg.train().type()));
        json.addProperty("carType", r.car.carType());
        json.addProperty("carCarrierName", leg.train().carrier());
        json.addProperty("carrier", leg.train().carrier());
        json.addProperty("carrierName", leg.train().carrier());
        json.addProperty("nds", timetable.ndsPercent + "%");
        json.addProperty("express_id", r.expressId);
        json.addProperty("api_id", UUID.nameUUIDFromBytes(("reservation" + r.id).getBytes()).toString());
        return json;
    }

    private int nds(int amount) {
        return Math.round(amount * (float) timetable.ndsPercent / (100 + timetable.ndsPercent));
    }

    private JsonObject ticketJson(Ticket t) {
        JsonObject json = new JsonObject();
        json.addProperty("id", t.id);
        json.addProperty("ticketId", String.valueOf(t.id));
        json.addProperty("expressId", t.expressId);
        json.addProperty("apiId", UUID.nameUUIDFromBytes(("ticket" + t.id).getBytes()).toString());
        json.addProperty("cost", t.total);
        json.addProperty("commission", 0);
        json.addProperty("tariff", t.total - t.service);
        json.addProperty("tariffB", t.total - t.service);
        json.addProperty("tariffP", 0);
        json.addProperty("tariffPWithoutService", 0);
        json.addProperty("tariffDealer", 0);
        json.addProperty("tariffService", t.service);
        json.addProperty("tariffNDS", nds(t.total));
        json.addProperty("tariffNDSService", nds(t.service));
        json.addProperty("tariffTotal", t.total);
        json.addProperty("tariffType", t.tariffType);
        // a booked ticket of a paid order is confirmed (the state the app offers documents and refunds for)
        int status = t.status == BOOKED && t.reservation.order.funded ? CONFIRMED : t.status;
        json.addProperty("status", status);
        json.addProperty("isConfirmed", status == CONFIRMED);
        json.addProperty("elRegStatus", false);
        json.addProperty("woBedding", t.reservation.withoutBedding);
        json.addProperty("stopDate", Json.date(t.reservation.leg.departure()));
        JsonArray seats = new JsonArray();
        seats.add(String.format("%03d", t.seat));
        json.add("seats", seats);
        JsonObject passenger = new JsonObject();
        passenger.addProperty("id", t.id);
        passenger.addProperty("name", passengerName(t.blank));
        passenger.add("birthday", Json.orNull(Json.str(t.blank, "birthday")));
        passenger.add("document", Json.orNull(Json.str(t.blank, "document")));
        JsonArray passengers = new JsonArray();
        passengers.add(passenger);
        json.add("passengers", passengers);
        return json;
    }

    static String passengerName(JsonObject blank) {
        StringBuilder name = new StringBuilder();
        for (String k : List.of("surname", "name", "lastName")) {
            String part = Json.str(blank, k);
            if (part != null && !part.isBlank()) name.append(name.length() > 0 ? " " : "").append(part.trim());
        }
        return name.toString();
    }

    // ---- tickets: PDF, receipt, refund ----

    Ticket ticketByExpressId(Accounts.User user, String expressId) {
        for (Order o : orders) {
            if (o.user != user) continue;
            for (Reservation r : o.reservations) {
                for (Ticket t : r.tickets) {
                    if (t.expressId.equals(expressId)) return t;
                }
            }
        }
        throw ApiError.notFound("Ticket not found");
    }

    Ticket ticket(Accounts.User user, Long id) {
        for (Order o : orders) {
            if (o.user != user) continue;
            for (Reservation r : o.reservations) {
                for (Ticket t : r.tickets) {
                    if (id != null && t.id == id) return t;
                }
            }
        }
        throw ApiError.notFound("Ticket not found");
    }

    private Reservation reservation(Accounts.User user, Long id) {
        for (Order o : orders) {
            if (o.user != user) continue;
            for (Reservation r : o.reservations) {
                if (id != null && r.id == id) return r;
            }
        }
        throw ApiError.notFound("Reservation not found");
    }

    private String state(Ticket t) {
        Order o = t.reservation.order;
        if (t.status == RETURNED) return "returned";
        if (o.funded) return "paid";
        return holdsSeat(t) ? "booked, to be paid by " + Json.date(o.deadline) : "booking expired unpaid";
    }

    byte[] ticketPdf(Ticket t) {
        Reservation r = t.reservation;
        Timetable.Leg leg = r.leg;
        return Documents.pdf("Electronic ticket " + t.expressId, List.of(
                "Order " + r.order.id + ", reservation " + r.expressId,
                "Train " + leg.train().number() + " (" + leg.train().type() + "), carrier " + leg.train().carrier(),
                "From " + timetable.stationName(leg.fromStop().code()) + " (" + leg.fromStop().code() + "), departs "
                        + Json.date(leg.departure()).replace('T', ' '),
                "To " + timetable.stationName(leg.toStop().code()) + " (" + leg.toStop().code() + "), arrives "
                        + Json.date(leg.arrival()).replace('T', ' '),
                "Car " + r.car.number() + " (" + r.car.type() + ", class " + r.car.classService() + "), seat "
                        + String.format("%03d", t.seat),
                "Passenger " + passengerName(t.blank) + ", document " + Json.str(t.blank, "document"),
                "Tariff " + (t.tariffType == 1 ? "child" : "adult") + ": " + t.total + " KZT (service fee " + t.service
                        + " KZT, VAT " + nds(t.total) + " KZT)",
                "State: " + state(t)));
    }

    byte[] receiptPdf(Ticket t, LocalDateTime now) {
        Order o = t.reservation.order;
        return Documents.pdf("Receipt for ticket " + t.id, List.of(
                "Order " + o.id + ", ticket " + t.expressId,
                "Train " + t.reservation.leg.train().number() + ", car " + t.reservation.car.number() + ", seat "
                        + String.format("%03d", t.seat),
                "Fare " + (t.total - t.service) + " KZT",
                "Service fee " + t.service + " KZT",
                "Total " + t.total + " KZT, of which VAT " + timetable.ndsPercent + "%: " + nds(t.total) + " KZT",
                "State: " + state(t),
                "Issued " + Json.date(now).replace('T', ' ')));
    }

    private boolean returnable(Ticket t, LocalDateTime now) {
        return RETURNABLE.contains(t.status) && holdsSeat(t) && t.reservation.leg.departure().isAfter(now);
    }

    /** Paid tickets get the fare back without the service fee, half of it within 24 hours of departure; unpaid ones nothing. */
    private static int refund(Ticket t, LocalDateTime now) {
        if (!t.reservation.order.funded) return 0;
        int fare = t.total - t.service;
        return Duration.between(now, t.reservation.leg.departure()).toHours() >= 24 ? fare : fare / 2;
    }

    JsonObject ticketReturnInfo(Accounts.User user, Long ticketId, LocalDateTime now) {
        Ticket t = ticket(user, ticketId);
        if (!returnable(t, now)) throw ApiError.badRequest("This ticket cannot be returned");
        return returnInfo(t.reservation, List.of(t), now);
    }

    JsonObject reservationReturnInfo(Accounts.User user, Long reservationId, LocalDateTime now) {
        Reservation r = reservation(user, reservationId);
        List<Ticket> tickets = r.tickets.stream().filter(t -> returnable(t, now)).toList();
        if (tickets.isEmpty()) throw ApiError.badRequest("This reservation has no ticket that can be returned");
        return returnInfo(r, tickets, now);
    }

    private JsonObject returnInfo(Reservation r, List<Ticket> tickets, LocalDateTime now) {
        int total = 0;
        JsonArray list = new JsonArray();
        for (Ticket t : tickets) {
            int amount = refund(t, now);
            total += amount;
            JsonObject o = new JsonObject();
            o.addProperty("ExpressID", t.expressId);
            o.addProperty("Number", String.valueOf(t.id));
            o.addProperty("RetTariff", amount);
            o.addProperty("TariffInsurance", 0);
            list.add(o);
        }
        Duration before = Duration.between(now, r.leg.departure());
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("ExpressId", r.expressId);
        orderInfo.addProperty("Status", 0);
        JsonObject json = new JsonObject();
        json.addProperty("OperationTimeStamp", Json.date(now));
        json.add("OrderReturnInfo", orderInfo);
        json.addProperty("PaymentType", r.order.funded ? 1 : 0);
        json.addProperty("RetTariff", total);
        json.addProperty("RetTypeInfo", !r.order.funded ? "Unpaid booking: the seats are released, nothing to refund"
                : before.toHours() >= 24 ? "Fare refunded without the service fee" : "Half the fare refunded: less than 24 hours before departure");
        json.addProperty("TimeBeforeDep", Timetable.timeInWay(before));
        json.add("Tickets", list);
        return json;
    }

    JsonObject confirmTicketReturn(Accounts.User user, Long ticketId, LocalDateTime now) {
        Ticket t = ticket(user, ticketId);
        if (!returnable(t, now)) throw ApiError.badRequest("This ticket cannot be returned");
        t.status = RETURNED;
        return returnConfirmation(t.id, now);
    }

    JsonObject confirmReservationReturn(Accounts.User user, Long reservationId, LocalDateTime now) {
        Reservation r = reservation(user, reservationId);
        List<Ticket> tickets = r.tickets.stream().filter(t -> returnable(t, now)).toList();
        if (tickets.isEmpty()) throw ApiError.badRequest("This reservation has no ticket that can be returned");
        tickets.forEach(t -> t.status = RETURNED);
        return returnConfirmation(r.id, now);
    }

    private static JsonObject returnConfirmation(long id, LocalDateTime now) {
        JsonObject json = new JsonObject();
        json.addProperty("returnOperationTransactionId", "RET-" + id + "-" + now.toLocalDate().toString().replace("-", ""));
        return json;
    }

    // ---- waiting list ----

    JsonObject waitingListRequest(Accounts.User user, JsonObject body, LocalDateTime now) {
        JsonObject form = Json.obj(body, "request_form");
        if (form == null) throw ApiError.badRequest("request_form is required");
        WaitingRequest w = new WaitingRequest();
        w.user = user;
        w.from = timetable.knownStation(Json.str(form, "departureStation")).code();
        w.to = timetable.knownStation(Json.str(form, "arrivalStation")).code();
        JsonObject dates = Json.obj(form, "departureDate");
        w.dateFrom = Json.day(Json.str(dates, "from"));
        w.dateTo = Json.day(Json.str(dates, "to"));
        if (w.dateFrom == null || w.dateTo == null || w.dateTo.isBefore(w.dateFrom)) {
            throw ApiError.badRequest("A departure period is required");
        }
        String train = Json.str(form, "train");
        w.train = train == null || train.isBlank() ? null : train.trim();
        String carType = Json.str(form, "carType");
        w.carType = carType == null || carType.isBlank() ? null : carType;
        w.maxTariff = Json.integer(form, "maxTariff");
        for (JsonElement e : Json.arr(form, "blanks")) w.blanks.add(e.getAsJsonObject().deepCopy());
        if (w.blanks.isEmpty()) throw ApiError.badRequest("At least one passenger is required");
        w.id = nextWaitingId++;
        w.created = now;
        waitingList.add(w);
        match(w, now);
        return idJson(w.id);
    }

    /** A waiting request gets seats as soon as one car of a fitting train has enough of them at its price. */
    private void match(WaitingRequest w, LocalDateTime now) {
        if (w.status != WL_WAITING) return;
        for (LocalDate day = w.dateFrom; !day.isAfter(w.dateTo); day = day.plusDays(1)) {
            for (Timetable.Leg leg : timetable.legs(w.from, w.to, day)) {
                if (leg.departure().isBefore(now) || w.train != null && !leg.train().number().equalsIgnoreCase(w.train)) continue;
                for (Timetable.Car car : leg.train().cars()) {
                    if (w.carType != null && !w.carType.equals(String.valueOf(car.carType()))) continue;
                    if (w.maxTariff != null && leg.fare(car) > w.maxTariff) continue;
                    List<Integer> free = timetable.freeSeats(leg, car);
                    if (free.size() >= w.blanks.size()) {
                        w.hold = new Hold(leg, car, new ArrayList<>(free.subList(0, w.blanks.size())));
                        w.status = WL_SEATS_RESERVED;
                        return;
                    }
                }
            }
        }
    }

    private WaitingRequest waiting(Accounts.User user, Integer id) {
        for (WaitingRequest w : waitingList) {
            if (w.user == user && id != null && w.id == id) return w;
        }
        throw ApiError.notFound("Waiting-list request not found");
    }

    JsonArray waitingListHistory(Accounts.User user, JsonObject body, LocalDateTime now) {
        List<WaitingRequest> mine = new ArrayList<>();
        for (WaitingRequest w : waitingList) {
            if (w.user == user) {
                match(w, now);
                mine.add(0, w);
            }
        }
        JsonArray list = new JsonArray();
        for (WaitingRequest w : Json.page(mine, body)) list.add(waitingSummary(w));
        return list;
    }

    JsonObject waitingListShow(Accounts.User user, Integer id, LocalDateTime now) {
        WaitingRequest w = waiting(user, id);
        match(w, now);
        JsonObject json = waitingSummary(w);
        JsonArray blanks = new JsonArray();
        for (JsonObject b : w.blanks) blanks.add(wlBlank(b));
        json.add("blanks", blanks);
        json.addProperty("car_type", w.carType);
        json.addProperty("train_number", w.hold != null ? w.hold.leg().train().number() : w.train);
        json.addProperty("identity", String.format("WL%06d", w.id));
        json.addProperty("request_timestamp", Json.date(w.created));
        json.addProperty("is_status_available_for_confirm_booking", w.status == WL_SEATS_RESERVED);
        json.addProperty("is_want_to_pay", w.order != null);
        json.addProperty("is_available_for_fund", w.order != null && !w.order.funded && now.isBefore(w.order.deadline));
        if (w.hold != null) json.add("booking", booking(w));
        if (w.order != null) json.add("order", wlOrder(w.order, now));
        return json;
    }

    JsonObject waitingListPay(Accounts.User user, Integer id, LocalDateTime now) {
        WaitingRequest w = waiting(user, id);
        if (w.status != WL_SEATS_RESERVED) throw ApiError.badRequest("No seats are reserved for this request yet");
        Order order = newOrder(user, now);
        Reservation r = new Reservation();
        r.id = nextReservationId++;
        r.expressId = expressId();
        r.order = order;
        r.leg = w.hold.leg();
        r.car = w.hold.car();
        for (int i = 0; i < w.blanks.size(); i++) addTicket(r, w.hold.seats().get(i), w.blanks.get(i));
        order.reservations.add(r);
        orders.add(order);
        w.order = order;
        w.status = WL_ORDER_CONFIRMED;
        return idJson(w.id);
    }

    JsonObject waitingListCancel(Accounts.User user, Integer id) {
        WaitingRequest w = waiting(user, id);
        if (WL_NOT_CANCELLABLE.contains(w.status)) throw ApiError.badRequest("This request can no longer be cancelled");
        w.status = WL_CANCELLED;
        w.hold = null;
        return idJson(w.id);
    }

    private static JsonObject idJson(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return json;
    }

    /** Keys of the app's WLDataResponse (including its "departure_fate_from"). */
    private JsonObject waitingSummary(WaitingRequest w) {
        JsonObject json = new JsonObject();
        json.addProperty("id", w.id);
        json.addProperty("departure_station_name", timetable.stationName(w.from));
        json.addProperty("arrival_station_name", timetable.stationName(w.to));
        json.addProperty("status", String.valueOf(w.status));
        json.addProperty("departure_fate_from", Json.date(w.dateFrom.atStartOfDay()));
        json.addProperty("departure_date_to", Json.date(w.dateTo.atStartOfDay()));
        return json;
    }

    private static JsonObject wlBlank(JsonObject b) {
        JsonObject json = new JsonObject();
        json.addProperty("tariff_type", Json.integer(b, "tariffType", 0));
        json.add("last_name", Json.orNull(Json.str(b, "surname")));
        json.add("first_name", Json.orNull(Json.str(b, "name")));
        json.add("patronymic", Json.orNull(Json.str(b, "lastName")));
        json.addProperty("document_type", Json.integer(b, "documentType"));
        json.add("document_number", Json.orNull(Json.str(b, "document")));
        json.add("birth_date", Json.orNull(Json.str(b, "birthday")));
        String citizenship = Json.str(b, "citizenship");
        json.addProperty("citizenship", citizenship != null && citizenship.matches("\\d+") ? Integer.valueOf(citizenship) : null);
        json.addProperty("gender", Json.integer(b, "sex"));
        json.add("iin", Json.orNull(Json.str(b, "passengerIin") != null ? Json.str(b, "passengerIin") : Json.str(b, "iin")));
        json.add("phone_number", Json.orNull(Json.str(b, "phone")));
        json.add("discount", Json.orNull(Json.str(Json.obj(b, "discount"), "discount")));
        return json;
    }

    private JsonObject booking(WaitingRequest w) {
        Timetable.Leg leg = w.hold.leg();
        JsonObject json = new JsonObject();
        json.addProperty("booked_seats_count", w.hold.seats().size());
        json.addProperty("booking_identity", String.format("WL%06d-%s-%s", w.id, w.hold.car().number(),
                w.hold.seats().stream().map(String::valueOf).reduce((a, b) -> a + "," + b).orElse("")));
        json.addProperty("train_number", leg.train().number());
        json.addProperty("departure_station_name", timetable.stationName(leg.fromStop().code()));
        json.addProperty("arrival_station_name", timetable.stationName(leg.toStop().code()));
        json.addProperty("departure_date_time", Json.date(leg.departure()));
        json.addProperty("arrival_timestamp", Json.date(leg.arrival()));
        return json;
    }

    private JsonObject wlOrder(Order o, LocalDateTime now) {
        JsonObject json = new JsonObject();
        json.addProperty("order_id", o.id);
        json.addProperty("total_cost", (double) o.reservations.stream().flatMap(r -> r.tickets.stream()).mapToInt(t -> t.total).sum());
        json.addProperty("server_date", Json.date(now));
        json.addProperty("fund_deadline", Json.date(o.deadline));
        json.addProperty("is_funded", o.funded);
        JsonArray reservations = new JsonArray();
        for (Reservation r : o.reservations) reservations.add(reservationJson(r));
        json.add("reservations", reservations);
        return json;
    }
}
