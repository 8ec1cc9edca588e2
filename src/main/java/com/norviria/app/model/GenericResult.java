package com.norviria.app.model;

/**
 * The answers of the calls a details page makes together: the title's details, its list of
 * related items, an episode, and whether the show has seasons.
 */
public class GenericResult {

    private ShowDetailsResponse showDetailsResponse;
    private ListResonse listResonse;
    private SingleEpisode singleEpisode;
    private boolean seasonAvailable;

    public ShowDetailsResponse getShowDetailsResponse() {
        return showDetailsResponse;
    }

    public void setShowDetailsResponse(ShowDetailsResponse showDetailsResponse) {
        this.showDetailsResponse = showDetailsResponse;
    }

    public ListResonse getListResonse() {
        return listResonse;
    }

    public void setListResonse(ListResonse listResonse) {
        this.listResonse = listResonse;
    }

    public SingleEpisode getSingleEpisode() {
        return singleEpisode;
    }

    public void setSingleEpisode(SingleEpisode singleEpisode) {
        this.singleEpisode = singleEpisode;
    }

    public boolean isSeasonAvailable() {
        return seasonAvailable;
    }

    public void setSeasonAvailable(boolean seasonAvailable) {
        this.seasonAvailable = seasonAvailable;
    }
}
