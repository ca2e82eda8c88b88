/*
 * Holds one waiting-list request: the route, an identifier, the preferred train, service class and
 * car type, a maximum cost per ticket, the departure period, terminal, protection code, request
 * time and status. All twelve fields are Strings with plain getters and setters and, unlike the
 * other models here, carry no Gson annotations. Nothing is checked or converted: a getter returns
 * exactly what was set, and any field never set is null.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class WaitingListRequestInfo {
    private String departureStation;
    private String arrivalStation;
    private String identifier;
    private String preferredTrain;
    private String preferredServiceClass;
    private String preferredTypeOfCar;
    /**
     * The maximum cost is held as a String, not a number, so a caller that compares or adds costs
     * must parse it first.
     */
    private String maxCostOfOneTicket;
    private String departurePeriod;
    private String terminal;
    private String protectionCode;
    /**
     * requestTime is also a plain String, so its format is whatever the setter received.
     */
    private String requestTime;
    private String status;

    public String getDepartureStation() {
        return departureStation;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPreferredTrain() {
        return preferredTrain;
    }

    public String getPreferredServiceClass() {
        return preferredServiceClass;
    }

    public String getPreferredTypeOfCar() {
        return preferredTypeOfCar;
    }

    public String getMaxCostOfOneTicket() {
        return maxCostOfOneTicket;
    }

    public String getDeparturePeriod() {
        return departurePeriod;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getStatus() {
        return status;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPreferredTrain(String preferredTrain) {
        this.preferredTrain = preferredTrain;
    }

    public void setPreferredServiceClass(String preferredServiceClass) {
        this.preferredServiceClass = preferredServiceClass;
    }

    public void setPreferredTypeOfCar(String preferredTypeOfCar) {
        this.preferredTypeOfCar = preferredTypeOfCar;
    }

    public void setMaxCostOfOneTicket(String maxCostOfOneTicket) {
        this.maxCostOfOneTicket = maxCostOfOneTicket;
    }

    public void setDeparturePeriod(String departurePeriod) {
        this.departurePeriod = departurePeriod;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setProtectionCode(String protectionCode) {
        this.protectionCode = protectionCode;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
