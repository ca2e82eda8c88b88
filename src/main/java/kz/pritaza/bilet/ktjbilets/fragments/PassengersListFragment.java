/*
 * Shows the signed-in user's saved passengers as a paged list that can be refreshed by swiping,
 * with edit and delete actions on each row. View setup waits until the login LiveData reports
 * true. Then initView resets the paging state and registers the add-passenger menu, and initValue
 * wires scroll paging, row clicks and refresh before the first loadPassengers call. Every page is
 * appended to passengerList, the same list the adapter was built over. Swipe refresh and a
 * successful delete share one reset: clear that list, set page back to 0, clear isLastPage, notify
 * the adapter, then reload. Add and edit open the same destination; they differ only in the
 * passenger placed in the activity-scoped PassengerModel and in the title argument.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.PassengerItemAdapter;
import kz.pritaza.bilet.ktjbilets.enums.SwitchMode;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderListProp;
import kz.pritaza.bilet.ktjbilets.models.OrderListRequest;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;
import kz.pritaza.bilet.ktjbilets.view_model.PassengerModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PassengersListFragment extends BaseAuthFragment {

    /**
     * Serves two purposes: it is the request limit, and it is the paging threshold. A response
     * shorter than this marks the last page, and scroll paging starts only once at least this many
     * items are loaded.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the last requested page. A scroll load increments it before the call,
     * and the error handler steps it back.
     */
    private int page = 0;
    private RecyclerView recyclerView;
    private boolean isLastPage = false;
    /**
     * Set in doOnSubscribe and cleared in both callbacks, so the scroll listener cannot start a
     * second request while one is in flight.
     */
    private boolean isLoading = false;
    private PassengerItemAdapter adapter;
    /**
     * The adapter receives this exact instance in onCreateView. It must therefore be changed in
     * place with clear and addAll, never reassigned, or the adapter stops seeing updates.
     */
    private List<OrderBlank> passengerList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Wraps the page index and PAGE_SIZE in the list form the passenger service expects.
     */
    private OrderListRequest getOrderListRequest(int page) {
        return OrderListRequest.builder()
                .listForm(OrderListProp.builder()
                        .page(page)
                        .limit(PAGE_SIZE)
                        .build())
                .build();
    }


    private void initValue() {
        recyclerView.removeAllViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // load the next page once the end of a full page is reached
            if (!isLoading && !isLastPage) {
                // Example: with 20 items loaded, the first visible position at 12 and 8 children
                // visible, 12 + 8 >= 20 and 20 >= PAGE_SIZE, so page 1 is requested. The >= 0
                // check skips the -1 returned before any row is laid out. The size check stops
                // paging when the first page already came back short.
                if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= PAGE_SIZE) {
                    // The page is advanced before the call because loadPassengers reads the field
                    // rather than taking a parameter.
                    page++;
                    loadPassengers();
                }
            }
        }
    });

    // The listener gets a flag choosing delete or open, plus the adapter position, which is
    // resolved against the adapter's current items.
    adapter.setClickListener((isDelete, position) -> {
        OrderBlank data = adapter.getItem(position);
        if (isDelete) {
            new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.warning))
                    .setContentText(getResources().getString(R.string.confirm_delete))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setConfirmText(getResources().getString(R.string.delete))
                    .showCancelButton(true)
                    .setCancelClickListener(SweetAlertDialog::cancel)
                    .setConfirmClickListener(sDialog -> {
                        // After a successful delete, the whole list is reloaded from page 0
                        // instead of removing one row locally. This restarts paging from the
                        // server's current data.
                        Disposable disponsable = App.authService.deletePassenger(data.getId())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable1 -> swipeRefreshLayout.setRefreshing(true))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    swipeRefreshLayout.setRefreshing(false);
                                    passengerList.clear();
                                    page = 0;
                                    isLastPage = false;
                                    adapter.notifyDataSetChanged();
                                    loadPassengers();
                                }, error -> {
                                    swipeRefreshLayout.setRefreshing(false);
                                    handleError(error);
                                });

                        getCompositeDisposable().add(disponsable);
                        // The dialog closes right after subscribing. Progress and the outcome are
                        // then shown only through the refresh spinner and handleError.
                        sDialog.dismissWithAnimation();
                    }).show();

        } else {
            // The ViewModel is scoped to the activity, so the add/edit destination reads the same
            // PassengerModel instance that receives the selected passenger here.
            PassengerModel passengerModel = new ViewModelProvider(requireActivity()).get(PassengerModel.class);
            passengerModel.setPassenger(data);
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragment_edit_passenger_title));
            NavHostFragment.findNavController(this).navigate(R.id.add_passenger_fragment, bundle);

        }
    });
    recyclerView.setAdapter(adapter);
    loadPassengers();
    // Pull-to-refresh uses the same reset as a successful delete, so the list restarts from page
    // 0.
    swipeRefreshLayout.setOnRefreshListener(() -> {
        passengerList.clear();
        page = 0;
        isLastPage = false;
        adapter.notifyDataSetChanged();
        loadPassengers();
    });
}

    /**
     * The fields are reset because they outlive the view, for example on back navigation. The
     * adapter's backing list would otherwise still hold the old pages.
     */
    private void initView(View view) {
        page = 0;
        isLastPage = false;
        isLoading = false;
        passengerList.clear();

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.list);
        // The provider is bound to the view lifecycle at RESUMED, so the add button appears only
        // while this list is resumed and is removed together with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_add_passenger, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.btn_add_passenger) {
                    PassengerModel passengerModel = new ViewModelProvider(requireActivity()).get(PassengerModel.class);
                    // Cleared to null so that a passenger chosen earlier for editing is not
                    // carried into the add screen.
                    passengerModel.setPassenger(null);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.fragment_add_passenger_title));
                    NavHostFragment.findNavController(PassengersListFragment.this).navigate(R.id.add_passenger_fragment, bundle);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {

                MenuProvider.super.onPrepareMenu(menu);
                MenuItem searchItem = menu.findItem(R.id.btn_add_passenger);
                if (searchItem != null) {
                    searchItem.setVisible(true);
                }
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        initValue();
    }

    /**
     * Requests the page held in the page field and appends the results to passengerList. A failure
     * rolls the page index back.
     */
    private void loadPassengers() {
        Log.w("debug", "Load Passengers");

        Disposable disponsable = App.authService.getPassengerList(getOrderListRequest(page))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    isLoading = true;
                    swipeRefreshLayout.setRefreshing(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passengers -> {
                    isLoading = false;
                    swipeRefreshLayout.setRefreshing(false);

                    // Example: 20 rows are appended and paging continues. 7 rows are appended and
                    // isLastPage is set. An empty response sets isLastPage without touching the
                    // list.
                    if (!passengers.isEmpty()) {
                        if (passengers.size() != PAGE_SIZE)
                            isLastPage = true;
                        passengerList.addAll(passengers);
                        adapter.notifyDataSetChanged();
                    } else {
                        isLastPage = true;
                    }

                }, error -> {
                    swipeRefreshLayout.setRefreshing(false);
                    // Stepping back lets the next scroll retry the same page. The check keeps page
                    // from going below 0 when the first load fails.
                    if (page != 0)
                        page--;
                    isLoading = false;
                    handleError(error);
                });
        getCompositeDisposable().add(disponsable);
    }

    @Override
    public int getDestId() {
        return R.id.passengers_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The adapter is built before the view exists, over passengerList, so initValue can attach
        // it once the RecyclerView is found.
        adapter = new PassengerItemAdapter(getContext(), passengerList, SwitchMode.EDIT);
        return inflater.inflate(R.layout.fragment_passengers_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is set up only after the login state is known. A false value sends the user to
        // the login screen instead.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), isLogin -> {
            if ((Boolean) isLogin) {
                initView(view);
            } else {
                navigateLoginFragment();

            }
        });
    }
}
