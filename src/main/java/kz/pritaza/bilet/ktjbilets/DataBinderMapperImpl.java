/*
 * Maps layout resource ids to the generated binding classes for this module's six data-bound
 * layouts, and maps bindable property ids back to their names. A layout id is first translated to
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before constructing that layout's
 * binding. getLayoutId does the reverse, going from tag string to layout resource id. Layouts not
 * listed here give null or 0, and collectDependencies adds the library's base adapters mapper as a
 * further mapper.
 */
package kz.pritaza.bilet.ktjbilets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.databinding.FragmentWaitingListOrderInfoBindingImpl;
import kz.pritaza.bilet.ktjbilets.databinding.ItemPassengerFormBinding1Impl;
import kz.pritaza.bilet.ktjbilets.databinding.ItemPassengerFormBindingImpl;
import kz.pritaza.bilet.ktjbilets.databinding.LayoutSocialMediaLinksBindingImpl;
import kz.pritaza.bilet.ktjbilets.databinding.PassItemBindingImpl;
import kz.pritaza.bilet.ktjbilets.databinding.TextInputEditTextNumberBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTWAITINGLISTORDERINFO = 1;

  private static final int LAYOUT_ITEMPASSENGERFORM = 2;

  private static final int LAYOUT_ITEMPASSENGERFORM1 = 3;

  private static final int LAYOUT_LAYOUTSOCIALMEDIALINKS = 4;

  private static final int LAYOUT_PASSITEM = 5;

  private static final int LAYOUT_TEXTINPUTEDITTEXTNUMBER = 6;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 6 matches the
   * six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pritaza.bilet.ktjbilets.R.layout.fragment_waiting_list_order_info, LAYOUT_FRAGMENTWAITINGLISTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pritaza.bilet.ktjbilets.R.layout.item_passenger_form, LAYOUT_ITEMPASSENGERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pritaza.bilet.ktjbilets.R.layout.item_passenger_form1, LAYOUT_ITEMPASSENGERFORM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pritaza.bilet.ktjbilets.R.layout.layout_social_media_links, LAYOUT_LAYOUTSOCIALMEDIALINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pritaza.bilet.ktjbilets.R.layout.pass_item, LAYOUT_PASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pritaza.bilet.ktjbilets.R.layout.text_input_edit_text_number, LAYOUT_TEXTINPUTEDITTEXTNUMBER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency, so the list is sized for one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup, for example 30 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file the view was inflated from, so a missing tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout and throws
      // IllegalArgumentException on any other. Example: the pass_item layout id gives local id 5,
      // and a tag of "layout/pass_item_0" then builds PassItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWAITINGLISTORDERINFO: {
          if ("layout/fragment_waiting_list_order_info_0".equals(tag)) {
            return new FragmentWaitingListOrderInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting_list_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERFORM: {
          if ("layout/item_passenger_form_0".equals(tag)) {
            return new ItemPassengerFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERFORM1: {
          if ("layout/item_passenger_form1_0".equals(tag)) {
            return new ItemPassengerFormBinding1Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_form1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALMEDIALINKS: {
          if ("layout/layout_social_media_links_0".equals(tag)) {
            return new LayoutSocialMediaLinksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_media_links is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSITEM: {
          if ("layout/pass_item_0".equals(tag)) {
            return new PassItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pass_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTINPUTEDITTEXTNUMBER: {
          if ("layout/text_input_edit_text_number_0".equals(tag)) {
            return new TextInputEditTextNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_input_edit_text_number is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. A tag with no entry in the map also gives
    // 0 through the null check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or this throws. Every path that does not
    // throw returns null, since no case here builds a binding from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the property-id-to-name pairs that mirror BR. The capacity of 30 covers ids 0 through
   * 29.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "birthDate");
      sKeys.put(2, "birthDateValid");
      sKeys.put(3, "checked");
      sKeys.put(4, "citizenship");
      sKeys.put(5, "discountNumValid");
      sKeys.put(6, "discountNumber");
      sKeys.put(7, "docNumber");
      sKeys.put(8, "docNumberInp");
      sKeys.put(9, "docNumberLength");
      sKeys.put(10, "docNumberValid");
      sKeys.put(11, "docTypeId");
      sKeys.put(12, "firstName");
      sKeys.put(13, "firstNameValid");
      sKeys.put(14, "genderId");
      sKeys.put(15, "iin");
      sKeys.put(16, "iinRequired");
      sKeys.put(17, "iinValid");
      sKeys.put(18, "isNumber");
      sKeys.put(19, "lastName");
      sKeys.put(20, "lastNameValid");
      sKeys.put(21, "letterSpacing");
      sKeys.put(22, "passengerForm");
      sKeys.put(23, "patronimic");
      sKeys.put(24, "patronymic");
      sKeys.put(25, "phoneNumValid");
      sKeys.put(26, "phoneNumber");
      sKeys.put(27, "responseInfo");
      sKeys.put(28, "tariffId");
      sKeys.put(29, "withoutPlace");
    }
  }

  /**
   * Tag-to-layout map read by getLayoutId. Its keys are the same strings getDataBinder compares
   * tags against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_waiting_list_order_info_0", kz.pritaza.bilet.ktjbilets.R.layout.fragment_waiting_list_order_info);
      sKeys.put("layout/item_passenger_form_0", kz.pritaza.bilet.ktjbilets.R.layout.item_passenger_form);
      sKeys.put("layout/item_passenger_form1_0", kz.pritaza.bilet.ktjbilets.R.layout.item_passenger_form1);
      sKeys.put("layout/layout_social_media_links_0", kz.pritaza.bilet.ktjbilets.R.layout.layout_social_media_links);
      sKeys.put("layout/pass_item_0", kz.pritaza.bilet.ktjbilets.R.layout.pass_item);
      sKeys.put("layout/text_input_edit_text_number_0", kz.pritaza.bilet.ktjbilets.R.layout.text_input_edit_text_number);
    }
  }
}
