/*
 * Shows the signed-in user's waiting-list requests in a paged, pull-to-refresh list, where each
 * entry can be opened or cancelled. When the login LiveData reports true, initView resets paging,
 * builds the adapter and loads page 0 in blocks of 20. A scroll listener then asks for the next
 * page at the bottom of the list. The scroll listener, loadHistory and realoadHistory all read and
 * change page, isLoading, isLastPage and historyList. historyList is the list handed to the
 * adapter, so each clear or append is followed by notifyDataSetChanged. A successful cancel
 * reloads the list from page 0.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.RvWaitingListHistoryAdapter;
import kz.pritaza.bilet.ktjbilets.models.OrderListProp;
import kz.pritaza.bilet.ktjbilets.models.OrderListRequest;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLDataResponse;

public class WaitingListRequestHistoryFragment extends BaseAuthFragment {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int page = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private RvWaitingListHistoryAdapter adapter;
    private List<WLDataResponse> historyList = new ArrayList<>();

    /**
     * Page size is fixed at 20, and the caller supplies the page index, with 0 being the first
     * page this fragment loads.
     */
    private OrderListRequest getOrderListRequest(int page) {
        return OrderListRequest.builder()
                .listForm(OrderListProp.builder()
                        .page(page)
                        .limit(20)
                        .build()
                ).build();
    }

    /**
     * The login observer can run this more than once, so paging state and the list are reset
     * before the adapter is rebuilt. Otherwise a second run would append page 0 again below the
     * old rows.
     */
    private void initView(View v){
        // Reset paging state
        page = 0;
        isLastPage = false;
        isLoading = false;
        historyList.clear();

        recyclerView = v.findViewById(R.id.rvHistory);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_container);

        adapter = new RvWaitingListHistoryAdapter(getContext(), historyList,
                itemId -> {
                    Bundle bundle = new Bundle();
                    // The click callback's value is used as an index into historyList, and that
                    // entry's id is passed to the status screen under "orderId".
                    bundle.putInt("orderId", historyList.get((Integer) itemId).getId());
                    NavHostFragment.findNavController(WaitingListRequestHistoryFragment.this)
                            .navigate(R.id.actionWaitingListStatusFragment, bundle);
                },
                item -> {
                    // The second callback receives the row's item itself rather than an index.
                    cancelApplication((WLDataResponse) item);
                });
        recyclerView.setAdapter(adapter);

        loadHistory(0);

        mSwipeRefreshLayout.setOnRefreshListener(this::realoadHistory);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)
                        && historyList.size() > 0 && !isLoading && !isLastPage) {
                    // page moves forward before the request is made. The size check keeps an empty
                    // first result from paging further, and isLoading stops a second request while
                    // one is still in flight.
                    page++;
                    loadHistory(page);
                }
            }
        });
    }

    private void cancelApplication(WLDataResponse item) {
        // On success a toast confirms the request and the whole list is reloaded from page 0 so
        // the new status shows. Errors go to handleError.
        Disposable d = App.authService.cancelWaitList(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(idResponse -> {
                            Toast.makeText(getContext(), "Ваш запрос успешно отправлен", Toast.LENGTH_SHORT).show();
                            realoadHistory();
                        },
                        this::handleError);

        getCompositeDisposable().add(d);
    }

    /**
     * The parameter shadows the page field, which is why the error handler writes this.page.
     */
    private void loadHistory(int page) {
        Disposable d = App.authService.getWaitingListHistory(getOrderListRequest(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> {
                    // isLoading is set as soon as the request is subscribed, so scrolling during
                    // the request does not start a duplicate load.
                    isLoading = true;
                    mSwipeRefreshLayout.setRefreshing(true);
                })
                .subscribe(historyResponse -> {
                            isLoading = false;
                            mSwipeRefreshLayout.setRefreshing(false);

                            // A non-empty page is appended at the end. An empty page sets
                            // isLastPage, which stops scroll loading until realoadHistory or
                            // initView clears it.
                            if (!historyResponse.isEmpty()) {
                                historyList.addAll(historyResponse);
                                adapter.notifyDataSetChanged();
                            } else {
                                isLastPage = true;
                            }
                        },
                        e -> {
                            // Stepping page back lets the next bottom scroll retry the same page.
                            // For example, a failed page 3 leaves page at 2, and the next scroll
                            // asks for 3 again. Page 0 is never decremented.
                            if (this.page != 0)
                                this.page--;
                            isLoading = false;
                            mSwipeRefreshLayout.setRefreshing(false);
                            handleError(e);
                        });

        getCompositeDisposable().add(d);
    }

    private void realoadHistory() {
        isLastPage = false;
        // The list is emptied and the adapter told before the page 0 fetch, so old rows vanish
        // while the fresh first page loads.
        historyList.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        loadHistory(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host window pans instead of resizing when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_waiting_list_request_history, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These fields outlive the view while the fragment stays on the back stack, so they are
        // cleared to match the new view that initView will build.
        isLastPage = false;
        isLoading = false;
        page = 0;
        historyList.clear();
    }

    @Override
    public int getDestId() {
        return R.id.waitingListRequestHistoryFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ties the subscription to this view. The list is
        // built only while logged in, and otherwise the user is sent to login.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(),
                isLoggedIn -> {
                    if ((Boolean) isLoggedIn) {
                        initView(view);
                    } else {
                        navigateLoginFragment();
                    }
                });
    }
}
