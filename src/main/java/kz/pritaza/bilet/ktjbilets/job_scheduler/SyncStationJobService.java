/*
 * Background job that pulls station changes page by page from the web service and stores them in
 * the local station table. onStartJob starts from the saved NextUpdate cursor, or from a preset
 * one if none is saved. Each response inserts its filtered stations, saves the next cursor and
 * fetches again until a page is empty or names no next cursor. The job parameters are kept in a
 * field so the async callbacks can call jobFinished.
 */
package kz.pritaza.bilet.ktjbilets.job_scheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.pojo.NextUpdate;
import kz.pritaza.bilet.ktjbilets.pojo.RemoteStation;
import kz.pritaza.bilet.ktjbilets.pojo.StationNextSearch;
import kz.pritaza.bilet.ktjbilets.pojo.StationUpdate;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.stations.station.Station;

public class SyncStationJobService extends JobService {

    private CompositeDisposable disposable = new CompositeDisposable();
    private JobParameters params;

    /**
     * Retries the request up to three more times before failing. The subscription is kept in the
     * composite so onStopJob can dispose it.
     */
    private void fetchData(StationNextSearch stationNextSearch) {
        Disposable subscribe = App.webService.getStationUpdate(stationNextSearch)
            .subscribeOn(Schedulers.io())
            .retry(3L)
            .subscribe(stationUpdate -> {
                onUpdateReceived((StationUpdate) stationUpdate);
            }, throwable -> {
                onFetchFailed((Throwable) throwable);
            });

        disposable.add(subscribe);
    }

    /**
     * Keeps only entries whose type is 0 or 2 and skips null types; for example, types [0, 1, 2,
     * null] yield two stations.
     */
    private List<Station> getFilteredStations(List<RemoteStation> toBeFiltered) {
        List<Station> stations = new ArrayList<>();
        for (RemoteStation item : toBeFiltered) {
            if (item.type != null && (item.type == 0 || item.type == 2))
                stations.add(new Station(item.getStationCode(), item.getStationNameFull(), item.getCountryName()));
        }
        return stations;
    }

    private void onUpdateReceived(StationUpdate body) {
        // A missing or empty page ends the sync without a reschedule and leaves the saved cursor
        // as it was.
        if (body == null || body.stationList == null || body.stationList.isEmpty()) {
            jobFinished(params, false);
            return;
        }

        List<RemoteStation> remoteStations = body.stationList;
        NextUpdate nextUpdate = body.nextUpdate;
        List<Station> filteredStations = getFilteredStations(remoteStations);
        if (!filteredStations.isEmpty())
            App.stationDao.insertAll(filteredStations);
        if (nextUpdate != null) {
            Preferences.saveNextUpdate(nextUpdate, this);
            NextUpdate savedNextUpdate = Preferences.getNextUpdate(this);
            fetchData(savedNextUpdate.getNextStationSearch());
        } else {
            // With no next cursor, the last entry's dateModified and id are saved as the starting
            // point for the next run.
            RemoteStation lastReceived = remoteStations.get(remoteStations.size() - 1);
            Preferences.saveNextUpdate(new NextUpdate(lastReceived.dateModified, lastReceived.id), this);
            jobFinished(params, false);
        }
    }

    /**
     * true asks the scheduler to run the job again later under its backoff policy.
     */
    private void onFetchFailed(Throwable t) {
        jobFinished(params, true);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.params = params;
        NextUpdate nextUpdate = Preferences.getNextUpdate(this);

        if (nextUpdate != null)
            fetchData(nextUpdate.getNextStationSearch());
        else {
            String presetNextUpdatedStationAt = "2024-11-29T17:00:24.113000";
            int presetId = 2713848;
            NextUpdate newNextSearch = new NextUpdate(presetNextUpdatedStationAt, presetId);
            fetchData(newNextSearch.getNextStationSearch());
        }
        // true means the work continues asynchronously, so the job stays active until jobFinished
        // is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        disposable.dispose();
        // false means this return value does not ask for a reschedule after the system stops the
        // job.
        return false;
    }
}
