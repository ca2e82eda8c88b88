/*
 * A train ticket search screen that fills a form of departure and arrival station inputs, a
 * forward date, an optional return date, and car-type and time-of-day checkbox filters, then
 * navigates to the search results. Station suggestions, recent searches, slider images and the
 * unread notification count each arrive as RxJava streams run on the io scheduler and delivered on
 * the main thread. On search, the form is validated field by field, turned into a
 * TrainSearchModel, stored as a history row and copied into an activity-scoped
 * MainFragmentViewModel. That view model outlives this view, so initView restores the form from it
 * each time the view is created, and onStop asks it to save its state.
 */
package kz.pritaza.bilet.ktjbilets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.adapters.ImageSliderAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.RequestHistoryEntityAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.RvCheckBoxAdapter;
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.DirectionTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.RadioGroupBase;
import kz.pritaza.bilet.ktjbilets.enums.TimeFilterEnum;
import kz.pritaza.bilet.ktjbilets.fragments.NetworkErrorHandlerFragment;
import kz.pritaza.bilet.ktjbilets.helpers.JsonHelper;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.models.CheckBoxItem;
import kz.pritaza.bilet.ktjbilets.models.StationModelShort;
import kz.pritaza.bilet.ktjbilets.models.TrainSearchModel;
import kz.pritaza.bilet.ktjbilets.room.user_db.RequestHistory;
import kz.pritaza.bilet.ktjbilets.room.user_db.UserDatabase;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.EnumUtils;
import kz.pritaza.bilet.ktjbilets.utils.LocaleManager;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.view.AutoCompleteInputView;
import kz.pritaza.bilet.ktjbilets.view.ButtonWithImageView;
import kz.pritaza.bilet.ktjbilets.view.FormDatePickerView;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;
import kz.pritaza.bilet.ktjbilets.view_model.MainFragmentViewModel;

public class MainActivityFragment extends NetworkErrorHandlerFragment {

  JsonHelper jh;

  private SizeHelper sizeHelper;

  private SliderView sliderView;
  private AutoCompleteInputView stationFrom;
  private AutoCompleteInputView stationTo;
  /**
   * Tracks whether the two-way option is checked; the return picker's visibility, its minimum date
   * and the search validation all follow this flag.
   */
  private Boolean isTwoDir = false;
  private MainFragmentViewModel mainFragmentViewModel;

  private LinearLayout listView;
  /**
   * Holds the subscriptions that must stop with this instance; onDestroyView clears it and
   * onDestroy disposes it.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Exact dropdown entries loaded from the station DAO; the search handler accepts a station only
   * when the input text equals one of these strings.
   */
  private List<String> stationList = new ArrayList<>();

  /**
   * Splits "code - name" text into a model, e.g. "X1 - North" gives code "X1" and name "North",
   * while "X1" alone gives only the code. Returns null for empty text, and also for " - ", because
   * split drops trailing empty strings and leaves an array of length 0.
   */
  private StationModelShort getStation(AutoCompleteInputView selector){
    String editText = selector.getEditText();
    if(!editText.isEmpty()) {
      String[] stations = editText.split(" - ");
      if(stations.length > 0){
        StationModelShort model = new StationModelShort();
        model.setStationCode(stations[0].trim());
        // With no separator, split returns one element, so reading index 1 throws
        // ArrayIndexOutOfBoundsException, which is caught here and leaves the name unset.
        try {
          model.setStationName(stations[1].trim());
        }
        catch (Exception e){
          // название станции может отсутствовать
        }
        return model;
      }
    }
    return null;
  }

  /**
   * Returns the trimmed text before the first " - ", e.g. "X1 - North" gives "X1". Empty text
   * splits into one empty string, so the result is "". The raw text comes back only when split
   * yields no elements.
   */
  private String getStationCode(AutoCompleteInputView selector){
    String editText = selector.getEditText();
    String[] stations = editText.split(" - ");
    if(stations.length > 0){
      return stations[0].trim();
    }
    return editText;
  }

