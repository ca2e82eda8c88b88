package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Car search request with forward and backward directions; the fields end in Dto, unlike
 * PassRouteModelForTrainSearch.
 */
public class PassRouteModelForCarSearch {

    @a_2
    private DirectionForCarSearch ForwardDirectionDto;

    @a_2
    private DirectionForCarSearch BackwardDirectionDto;

    @a_2
    private Boolean ShowWithoutPlaces;

    public DirectionForCarSearch getBackwardDirectionDto() {
        return BackwardDirectionDto;
    }

    public DirectionForCarSearch getForwardDirectionDto() {
        return ForwardDirectionDto;
    }

    public Boolean getShowWithoutPlaces() {
        return ShowWithoutPlaces;
    }

    public void setBackwardDirectionDto(DirectionForCarSearch BackwardDirectionDto) {
        this.BackwardDirectionDto = BackwardDirectionDto;
    }

    public void setForwardDirectionDto(DirectionForCarSearch ForwardDirectionDto) {
        this.ForwardDirectionDto = ForwardDirectionDto;
    }

    public void setShowWithoutPlaces(Boolean ShowWithoutPlaces) {
        this.ShowWithoutPlaces = ShowWithoutPlaces;
    }
}
