/*
 * Shows the route of one train. The fragment reads a train number and date from its arguments and
 * sends them to the web service. It then appends one TrainRouteView per returned route to the
 * layout's container. While the request runs, showProgress shows a spinner and makes the window
 * ignore touches, and both the success and the error path turn that off again.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.Routes;
import kz.pritaza.bilet.ktjbilets.models.TrainRouteResponse;
import kz.pritaza.bilet.ktjbilets.models.forms.TrainRouteForm;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;
import kz.pritaza.bilet.ktjbilets.view.TrainRouteView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class TrainRouteFragment extends NetworkErrorHandlerFragment {

    private FrameLayout progressBarHolder;
    private RotateLoading rotateLoading;
    /**
     * Collects the route request so onDestroyView can cancel it; clear() there disposes its
     * members but still lets later onViewCreated calls add new ones.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_train_route, container, false);
    }

    /**
     * Does nothing once the fragment is no longer added, so the window is only touched while an
     * activity is attached.
     */
    private void showProgress(boolean show) {
        if (isAdded()) {
            if (show) {
                // Block touches on the window while the route is loading
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBarHolder.setVisibility(View.VISIBLE);
                rotateLoading.start();
            } else {
                rotateLoading.stop();
                progressBarHolder.setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) disposable.clear();
        // The cancelled request never reaches showProgress(false), so release the window here.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // A missing trainNumber skips the request below and leaves the container empty; date may
        // be null and is put into the form as it is.
        String trainNumber = getArguments().getString("trainNumber");
        String date = getArguments().getString("date");

        final LinearLayout container = (LinearLayout) v.findViewById(R.id.container);
        rotateLoading = (RotateLoading) v.findViewById(R.id.rl_loading);
        progressBarHolder = (FrameLayout) v.findViewById(R.id.fl_progress_bar_holder);

        if (trainNumber != null) {
            TrainRouteForm form = new TrainRouteForm();
            form.setTrainNumber(trainNumber);
            form.setDate(date);

            // Work runs on the io scheduler and results come back on the main thread, because both
            // callbacks touch views through addView and showProgress.
            Disposable routeRequest = App.webService.getTrainRoute(form)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        showProgress(true);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((TrainRouteResponse response) -> {
                        showProgress(false);
                        // A null response or a fragment that is no longer added stops here with
                        // the spinner already hidden; otherwise each route becomes one
                        // TrainRouteView appended in list order, so three routes give three views.
                        if (response != null && isAdded()) {
                            List<Routes> routes = response.getRoutes();
                            for (int i = 0; i < routes.size(); i++) {
                                TrainRouteView fullRouteView = new TrainRouteView(getContext(), routes.get(i));
                                container.addView(fullRouteView);
                            }
                        }
                    }, error -> {
                        // Errors hide the spinner first, so the window accepts touches again
                        // before handleError reacts.
                        showProgress(false);
                        handleError(error);
                    });
            // Registering the request lets onDestroyView cancel it, so neither callback runs
            // against a destroyed view.
            disposable.add(routeRequest);
        }
    }
}
