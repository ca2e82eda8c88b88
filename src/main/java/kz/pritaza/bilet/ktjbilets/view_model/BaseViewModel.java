/*
 * Base for view models that run RxJava work: subclasses add subscriptions to disposable and
 * publish error and loading state, and clearing the view model cancels all of them.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {

    protected CompositeDisposable disposable = new CompositeDisposable();

    protected MutableLiveData error = new MutableLiveData();

    protected MutableLiveData loading = new MutableLiveData();

    public LiveData getError() {
        return error;
    }

    public LiveData isLoading() {
        return loading;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every added subscription but keeps the container usable.
        disposable.clear();
    }
}
