/*
 * Shows an editable passenger form that either edits a passenger taken from the activity-scoped
 * PassengerModel or creates a new one. Once the login LiveData reports true, initView fills and
 * binds a PassengerForm, keeps a snapshot of it, and wires the back handler, the menu, the phone
 * mask and the date picker. Back and Up compare the form with its baseline and offer to save.
 * Saving validates the fields in a fixed order, converts the form to an OrderBlank and sends an
 * add or edit request through App.authService. On success the passenger returned by the server and
 * a fresh snapshot replace the old state.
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
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.PassItemBinding;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.room.user_db.Passenger;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.utils.Utils;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;
import kz.pritaza.bilet.ktjbilets.view_model.PassengerModel;

/**
 * The form is only built after the auth view model reports a logged-in user; otherwise
 * onViewCreated sends the user to login.
 */
public class PassengersFormFragment extends BaseAuthFragment {

    /**
     * Inflated in onCreateView and read by initView, initListeners and showProgressBar, so those
     * must run after onCreateView.
     */
    private PassItemBinding binding;
    /**
     * The single form instance bound to the layout; validation, change detection and both
     * conversions all read this object.
     */
    private PassengerForm passengerForm;
    /**
     * Baseline for an existing passenger in isPassengerChanged, replaced by a clone after every
     * successful save.
     */
    private PassengerForm oldPassengerForm;
    /**
     * Selects add or edit in savePassenger and which baseline isPassengerChanged uses; it becomes
     * false after the first successful add.
     */
    private Boolean isNew = true;
    /**
     * Passenger from the shared view model, later replaced by the server response; its id
     * addresses the edit request.
     */
    private OrderBlank orderBlank;

    /**
     * Field names cross over: OrderBlank surname becomes the last name, its lastName becomes the
     * patronymic, and name becomes the first name. passengerToOrderBlank applies the reverse
     * mapping, so the two must change together.
     */
    private void convertOrderBlankToPassengerForm(OrderBlank orderBlank) {
        passengerForm.setBirthDate(orderBlank.getBirthday());
        passengerForm.setCitizenship(orderBlank.getCitizenship());
        passengerForm.setDocTypeId(orderBlank.getDocumentType());
        passengerForm.setFirstName(orderBlank.getName());
        passengerForm.setGenderId(orderBlank.getSex());
        passengerForm.setLastName(orderBlank.getSurname());
        passengerForm.setPatronymic(orderBlank.getLastName());
        passengerForm.setPhoneNumber(orderBlank.getPhone());
        passengerForm.setTariffId(orderBlank.getTariffType());
        passengerForm.setDocNumber(orderBlank.getDocument());
        passengerForm.setIin(orderBlank.getPassengerIin());
    }

    private void initListeners() {
        List<String> formats = new ArrayList<>();
        formats.add("8 ([000]) [000]-[00]-[00]");
        // The main mask produces +7 numbers, and the extra format with a leading 8 is also matched
        // through prefix affinity; both shapes fit the phone pattern in isFormValid. The change
        // callback does nothing.
        MaskedTextChangedListener.Companion.installOn(binding.phoneEditText, "+7 ([000]) [000]-[00]-[00]", formats,
                AffinityCalculationStrategy.PREFIX, (maskFilled, extractedValue, formattedValue) -> {
        });
        // The kid-tariff flag is evaluated when the icon is clicked, so it reflects the tariff
        // selected at that moment.
        binding.birthDateInput.setStartIconOnClickListener(view ->
                AlertDialogsUtils.showDateYearDialog(getContext(), binding.etBirthDate,
                        passengerForm.getTariffId() == TicketTariff.KID.getCode()));
    }

