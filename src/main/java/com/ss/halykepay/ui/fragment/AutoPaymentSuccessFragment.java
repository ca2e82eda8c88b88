/*
 * Fills the auto-payment success screen with data from the activity-scoped PaymentViewModel and
 * the auto-payment result it holds. The finish button returns an EpayActivityResult to the host
 * activity and closes it. onCreateView inflates the binding, and onViewCreated obtains viewModel
 * from the activity and fills each text view. Any view that is missing from the binding is
 * skipped. Checked exceptions thrown while filling the screen, such as date parse errors, leave
 * through rethrow as unchecked ones.
 */
package com.ss.halykepay.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ss.halykepay.data.model.AutoPaymentResponseBody;
import com.ss.halykepay.data.model.EpayActivityResult;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.RequestStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.StringIds;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import databinding.AutoPaymentSuccessBinding;

import app.pay.wallet.MoneyFormatKt;
import app.pay.wallet.SingleEvent;
import payment.PaymentViewModel;

public final class AutoPaymentSuccessFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    /**
     * This is null until onCreateView inflates it, so each use checks it first.
     */
    private AutoPaymentSuccessBinding binding;
    private PaymentViewModel viewModel;
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The field at the top calls this constructor with null, and it only delegates to the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public void clearViews() {
        this.cachedViews.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = AutoPaymentSuccessBinding.inflate(layoutInflater, viewGroup, false);
        AutoPaymentSuccessBinding autoPaymentSuccessBinding = this.binding;
        // The inflated root becomes the fragment's view, which onViewCreated then receives.
        return autoPaymentSuccessBinding != null ? autoPaymentSuccessBinding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            AutoPaymentResponseBody autoPaymentResponseBody = null;
            TextView textView;
            TextView textView2 = null;
            TextView textView3 = null;
            TextView textView4;
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Scoping the view model to the host activity gives this screen the payment state
                // that earlier screens filled in. If there is no activity, the field keeps
                // whatever it held before. If it was never set, the first read below throws.
                this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
            }
            AutoPaymentSuccessBinding autoPaymentSuccessBinding = this.binding;
            if (!(autoPaymentSuccessBinding == null || (textView = autoPaymentSuccessBinding.amountText) == null)) {
                StringBuilder stringBuilder = new StringBuilder();
                PaymentViewModel paymentViewModel = this.viewModel;
                if (paymentViewModel == null) {
                    // This call throws, so the null assignment after it is never reached and the
                    // later dereference is not reached with null.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    paymentViewModel = null;
                }
                // The amount text is the formatted amount, one space, then the currency, so a
                // formatted amount and "KZT" become "<amount> KZT".
                StringBuilder amountBuilder = stringBuilder.append(MoneyFormatKt.formatAmount(paymentViewModel.getAmount())).append(' ');
                PaymentViewModel currencyViewModel = this.viewModel;
                if (currencyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    currencyViewModel = null;
                }
                textView.setText(amountBuilder.append(currencyViewModel.getCurrency()).toString());
            }
            autoPaymentSuccessBinding = this.binding;
            if (autoPaymentSuccessBinding != null) {
                textView2 = autoPaymentSuccessBinding.invoiceIdText;
            }
            if (textView2 != null) {
                PaymentViewModel paymentViewModel1 = this.viewModel;
                if (paymentViewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    paymentViewModel1 = null;
                }
                textView2.setText(getString(StringIds.invoiceIdFormat, new Object[]{paymentViewModel1.getInvoiceId()}));
            }
            autoPaymentSuccessBinding = this.binding;
            if (autoPaymentSuccessBinding != null) {
                textView3 = autoPaymentSuccessBinding.descriptionText;
            }
            if (textView3 != null) {
                PaymentViewModel paymentViewModel2 = this.viewModel;
                if (paymentViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    paymentViewModel2 = null;
                }
                String description = paymentViewModel2.getDescription();
                // A missing description falls back to a default string resource.
                if (description == null) {
                    description = getString(StringIds.defaultDescription);
                }
                textView3.setText(description);
            }
            // The parser expects seconds precision followed by a zone offset such as +06:00
            // (pattern XXX). The second format renders the parsed instant as day/month/year in the
            // device's default time zone.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
            DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            PaymentViewModel paymentViewModel = this.viewModel;
            if (paymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                paymentViewModel = null;
            }
            // If no event has been posted or it carries no status, the body stays null. In that
            // case the reference and both date rows are left as laid out, and the finish button
            // reports a null reference.
            SingleEvent singleEvent = (SingleEvent) paymentViewModel.getAutoPaymentResult().getValue();
            RequestStatus requestStatus;
            if (!(singleEvent == null || (requestStatus = (RequestStatus) singleEvent.peekContent()) == null)) {
                autoPaymentResponseBody = (AutoPaymentResponseBody) requestStatus.getData();
            }
            if (autoPaymentResponseBody != null) {
                autoPaymentSuccessBinding = this.binding;
                if (autoPaymentSuccessBinding != null) {
                    textView4 = autoPaymentSuccessBinding.referenceText;
                    if (textView4 != null) {
                        textView4.setText(getString(StringIds.referenceFormat, new Object[]{autoPaymentResponseBody.getReference()}));
                    }
                }
                // Keep the first 19 characters and the 6-character zone offset.
                str = autoPaymentResponseBody.getCreatedDate().substring(0, 19);
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
                // The last 6 characters are the offset, such as "+06:00". Joined to the first 19
                // characters, they drop anything between the seconds and the offset. A
                // 29-character value with ".SSS" milliseconds becomes 25 characters that match the
                // parser. A value shorter than 19 characters makes substring throw.
                str2 = autoPaymentResponseBody.getCreatedDate().substring(autoPaymentResponseBody.getCreatedDate().length() - 6, autoPaymentResponseBody.getCreatedDate().length());
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String…ing(startIndex, endIndex)");
                String createdDate = str + str2;
                str = autoPaymentResponseBody.getLastPaymentDate().substring(0, 19);
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
                // The last payment date is cut in the same way as the created date: the first 19
                // characters plus the last 6.
                str2 = autoPaymentResponseBody.getLastPaymentDate().substring(autoPaymentResponseBody.getLastPaymentDate().length() - 6, autoPaymentResponseBody.getLastPaymentDate().length());
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String…ing(startIndex, endIndex)");
                String lastPaymentDate = str + str2;
                autoPaymentSuccessBinding = this.binding;
                if (autoPaymentSuccessBinding != null) {
                    textView = autoPaymentSuccessBinding.createdDateText;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    // Text the parser cannot read throws ParseException, which the outer catch
                    // passes on unchecked. "???" is shown only when parse or format yields null.
                    Date parse = simpleDateFormat.parse(createdDate);
                    String formatted;
                    if (parse != null) {
                        formatted = simpleDateFormat2.format(parse);
                        if (formatted == null) {
                            formatted = "???";
                        }
                    } else {
                        formatted = "???";
                    }
                    textView.setText(formatted);
                }
                autoPaymentSuccessBinding = this.binding;
                // textView3 is reused here for the last payment date row.
                if (autoPaymentSuccessBinding != null) {
                    textView3 = autoPaymentSuccessBinding.lastPaymentDateText;
                } else {
                    textView3 = null;
                }
                if (textView3 != null) {
                    Date parse2 = simpleDateFormat.parse(lastPaymentDate);
                    String formatted2 = "???";
                    if (parse2 != null) {
                        String result = simpleDateFormat2.format(parse2);
                        if (result != null) {
                            formatted2 = result;
                        }
                    }
                    textView3.setText(formatted2);
                }
            }
            autoPaymentSuccessBinding = this.binding;
            if (autoPaymentSuccessBinding != null) {
                textView2 = autoPaymentSuccessBinding.merchantNameText;
            }
            if (textView2 != null) {
                PaymentViewModel paymentViewModel3 = this.viewModel;
                if (paymentViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    paymentViewModel3 = null;
                }
                textView2.setText(paymentViewModel3.getMerchantName());
            }
            autoPaymentSuccessBinding = this.binding;
            if (autoPaymentSuccessBinding != null) {
                textView3 = autoPaymentSuccessBinding.frequencyText;
            }
            if (textView3 != null) {
                PaymentViewModel paymentViewModel4 = this.viewModel;
                if (paymentViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    paymentViewModel4 = null;
                }
                Invoice.AutoPaymentFrequency autoPaymentFrequency = paymentViewModel4.getAutoPaymentFrequency();
                String frequencyText = "";
                // The null check is needed because a switch on a null enum throws
                // NullPointerException. A null frequency, or one not listed, leaves the text
                // empty.
                if (autoPaymentFrequency != null) {
                    switch (autoPaymentFrequency) {
                        case WEEKLY:
                            frequencyText = getString(StringIds.frequencyWeekly);
                            break;
                        case MONTHLY:
                            frequencyText = getString(StringIds.frequencyMonthly);
                            break;
                        case QUARTERLY:
                            frequencyText = getString(StringIds.frequencyQuarterly);
                            break;
                    }
                }
                textView3.setText(frequencyText);
            }
            autoPaymentSuccessBinding = this.binding;
            if (autoPaymentSuccessBinding != null) {
                View view2 = autoPaymentSuccessBinding.finishButton;
                if (view2 != null) {
                    // A copy of the body goes into a local that is never reassigned, because the
                    // lambda cannot capture autoPaymentResponseBody, which is assigned more than
                    // once above.
                    AutoPaymentResponseBody body = autoPaymentResponseBody;
                    view2.setOnClickListener(clicked -> finishWithResult(body, this, clicked));
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw in front of it tells the compiler this path
            // ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * The result reports success and carries the response reference, or null if there was no body.
     * The intent is set as RESULT_OK (-1) before the activity finishes, so the caller receives it
     * under the "result" extra.
     */
    private static void finishWithResult(AutoPaymentResponseBody autoPaymentResponseBody, AutoPaymentSuccessFragment autoPaymentSuccessFragment, View view) {
        // The fragment arrives as a parameter because this static method serves as the click
        // lambda's body in place of this.
        Intrinsics.checkNotNullParameter(autoPaymentSuccessFragment, "this$0");
        Intent intent = new Intent();
        EpayActivityResult epayActivityResult = new EpayActivityResult(true, autoPaymentResponseBody != null ? autoPaymentResponseBody.getReference() : null, null, null, null);
        intent.putExtra("result", epayActivityResult);
        Activity activity = autoPaymentSuccessFragment.getActivity();
        if (activity != null) {
            activity.setResult(-1, intent);
        }
        Activity activity1 = autoPaymentSuccessFragment.getActivity();
        if (activity1 != null) {
            activity1.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the view is gone, after the superclass has handled its own
        // teardown.
        clearViews();
    }

    // Rethrows any exception, including checked ones such as date parse errors, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
