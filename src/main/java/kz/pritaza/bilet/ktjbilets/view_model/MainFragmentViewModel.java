/*
 * Keeps the train search screen's inputs (stations, trip type, dates, car and time filters and the
 * search form) and mirrors them in a SavedStateHandle so they survive process recreation. The
 * constructor loads them with restoreState, but nothing is written back until saveState is called,
 * so callers must call saveState for changes to be kept. The ad image list is cached in memory
 * only and served as a Single.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.models.CheckBoxItem;
import kz.pritaza.bilet.ktjbilets.models.TrainSearchModel;
import kz.pritaza.bilet.ktjbilets.pojo.AdsImage;

import io.reactivex.rxjava3.core.Single;

public class MainFragmentViewModel extends ViewModel {

    /**
     * These four strings are saved and restored under keys equal to their field names.
     */
    private String departureStation,arrivalStation, stationTo, stationFrom;
    
    public List<CheckBoxItem> getCarTypeList() {
        return carTypeList;
    }

    public TrainSearchModel getTrainSearchForm() {
        return trainSearchForm;
    }

    public void setTrainSearchForm(TrainSearchModel trainSearchForm) {
        this.trainSearchForm = trainSearchForm;
    }

    public List<CheckBoxItem> getTimeTypeList() {
        return timeTypeList;
    }

    /**
     * In-memory cache for getImageList; it is not written to the handle.
     */
    private List<AdsImage> imageList;

    public WebService getWebService() {
        return webService;
    }

    public void setWebService(WebService webService) {
        this.webService = webService;
    }

    private WebService webService;

    public void setCarTypeList(List<CheckBoxItem> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public void setTimeTypeList(List<CheckBoxItem> timeTypeList) {
        this.timeTypeList = timeTypeList;
    }

    /**
     * Saved to the handle as list objects, so CheckBoxItem must be a type a SavedStateHandle
     * accepts, such as Parcelable or Serializable.
     */
    public List<CheckBoxItem> carTypeList,timeTypeList;

    private Boolean isTwoWay;

    /**
     * Stored in the handle as a Gson JSON string under "trainSearchForm" rather than as the object
     * itself.
     */
    public TrainSearchModel trainSearchForm;

    public Date getForwardDate() {
        return forwardDate;
    }

    public void setForwardDate(Date forwardDate) {
        this.forwardDate = forwardDate;
    }

    private Date forwardDate;

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
    }

    private Date returnDate;
    final SavedStateHandle handle;

    /**
     * Restoring in the constructor means every getter already reflects saved values when the
     * fragment first reads them.
     */
    public MainFragmentViewModel(SavedStateHandle hand) {
        Log.w("debug","handle null? "+(hand==null));
        handle = hand;
        restoreState();
    }

    public SavedStateHandle getHandle() {
        return handle;
    }

    public void restoreState() {
        Log.w("handle_save", "restore_state fd null?" + (handle.get("forwardDate") == null));
        // Keys must match those written by saveState; a key never set reads back as null.
        if (handle != null) {
            departureStation = (String) handle.get("departureStation");
            arrivalStation = handle.get("arrivalStation");
            isTwoWay = (Boolean) handle.get("isTwoWay");
            forwardDate = (Date) handle.get("forwardDate");
            returnDate = (Date) handle.get("returnDate");
            stationTo = (String) handle.get("stationTo");
            stationFrom = (String) handle.get("stationFrom");
            carTypeList = (List<CheckBoxItem>) handle.get("carTypeList");
            timeTypeList = (List<CheckBoxItem>) handle.get("timeTypeList");
            String searchForm = (String) handle.get("trainSearchForm");
            Log.w("debug","searchForm null?: "+(searchForm==null));
            // Rebuilds the form from JSON only when one was saved; otherwise trainSearchForm stays
            // null.
            if (searchForm!=null){
                trainSearchForm = new Gson().fromJson(searchForm,TrainSearchModel.class);
                Log.w("debug","searchForm carTypes null?: " +trainSearchForm.getCarTypes());

            }
        }
    }

    public void saveState() {
        Log.w("handle_save", "savestate fd null?" + (forwardDate == null));
        handle.set("departureStation", departureStation);
        handle.set("arrivalStation", arrivalStation);
        handle.set("isTwoWay", isTwoWay);
        // Dates are written only when non-null, so setting one to null leaves the earlier saved
        // date in the handle, and the next restoreState brings it back.
        if (forwardDate!=null) handle.set("forwardDate", forwardDate);
        if (returnDate!=null) handle.set("returnDate", returnDate);
        handle.set("stationTo", stationTo);
        handle.set("stationFrom", stationFrom);
        handle.set("carTypeList", carTypeList);
        handle.set("timeTypeList", timeTypeList);
        Log.w("debug","saveState trainSearchForm null?: "+(trainSearchForm==null));
        // Serialized to JSON with a fresh Gson; a null form leaves any previously saved JSON in
        // place.
        if (trainSearchForm!=null){
            String result = new Gson().toJson(trainSearchForm);
            handle.set("trainSearchForm",result);
        }

    }

    public String getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }



    public Boolean getIsTwoWay() {
        return isTwoWay;
    }

    public void setIsTwoWay(Boolean towHway) {
        this.isTwoWay = towHway;
    }



    public String getStationTo() {
        return stationTo;
    }

    public void setStationTo(String stationTo) {
        this.stationTo = stationTo;
    }

    public String getStationFrom() {
        return stationFrom;
    }

    public void setStationFrom(String stationFrom) {
        this.stationFrom = stationFrom;
    }

    /**
     * Returns the cached list wrapped in a Single when set; otherwise makes a request through
     * App.webService, not the webService field. The fetched list is not cached here; callers store
     * it with setImageList.
     */
    public Single<List<AdsImage>> getImageList() {
        if (imageList!=null){
            return Single.create(emitter -> emitter.onSuccess(imageList));
        }else {
            return App.webService.getAdsImageList();
        }

    }
    public void setImageList(List<AdsImage> imageList) {
        this.imageList = imageList;
    }
}