    private void initView(View view) {
        // Activity scope lets this fragment read the passenger chosen on a previous screen; a null
        // passenger means a new one.
        PassengerModel passengers = new ViewModelProvider(requireActivity())
                .get(PassengerModel.class);
        orderBlank = passengers.getPassenger();
        passengerForm = new PassengerForm();
        if (orderBlank != null) {
            // Будем работать не с новым пассажиром
            isNew = false;
            // На основе OrderBlank заполняем PassengerForm
            convertOrderBlankToPassengerForm(orderBlank);
            // Сохраняем для возможности проверки изменения данных
            try {
                oldPassengerForm = passengerForm.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else {
            // Работаем с новым пассажиром
            isNew = true;
            // Only with this flag set does isFormValid check the birth date; an edited passenger
            // keeps whatever value a fresh PassengerForm has.
            passengerForm.isInternationalTrip = true;
        }
        // Tied to the view lifecycle owner, so it is removed with the view.
        OnBackPressedCallback callback = new OnBackPressedCallback(
                true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {
                UIUtil.hideKeyboard(requireContext());
                if (isPassengerChanged()) {
                    showSaveChangesDialog();
                } else {
                    // Disabling first means later back presses are no longer routed to this
                    // callback while the screen is popped.
                    this.setEnabled(false);
                    NavHostFragment.findNavController(PassengersFormFragment.this).popBackStack();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // Added at RESUMED with the view lifecycle owner, so the save item appears only while the
        // screen is resumed and disappears with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == android.R.id.home) {
                    Log.w("debug", "onBackPressed passenger");
                    // With no unsaved edits the item is not consumed and false is returned, so the
                    // default Up navigation runs.
                    if (isPassengerChanged()) {
                        showSaveChangesDialog();
                        return true;
                    }
                } else if (item.getItemId() == R.id.menu_save_passenger) {
                    // The item is consumed whether or not the form is valid, and saving from here
                    // never leaves the screen.
                    if (isFormValid()) {
                        savePassenger(null);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_menu_form_passenger, menu);
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Bound after the form is filled so the layout shows the existing passenger's values.
        binding.setPassengerForm(passengerForm);
        initListeners();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one error dialog and
     * usually marking that field invalid. For example, a chosen tariff with an empty surname
     * returns false before the first name is read. The phone is optional, but the IIN is required.
     */
    private boolean isFormValid() {
        // Тариф
        if (passengerForm.getTariffId() == null) {
            showAlertDialog(getString(R.string.dialog_tariff_no_select));
            return false;
        }
        // Фамилия
        String lName = passengerForm.getLastName();
        if (lName == null || lName.isEmpty()) {
            passengerForm.setLastNameValid(false);
            showAlertDialog(getString(R.string.dialog_p_empty_lname));
            return false;
        } else {
            passengerForm.setLastNameValid(true);
        }
        // Имя
        String fName = passengerForm.getFirstName();
        if (fName == null || fName.isEmpty()) {
            passengerForm.setFirstNameValid(false);
            showAlertDialog(getString(R.string.dialog_p_empty_fname));
            return false;
        } else {
            passengerForm.setFirstNameValid(true);
        }
        // Номер документа
        String docNumber = passengerForm.getDocNumber();
        if (!isValidDoc(passengerForm.getDocTypeId(), docNumber)) {
            passengerForm.setDocNumberValid(false);
            showAlertDialog(getString(R.string.dialog_p_no_valid_docnumber));
            return false;
        } else {
            passengerForm.setDocNumberValid(true);
        }
        // Телефон
        String phone = passengerForm.getPhoneNumber();
        if (phone != null && !phone.isEmpty()) {
            // Both "+7 (701) 123-45-67" and "8 (701) 123-45-67" match, while "+7 701 123 45 67"
            // fails because the spaces, brackets and hyphens are required.
            Pattern patternPhone = Pattern.compile("\\+?[7-8] \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}");
            Matcher matcherPhone = patternPhone.matcher(phone);
            if (!matcherPhone.matches()) {
                showAlertDialog(getString(R.string.dialog_p_no_valid_phone));
                return false;
            }
        }
        // ИИН
        String iin = passengerForm.getIin();
        if (iin == null || iin.isEmpty()) {
            showAlertDialog(getString(R.string.dialog_p_enter_iin));
            passengerForm.setIinValid(false);
            return false;
        } else if (!Utils.isIINValid(iin, passengerForm.getDocTypeId())) {
            passengerForm.setIinValid(false);
            showAlertDialog(getString(R.string.dialog_p_not_valid_iin));
            return false;
        }
        // Дата рождения
        if (passengerForm.isInternationalTrip) {
            String bDate = passengerForm.getBirthDate();
            // The date must be exactly ten characters long and also pass DateUtils.birthdayValid
            // before the tariff is compared with the age.
            if (bDate == null || bDate.length() != 10 || !DateUtils.birthdayValid(bDate)) {
                passengerForm.setBirthDateValid(false);
                showAlertDialog(getString(R.string.dialog_p_empty_bdate));
                return false;
            } else {
                // Взрослый тариф: пассажир не должен быть ребёнком
                if (TicketTariff.ADULT.getCode().equals(passengerForm.getTariffId())) {
                    if (DateUtils.isPassengerChild(bDate)) {
                        passengerForm.setBirthDateValid(false);
                        showAlertDialog(getString(R.string.dialog_p_adult_than_12));
                        return false;
                    }
                    // Детский тариф: пассажир должен быть ребёнком
                } else if (TicketTariff.KID.getCode().equals(passengerForm.getTariffId())) {
                    if (!DateUtils.isPassengerChild(bDate)) {
                        passengerForm.setBirthDateValid(false);
                        showAlertDialog(getString(R.string.dialog_p_kid_than_12));
                        return false;
                    }
                } else {
                    passengerForm.setBirthDateValid(true);
                }
            }
        }
        return true;
    }

    private boolean isPassengerChanged() {
        if (isNew) {
            // A new passenger counts as changed once any field differs from a blank form; both
            // branches rely on PassengerForm.equals.
            return !passengerForm.equals(new PassengerForm());
        } else {
            return !passengerForm.equals(oldPassengerForm);
        }
    }

    /**
     * Валидация номера документа в зависимости от его типа
     *
     * @param docNumber номер документа
     * @param doc_type  тип докумена
     * @return результат проверки, true - валидный, false - невалидный
     */
    private boolean isValidDoc(int doc_type, String docNumber) {
        // Spaces and hyphens are removed before matching, so "AB 12-34" is tested as "AB1234".
        // Types without a pattern accept any non-empty number.
        if (docNumber == null)
            return false;
        DocumentTypeEnum type = DocumentTypeEnum.byId(doc_type);
        String regEx = type.getValidityRegExp();
        if (regEx != null) {
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(
                    docNumber.replace(" ", "").replace("-", ""));
            return matcher.matches();
        } else {
            return !docNumber.isEmpty();
        }
    }

    /**
     * Конвертирование PassengerForm
     *
     * @return модель OrderBlank
     */
    private OrderBlank passengerToOrderBlank() {
        // Builds the request body using the reverse of the name mapping in
        // convertOrderBlankToPassengerForm.
        OrderBlank orderBlank = new OrderBlank();
        orderBlank.setBirthday(passengerForm.getBirthDate());
        orderBlank.setCitizenship(passengerForm.getCitizenship());
        orderBlank.setDocumentType(passengerForm.getDocTypeId());
        orderBlank.setDocument(passengerForm.getDocNumber());
        orderBlank.setName(passengerForm.getFirstName());
        orderBlank.setSex(passengerForm.getGenderId());
        orderBlank.setSurname(passengerForm.getLastName());
        orderBlank.setLastName(passengerForm.getPatronymic());
        orderBlank.setPhone(passengerForm.getPhoneNumber());
        orderBlank.setTariffType(passengerForm.getTariffId());
        orderBlank.setPassengerIin(passengerForm.getIin());
        return orderBlank;
    }

    private Passenger passengerToPassengerForm() {
        // Builds a local Passenger entity that carries the discount number but not the IIN.
        Passenger passenger = new Passenger();
        passenger.setBirthDate(passengerForm.getBirthDate());
        passenger.setCitizenship(passengerForm.getCitizenship());
        passenger.setDiscountNumber(passengerForm.getDiscountNumber());
        passenger.setDocTypeId(passengerForm.getDocTypeId());
        passenger.setDocNumber(passengerForm.getDocNumber());
        passenger.setFirstName(passengerForm.getFirstName());
        passenger.setGenderId(passengerForm.getGenderId());
        passenger.setLastName(passengerForm.getLastName());
        passenger.setPatronymic(passengerForm.getPatronymic());
        passenger.setPhoneNumber(passengerForm.getPhoneNumber());
        passenger.setTariffId(passengerForm.getTariffId());
        return passenger;
    }

    private void savePassenger(Runnable finishRunnable) {
        UIUtil.hideKeyboard(getContext());
        // This local map hides the field of the same name, which is why the callbacks use
        // this.passengerForm. The body has a single entry under "passenger_form".
        Map<String, OrderBlank> passengerForm = new HashMap<>();
        passengerForm.put("passenger_form", passengerToOrderBlank());
        if (isNew) {
            // The request is subscribed on the io scheduler and observed on the main thread;
            // the progress bar is shown when the subscription starts and hidden in both the
            // success and the error branch.
            getCompositeDisposable().add(App.authService.addPassenger1(passengerForm)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> {
                        showProgressBar(true);
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object -> {
                        showProgressBar(false);
                        // From here on saves go through the edit request, using the id of the
                        // passenger returned by the server.
                        isNew = false;
                        orderBlank = (OrderBlank) object;
                        Toast.makeText(getContext(), getString(R.string.h_passenger_add), Toast.LENGTH_SHORT).show();
                        oldPassengerForm = this.passengerForm.clone(); // Сохраняем данные для проверки изменения данных при выходе из формы
                        // The runnable runs only after a successful response, so the save dialog
                        // pops the screen only once the server has accepted the data.
                        if (finishRunnable != null)
                            finishRunnable.run();
                    }, throwable -> {
                        showProgressBar(false);
                        handleError(throwable);
                    }));
        } else {
            // Uses the id of the passenger that was loaded or returned by the last save.
            getCompositeDisposable().add(App.authService.editPassenger1(orderBlank.getId(), passengerForm)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> {
                        showProgressBar(true);
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object -> {
                        showProgressBar(false);
                        // Replacing orderBlank keeps the next edit aimed at the server's current
                        // copy.
                        orderBlank = (OrderBlank) object;
                        Toast.makeText(getContext(), getString(R.string.h_passenger_update), Toast.LENGTH_SHORT).show();
                        oldPassengerForm = this.passengerForm.clone(); // Сохраняем данные для проверки изменения данных при выходе из формы
                        if (finishRunnable != null)
                            finishRunnable.run();
                    }, error -> {
                        showProgressBar(false);
                        handleError(error);
                    }));
        }
    }

    private void showAlertDialog(String message) {
        new SweetAlertDialog(getContext(), 1)
                .setTitleText(getString(R.string.dialog_title_error))
                .setContentText(message).show();
    }

    private void showProgressBar(boolean flag) {
        // A response can arrive after the fragment has been detached, and the binding is only
        // touched while the fragment is still added.
        if (isAdded()) {
            if (flag) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Cancel discards the edits and pops at once. Confirm closes the dialog and pops only after
     * the form validates and the save succeeds. If validation fails, the user stays on the form
     * with the error dialog.
     */
    private void showSaveChangesDialog() {
        new SweetAlertDialog(getContext(), 0)
                .setTitleText(getResources().getString(R.string.dialog_p_save_changes))
                .setContentText(getResources().getString(R.string.dialog_save_changes_1))
                .setCancelText(getResources().getString(R.string.dialog_dismiss))
                .setConfirmText(getResources().getString(R.string.dialog_yes_save))
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    sDialog.cancel();
                    UIUtil.hideKeyboard(requireContext());
                    NavHostFragment.findNavController(PassengersFormFragment.this).popBackStack();
                })
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    if (isFormValid()) {
                        savePassenger(() -> NavHostFragment.findNavController(this).popBackStack());
                    }
                })
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Pan mode keeps the focused field visible above the keyboard by shifting the window
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.inflate(inflater, R.layout.pass_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each true emission runs initView, which reads the shared passenger again and rebuilds
        // the form; a false emission goes to login.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), isLoggedIn -> {
            if ((Boolean) isLoggedIn) {
                initView(view);
            } else {
                navigateLoginFragment();
            }
        });
    }

    @Override
    public int getDestId() {
        return R.id.passengerFormFragment;
    }
}
