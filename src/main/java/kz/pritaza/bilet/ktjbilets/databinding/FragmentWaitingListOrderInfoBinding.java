/*
 * Declares the data-binding contract for the waiting-list order info layout: eight public view
 * fields, one observable variable named responseInfo, and static factories. Concrete behaviour,
 * meaning the setter and the copying of data into views, is left to a subclass. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. The
 * two non-deprecated inflate overloads and the one-argument bind add DataBindingUtil's default
 * component; the deprecated overloads pass on whatever component the caller gives them.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.pritaza.bilet.ktjbilets.R;

public abstract class FragmentWaitingListOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout layoutReservation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvPassengerInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReservation;

  /**
   * Holds the observable whose value drives the bound views. It starts as null, so getResponseInfo
   * returns null until a setter stores a value here.
   */
  protected ObservableField mResponseInfo;

  protected FragmentWaitingListOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelRequest, Button btnConfirm,
      RelativeLayout layoutReservation, LinearLayout llContainer, RecyclerView rvPassengerInfo,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvInfo, TextView tvReservation) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRequest = btnCancelRequest;
    this.btnConfirm = btnConfirm;
    this.layoutReservation = layoutReservation;
    this.llContainer = llContainer;
    this.rvPassengerInfo = rvPassengerInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvInfo = tvInfo;
    this.tvReservation = tvReservation;
  }

  /**
   * Implementations are expected to store the value in mResponseInfo and schedule a rebind, so
   * that the views follow the new data.
   */
  public abstract void setResponseInfo(@Nullable ObservableField responseInfo);

  @Nullable
  public ObservableField getResponseInfo() {
    return mResponseInfo;
  }

  @NonNull
  public static FragmentWaitingListOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is passed when delegating; the deprecated overloads below skip it, so callers
    // going through them directly do not get that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaitingListOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitingListOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new view without a parent.
    return ViewDataBinding.<FragmentWaitingListOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_waiting_list_order_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaitingListOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is done by the inflation
    // itself rather than by a separate addView.
    return ViewDataBinding.<FragmentWaitingListOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_waiting_list_order_info, root, attachToRoot, component);
  }

  public static FragmentWaitingListOrderInfoBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, adding the default component in the same way
    // as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitingListOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast narrows it to this layout's
    // binding type.
    return (FragmentWaitingListOrderInfoBinding)bind(component, view, R.layout.fragment_waiting_list_order_info);
  }
}
