/*
 * Runs a train search against the web service and publishes the result, the loading flag and any
 * error through LiveData.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.models.PassRouteModelForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.RouteSearchForm;
import kz.pritaza.bilet.ktjbilets.models.TrainSearchModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TrainSearchResultVM extends BaseViewModel {

    private MutableLiveData trainSearchResult = new MutableLiveData();

    public LiveData getTrainSearchResult() {
        return trainSearchResult;
    }

    public void clearError(){
        error.setValue(null);
    }

    /**
     * The form is wrapped in a RouteSearchForm before sending. The request runs on the io
     * scheduler and results arrive on the main thread; the subscription goes into disposable, so
     * clearing the view model cancels it.
     */
    public void searchTrains(TrainSearchModel form){
        RouteSearchForm searchForm = new RouteSearchForm();
        searchForm.setTrain_search_form(form);
        disposable.add(App.webService.searchTrain(searchForm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    loading.setValue(true);
                } )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResponse ->{
                    // Success clears any earlier error, and failure clears any earlier result, so
                    // only one of the two is non-null after a search finishes.
                    loading.setValue(false);
                    error.setValue(null);
                    trainSearchResult.setValue((PassRouteModelForTrainSearch) searchResponse);
                },throwable -> {
                    loading.setValue(false);
                    trainSearchResult.setValue(null);
                    error.setValue(throwable);
                })
        );
    }
}
