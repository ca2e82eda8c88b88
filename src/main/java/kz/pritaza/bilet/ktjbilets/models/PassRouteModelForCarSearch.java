/*
 * Car-search route request holding forward and backward DirectionForCarSearch objects plus a
 * ShowWithoutPlaces flag. The JSON keys are the field names, so the direction keys end in Dto,
 * unlike those of the train-search model.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class PassRouteModelForCarSearch {

    @Expose
    private DirectionForCarSearch ForwardDirectionDto;

    @Expose
    private DirectionForCarSearch BackwardDirectionDto;

    /**
     * Boxed Boolean, so it stays null until set, and Gson omits null fields unless serializeNulls
     * is enabled.
     */
    @Expose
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
