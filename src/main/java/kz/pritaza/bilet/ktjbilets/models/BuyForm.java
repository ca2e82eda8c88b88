/*
 * Purchase form for Gson that bundles the list of order blanks with a forward and a backward
 * OrderDirection, each under its declared JSON key.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyForm {

    @Expose
    @SerializedName("backwardDirection")
    private OrderDirection backwardDirection;
    /**
     * Starts as null rather than empty, so callers must set it before iterating. Gson with default
     * settings leaves null fields out when it serializes.
     */
    @Expose
    @SerializedName("blanks")
    private List<OrderBlank> blanks = null;
    @Expose
    @SerializedName("forwardDirection")
    private OrderDirection forwardDirection;

    public OrderDirection getBackwardDirection() {
        return backwardDirection;
    }

    public void setBackwardDirection(OrderDirection backwardDirection) {
        this.backwardDirection = backwardDirection;
    }

    public List<OrderBlank> getBlanks() {
        return blanks;
    }

    public void setBlanks(List<OrderBlank> blanks) {
        this.blanks = blanks;
    }

    public OrderDirection getForwardDirection() {
        return forwardDirection;
    }

    public void setForwardDirection(OrderDirection forwardDirection) {
        this.forwardDirection = forwardDirection;
    }

}
