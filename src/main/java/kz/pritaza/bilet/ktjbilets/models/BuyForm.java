package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Purchase payload: the passenger blanks plus forward and optional backward direction. blanks
 * starts as null, not empty.
 */
public class BuyForm {

    @a_2
    @c_2("backwardDirection")
    private OrderDirection backwardDirection;
    @a_2
    @c_2("blanks")
    private List<OrderBlank> blanks = null;
    @a_2
    @c_2("forwardDirection")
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