  private void gotToTrainSearchResultFragment() {
    // Navigates only while the controller still sits on the main destination, so a second tap
    // after navigation has begun does not fire the action from a destination that lacks it.
    if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.fragment_main_activity) {
      NavHostFragment.findNavController(this).navigate(R.id.action_fragment_main_activity_to_fragment_train_search_result);
    }
  }

  /**
   * Replaces the WebView content with an empty page, so the built-in error page is not shown.
   */
  private void hideErrorPage(WebView webView) {
    String summary = "<html></html>";
    webView.loadData(summary, "text/html", null);
  }

  /**
   * Enables JavaScript for the widget page, then loads it in the app language. The client keeps
   * the WebView on one host and blanks the view when the host name cannot be resolved.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private void initDarmenWidget(final WebView webView) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);

    webView.setWebViewClient(new WebViewClient(){
      @Override public void onPageFinished(WebView view, String url){
        super.onPageFinished(view, url);
        // Forces a redraw once the page has loaded.
        webView.invalidate();
      }

      @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only a DNS failure blanks the page; every error, whatever its code, is still logged.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) { // net::ERR_NAME_NOT_RESOLVED
          // скрыть страницу с ошибкой
          hideErrorPage(webView);
        }
        Log.w("darmen", "WebView onReceiveError: "+description+ " Error code: "+errorCode);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, @NonNull WebResourceRequest request) {
        // Returning true stops the WebView from loading a URL on any other host, so links to other
        // hosts do nothing here; only the widget host loads inside the view.
        return !"t.darmen.app".equals(request.getUrl().getHost());
      }
    });

    String language = kz.pritaza.bilet.ktjbilets.utils.LocaleManager.getLanguage(getContext());
    webView.loadUrl("https://t.darmen.app/frame-gen/notifications/"+language);
  }

  private void initView() {
    // Scoped to the activity, so the same view model instance survives this fragment's view being
    // destroyed and recreated, and the stored form values come back.
    mainFragmentViewModel = new ViewModelProvider(requireActivity()).get(MainFragmentViewModel.class);
    sliderView = getView().findViewById(R.id.imageSlider);
    // The slider stays as laid out until images arrive; then it is made visible, given an adapter
    // and set to cycle automatically. A failure leaves it unchanged.
    Disposable imagesWithTitle = mainFragmentViewModel.getImageList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(images -> {
              mainFragmentViewModel.setImageList(images);
              sliderView.setVisibility(View.VISIBLE);
              ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(getContext(), images);
              sliderView.setSliderAdapter(sliderAdapter);
              sliderView.startAutoCycle();
            }, throwable -> {

            });

    jh = new JsonHelper(getContext());
    sizeHelper = new SizeHelper(getContext());

    stationFrom = getView().findViewById(R.id.stationFrom);
    stationTo = getView().findViewById(R.id.stationTo);
    stationTo.setImeOptions(EditorInfo.IME_ACTION_DONE);

    // Both inputs share one adapter over the same list. The context check skips binding if the
    // fragment has detached by the time the query returns.
    Disposable stationsDisposable = App.stationDao.getStationCodeAndNameList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(stations -> {
              if(getContext() != null){
                this.stationList = stations;
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_dropdown_item_single_line_io, this.stationList);
                stationFrom.setEditAdapter(arrayAdapter);
                stationTo.setEditAdapter(arrayAdapter);
              }
            }, throwable -> {

            });
    compositeDisposable.add(stationsDisposable);

    FormDatePickerView formDateForwardPickerView = getView().findViewById(R.id.formDateForwardPickerView);
    FormDatePickerView formDateBackwardPickerView = getView().findViewById(R.id.formDateBackwardPickerView);
    // Defaults the forward date to today, taken from a reset calendar; a stored date may replace
    // it further down.
    formDateForwardPickerView.setEditDate(new Date(DateUtils.getResetCalendar().getTimeInMillis()));

    formDateBackwardPickerView.setVisibility(View.GONE);

    // When a forward date is picked in two-way mode, a return date earlier than it is cleared and
    // the return minimum moves up. E.g. return on the 10th with forward set to the 12th clears the
    // return date and sets the minimum to the 12th.
    formDateForwardPickerView.setOnDateSetCallback(date -> {
      if(isTwoDir){
        Date backwardDate = formDateBackwardPickerView.getEditDate();
        if (backwardDate != null && backwardDate.before(date))
          formDateBackwardPickerView.clear();
        formDateBackwardPickerView.setMinDate(date.getTime());
      }
    });

    // Any id other than the two-way option hides the return picker and clears the flag. Two-way
    // shows the picker and bounds it by the current forward date.
    RadioGroup radioGroup = getView().findViewById(R.id.radioGroup);
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      DirectionTypeEnum caseType = DirectionTypeEnum.getById(checkedId);
      if (caseType != DirectionTypeEnum.TWO_WAY) {
        formDateBackwardPickerView.setVisibility(View.GONE);
        isTwoDir = false;
        return;
      }
      formDateBackwardPickerView.setVisibility(View.VISIBLE);
      formDateBackwardPickerView.setMinDate(formDateForwardPickerView.getEditDate().getTime());
      isTwoDir = true;
    });

    //Показать фильтры
    LinearLayout linearFilter = getView().findViewById(R.id.linear_filter);
    // Starts collapsed; the filter button toggles it between GONE and VISIBLE.
    linearFilter.setVisibility(View.GONE);

    ButtonWithImageView buttonWithImageView = getView().findViewById(R.id.filter_main);
    buttonWithImageView.setOnClickListener(v -> linearFilter.setVisibility(
            linearFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
    ));

    //Пул фильтров
    RecyclerView recyclerViewRecordNumber = getView().findViewById(R.id.recordNumber);
    RecyclerView recyclerViewTimeLong = getView().findViewById(R.id.timeLong);

    // Lists from the view model are reused when present, so checkbox selections survive view
    // recreation; these same list objects are stored back on search. Otherwise fresh lists are
    // built from the enums.
    List<CheckBoxItem> carTypeList = mainFragmentViewModel.getCarTypeList() != null
            ? mainFragmentViewModel.getCarTypeList()
            : EnumUtils.getEnumValues(CarTypeEnum.class);

    List<CheckBoxItem> timeTypeList = mainFragmentViewModel.getTimeTypeList() != null
            ? mainFragmentViewModel.getTimeTypeList()
            : EnumUtils.getEnumValues(TimeFilterEnum.class);

    RvCheckBoxAdapter carTypeCheckBoxAdapter = new RvCheckBoxAdapter(carTypeList);
    RvCheckBoxAdapter timeTypeCheckBoxAdapter = new RvCheckBoxAdapter(timeTypeList);
    recyclerViewRecordNumber.setAdapter(carTypeCheckBoxAdapter);
    recyclerViewTimeLong.setAdapter(timeTypeCheckBoxAdapter);

    // The widget sits inside this layout, so it is set up once per view creation.
    initDarmenWidget(getView().findViewById(R.id.darmen_webview));

    // Handles only the search button; the switch has no other case.
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.search_button:
            TrainSearchModel trainSearchForm = new TrainSearchModel();

            // These locals shadow the input fields of the same names, so the inputs are reached
            // through MainActivityFragment.this.
            StationModelShort stationFrom = getStation(MainActivityFragment.this.stationFrom);
            StationModelShort stationTo = getStation(MainActivityFragment.this.stationTo);

            // Checks stop at the first failure and mark only that field: departure, then arrival,
            // then in two-way mode a missing return date, then a return date before the forward
            // date. A station counts only when its text matches a loaded dropdown entry exactly.
            if (stationFrom == null || !stationList.contains(MainActivityFragment.this.stationFrom.getEditText())) {
              MainActivityFragment.this.stationFrom.setError(getResources().getString(R.string.error_stationFrom));
              return;
            }

            if (stationTo == null || !stationList.contains(MainActivityFragment.this.stationTo.getEditText())) {
              MainActivityFragment.this.stationTo.setError(getResources().getString(R.string.error_stationTo));
              return;
            }

            if (isTwoDir) {
              if (formDateBackwardPickerView.getEditDate() == null) {
                formDateBackwardPickerView.setError(getResources().getString(R.string.error_date));
                return;
              }
              if (formDateBackwardPickerView.getEditDate().before(formDateForwardPickerView.getEditDate())) {
                formDateBackwardPickerView.setError(getResources().getString(R.string.error_date_time));
                return;
              }
            }

            UIUtil.hideKeyboard(getActivity());
            //путь
            trainSearchForm.setArrivalStation(stationTo.getStationCode());
            // Only the station codes go into the request; the names are used for history and
            // display.
            trainSearchForm.setDepartureStation(stationFrom.getStationCode());
            trainSearchForm.setFluentDeparture(false);

            //даты
            DateFormat simpleDateFormat = DateUtils.getSimpleDateFormat(getContext(), "dd-MM-yyyy");
            // Dates are sent as dd-MM-yyyy. The return date is added only while its picker is
            // visible, which matches the two-way flag.
            trainSearchForm.setForwardDepartureDate(simpleDateFormat.format(formDateForwardPickerView.getEditDate()));
            if (formDateBackwardPickerView.getVisibility() == View.VISIBLE) {
              trainSearchForm.setBackwardDepartureDate(simpleDateFormat.format(formDateBackwardPickerView.getEditDate()));
            }

            //выбранные фильтры
            List<String> selectedTimeList = timeTypeCheckBoxAdapter.getSelectedItems();
            // An empty selection leaves that field of the model unset rather than setting an empty
            // list.
            List<String> selectedCarTypeList = carTypeCheckBoxAdapter.getSelectedItems();

            if (!selectedCarTypeList.isEmpty()) {
              trainSearchForm.setCarTypes(selectedCarTypeList);
            }

            if (!selectedTimeList.isEmpty()) {
              trainSearchForm.setDayShift(selectedTimeList);
            }

            // Сохранение поиска
            RequestHistory history = RequestHistory.builder()
                    .arrivalStation(trainSearchForm.getArrivalStation())
                    .departureStation(trainSearchForm.getDepartureStation())
                    .arrivalStationName(stationTo.getStationName())
                    .departureStationName(stationFrom.getStationName())
                    .sort(System.currentTimeMillis())
                    .build();
            // The current time in milliseconds is stored as the sort key, so later searches have
            // larger values.
            UserDatabase.getInstance(getActivity()).getUserDao().insertSearchHistory(history);

            // Saves the form for restoring it when the view comes back: the full input text for
            // each station, the names, the dates, the direction flag and the filter lists.
            mainFragmentViewModel.setTrainSearchForm(trainSearchForm);
            mainFragmentViewModel.setDepartureStation(MainActivityFragment.this.stationFrom.getEditText());
            mainFragmentViewModel.setStationFrom(stationFrom.getStationName());
            mainFragmentViewModel.setStationTo(stationTo.getStationName());
            mainFragmentViewModel.setArrivalStation(MainActivityFragment.this.stationTo.getEditText());
            mainFragmentViewModel.setForwardDate(formDateForwardPickerView.getEditDate());
            mainFragmentViewModel.setIsTwoWay(isTwoDir);
            mainFragmentViewModel.setCarTypeList(carTypeList);
            mainFragmentViewModel.setTimeTypeList(timeTypeList);

            // Clears any stored return date for one-way searches, so it is not restored later.
            if (isTwoDir) {
              mainFragmentViewModel.setReturnDate(formDateBackwardPickerView.getEditDate());
            } else {
              mainFragmentViewModel.setReturnDate(null);
            }

            gotToTrainSearchResultFragment();
            break;
        }
      }
    };

    // The recent-requests section appears only when history is non-empty. Tapping an entry copies
    // its stations into the inputs through setStations.
    Disposable getHistoryList = UserDatabase.getInstance(getActivity()).getUserDao().getSearchHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
              if (list != null && !list.isEmpty()) {
                getView().findViewById(R.id.recent_requests).setVisibility(View.VISIBLE);
                RecyclerView recyclerView = getView().findViewById(R.id.rv_history);
                recyclerView.setHasFixedSize(true);
                RequestHistoryEntityAdapter adapter = new RequestHistoryEntityAdapter(getContext(), list);
                adapter.setClickListener((view, position) -> setStations(adapter.getItem(position)));
                recyclerView.setAdapter(adapter);
              }
            }, throwable -> {

            });

    Button searchButton = getView().findViewById(R.id.search_button);
    searchButton.setOnClickListener(onClickListener);

    ImageView swapImageView = getView().findViewById(R.id.swapStations);
    // Swaps the texts of the two inputs, treating null as empty. Focus is cleared first, and both
    // the view value and its inner text field are set.
    swapImageView.setOnClickListener(view -> {
      String from = stationFrom.getEditText();
      String to = stationTo.getEditText();
      if(from == null) from = "";
      if (to == null) to = "";

      stationFrom.clearFocus();
      stationTo.clearFocus();

      stationFrom.setEditText(to);
      stationTo.setEditText(from);

      // Passing false to setText skips autocomplete filtering, so the suggestion dropdown does not
      // open for text set in code.
      stationFrom.editText.setText(to, false);
      stationTo.editText.setText(from, false);
    });

    // Hides the keyboard once a suggestion is picked from either dropdown.
    stationFrom.editText.setOnItemClickListener((adapter, v, position, id) -> {
      UIUtil.hideKeyboard(getContext());
    });

    stationTo.editText.setOnItemClickListener((adapter, v, position, id) -> {
      UIUtil.hideKeyboard(getContext());
    });

    // Restores the stored form after the listeners are attached. The forward date is restored
    // before the two-way option is checked, so the return minimum comes from the restored date.
    if (mainFragmentViewModel.getDepartureStation() != null) {
      String station = mainFragmentViewModel.getDepartureStation();
      stationFrom.clearFocus();
      stationFrom.setEditText(station);
      stationFrom.editText.setText(station, false);
    }

    if (mainFragmentViewModel.getArrivalStation() != null) {
      String station = mainFragmentViewModel.getArrivalStation();
      stationTo.clearFocus();
      stationTo.setEditText(station);
      stationTo.editText.setText(station, false);
    }

    if (mainFragmentViewModel.getForwardDate() != null) {
      Date date = mainFragmentViewModel.getForwardDate();
      formDateForwardPickerView.setEditDate(date);
    }

    if (Boolean.TRUE.equals(mainFragmentViewModel.getIsTwoWay())) {
      formDateBackwardPickerView.setVisibility(View.VISIBLE);
      isTwoDir = true;
      // Checking the radio button fires the listener above, which shows the return picker and sets
      // its minimum before the stored return date is applied.
      radioGroup.check(R.id.two_way);
      if (mainFragmentViewModel.getReturnDate() != null) {
        Date date = mainFragmentViewModel.getReturnDate();
        formDateBackwardPickerView.setEditDate(date);
      }
    }
  }

  /**
   * Builds "code - name" text from a history row, in the format getStation splits, and fills both
   * inputs the same way the swap button does.
   */
  private void setStations(RequestHistory history) {
    String arr = history.getArrivalStation() + " - " + history.getArrivalStationName();
    String dep = history.getDepartureStation() + " - " + history.getDepartureStationName();

    stationFrom.clearFocus();
    stationTo.clearFocus();

    stationFrom.setEditText(dep);
    stationTo.setEditText(arr);

    stationFrom.editText.setText(dep, false);
    stationTo.editText.setText(arr, false);
  }

  /**
   * A null message falls back to the generic server error text.
   */
  private void showAlertDialog(String message) {
    if (message == null) {
      message = getResources().getString(R.string.server_error_description);
    }

    String alertTitle = getResources().getString(R.string.error_title);
    SweetAlertDialog sweetAlertErrorDialog = new SweetAlertDialog(getContext(), 3);
    sweetAlertErrorDialog
            .setTitleText(alertTitle)
            .setContentText(message)
            .show();
  }

  /**
   * Returns true when the string names a constant of the enum; valueOf throws
   * IllegalArgumentException otherwise, which gives false.
   */
  public <T extends Enum<T>> boolean checkValid(Class<T> enumClass, String enumValue) {
    try {
      Enum.valueOf(enumClass, enumValue);
    } catch (IllegalArgumentException ex) {
      return false;
    }
    return true;
  }

  /**
   * Collects getValue() of each constant in declaration order, so the enum's constants must
   * implement RadioGroupBase or the cast throws ClassCastException.
   */
  public  <T extends Enum<T>> List<String> getEnumValues(Class<T> e) {
    List<String> enumList = new ArrayList<>();
    for (T x : e.getEnumConstants()) {
      enumList.add(((RadioGroupBase) x).getValue());
    }
    return enumList;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_main_activity_new, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposes the shared container when the fragment is destroyed, not only its view.
    compositeDisposable.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears it when the view is destroyed, because the subscriptions hold views from this
    // instance.
    compositeDisposable.clear();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops cycling the slider while the fragment is paused; onResume starts it again.
    if(sliderView != null) sliderView.stopAutoCycle();
  }

  @Override
  public void onResume() {
    super.onResume();
    if(sliderView != null) sliderView.startAutoCycle();
  }

  @Override
  public void onStop() {
    // Saves the view model state before the fragment stops, while the form values copied into it
    // are still current.
    if (mainFragmentViewModel != null)
      mainFragmentViewModel.saveState();

    super.onStop();
  }

  @Override
  public void onViewCreated(
      View view,
      Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = getActivity();
    // Makes the window accept touches again if FLAG_NOT_TOUCHABLE was set on it.
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    MenuProvider menuProvider = new MenuProvider() {
      @Override
      public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Add menu items here
        menuInflater.inflate(R.menu.menu_default_fragment, menu);
      }

      @Override
      public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Handle the menu selection
        int itemIdId = menuItem.getItemId();
        if (itemIdId == R.id.notifications) {
          NavHostFragment.findNavController(MainActivityFragment.this).navigate(R.id.action_fragment_main_activity_to_fragment_user_notifications);
          return true;
        }
        return false;
      }
    };

    // Bound to the view lifecycle at RESUMED, so the notifications menu item shows only while this
    // view is resumed and is removed with the view.
    requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.State.RESUMED);
    initView();
    FragmentActivity act = getActivity();
    // The unread badge is wired only when the host is MainActivity. Its subscription joins the
    // container, so it is cleared together with the view.
    if (act != null && act instanceof MainActivity) {
      MainActivity activity1 = (MainActivity) act;
      Disposable unreadCountNotification = UserDatabase.getInstance(getContext())
              .getUserDao()
              .getUnreadNotificationsCount()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(activity1::setBadgeCount, Throwable::printStackTrace);
      compositeDisposable.add(unreadCountNotification);
    }
  }
}
