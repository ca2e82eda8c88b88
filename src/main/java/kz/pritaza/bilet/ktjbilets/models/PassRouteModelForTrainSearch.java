/*
 * Train-search route request with forward and backward DirectionForTrainSearch objects and a
 * ShowWithoutPlaces flag. These are written under the field names ForwardDirection,
 * BackwardDirection and ShowWithoutPlaces.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class PassRouteModelForTrainSearch {
    @Expose
    private DirectionForTrainSearch ForwardDirection;

    /**
     * BackwardDirection may stay null, and Gson then leaves the key out by default, as it does for
     * any null field here.
     */
    @Expose
    private DirectionForTrainSearch BackwardDirection;

    @Expose
    private Boolean ShowWithoutPlaces;

    public DirectionForTrainSearch getBackwardDirection() {
        return BackwardDirection;
    }

    public DirectionForTrainSearch getForwardDirection() {
        return ForwardDirection;
    }

    public Boolean getShowWithoutPlaces() {
        return ShowWithoutPlaces;
    }

    public void setBackwardDirection(DirectionForTrainSearch BackwardDirection) {
        this.BackwardDirection = BackwardDirection;
    }

    public void setForwardDirection(DirectionForTrainSearch ForwardDirection) {
        this.ForwardDirection = ForwardDirection;
    }

    public void setShowWithoutPlaces(Boolean ShowWithoutPlaces) {
        this.ShowWithoutPlaces = ShowWithoutPlaces;
    }
}
