package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Train search request; same shape as PassRouteModelForCarSearch, but the fields have no Dto
 * suffix.
 */
public class PassRouteModelForTrainSearch {
    @a_2
    private DirectionForTrainSearch ForwardDirection;

    @a_2
    private DirectionForTrainSearch BackwardDirection;

    @a_2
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
