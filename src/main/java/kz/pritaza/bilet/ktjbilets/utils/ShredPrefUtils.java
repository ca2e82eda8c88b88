/*
 * Saves and restores the route and passenger models used while booking, as JSON strings stored
 * through SharedPrefManager under keys from Constants. Setters serialize with JsonHelper. Getters
 * treat an empty stored string as absent and return null; otherwise they deserialize it into the
 * matching type. The passenger entry can be read only once, because getPassenger deletes it as it
 * reads it.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kz.pritaza.bilet.ktjbilets.helpers.JsonHelper;
import kz.pritaza.bilet.ktjbilets.models.PassRouteModelForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.PassengerModel;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;

public class ShredPrefUtils {
    private final Context context;
    private final JsonHelper js;

    public ShredPrefUtils(Context _context) {
        context = _context;
        js = new JsonHelper(context);
    }

    public PassRouteModelForCarSearch getPassRouteModelForCarSearch() {
        String json = SharedPrefManager.getVar(context, Constants.PassRouteModelForCarSearch);
        if (json.length() > 0) {
            // The anonymous TypeToken subclass captures the full type for the JSON conversion.
            Type typePassRouteModelForCarSearch = new TypeToken<PassRouteModelForCarSearch>() {
            }.getType();
            return (PassRouteModelForCarSearch) js.jsonToModel(json, typePassRouteModelForCarSearch);
        } else {
            return null;
        }
    }

    public void setPassRouteModelForCarSearch(PassRouteModelForCarSearch m) {
        SharedPrefManager.persistVar(context, Constants.PassRouteModelForCarSearch, js.modelToJson(m));
    }

    public void setRouteForOrder(RouteModelForOrder m) {
        SharedPrefManager.persistVar(context, Constants.RouteForOrderVar, js.modelToJson(m));
    }

    public RouteModelForOrder getRouteForOrder() {
        String json = SharedPrefManager.getVar(context, Constants.RouteForOrderVar);
        if (json.length() > 0) {
            Type type = new TypeToken<RouteModelForOrder>() {
            }.getType();
            return (RouteModelForOrder) js.jsonToModel(json, type);
        } else {
            return null;
        }
    }

    public PassengerModel getPassenger() {
        String json = SharedPrefManager.getVar(context, Constants.PassengerModelVar);
        if (json.length() > 0) {
            Type type = new TypeToken<PassengerModel>() {
            }.getType();
            // The entry is removed before parsing, so a second call returns null, and the entry
            // stays removed even if parsing throws.
            SharedPrefManager.removeVar(context, Constants.PassengerModelVar);
            return (PassengerModel) js.jsonToModel(json, type);
        } else {
            return null;
        }
    }

    public void setPassenger(PassengerModel m) {
        SharedPrefManager.persistVar(context, Constants.PassengerModelVar, js.modelToJson(m));
    }

    public Boolean isBackwardRouteExist() {
        RouteModelForOrder rm = getRouteForOrder();
        // True only when a route is stored and its backward part is set; with no stored route it
        // returns false.
        if (rm != null && rm.getBackward() != null) {
            return true;
        } else {
            return false;
        }
    }
}
