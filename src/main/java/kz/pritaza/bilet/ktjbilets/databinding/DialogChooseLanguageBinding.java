/*
 * Binds the dialog_choose_language layout, exposing a LinearLayout root, the radio group
 * radio_group_select_language, and three AppCompatRadioButton views: rb_eng, rb_kz and rb_rus.
 * Both inflate overloads inflate the layout, attach it only on request, and pass the root to bind.
 * bind checks the group first and then each button. The first absent id ends the lookups with a
 * NullPointerException naming it, so a layout lacking any of the three buttons cannot be bound.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class DialogChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id radio_group_select_language; bind does not check that the three buttons sit
   * inside this group, only that each exists somewhere beneath the root.
   */
  @NonNull
  public final RadioGroup radioGroupSelectLanguage;

  @NonNull
  public final AppCompatRadioButton rbEng;

  @NonNull
  public final AppCompatRadioButton rbKz;

  @NonNull
  public final AppCompatRadioButton rbRus;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private DialogChooseLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupSelectLanguage, @NonNull AppCompatRadioButton rbEng,
      @NonNull AppCompatRadioButton rbKz, @NonNull AppCompatRadioButton rbRus) {
    this.rootView = rootView;
    this.radioGroupSelectLanguage = radioGroupSelectLanguage;
    this.rbEng = rbEng;
    this.rbKz = rbKz;
    this.rbRus = rbRus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent and no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, so the cast
    // in bind applies to the right view.
    View root = inflater.inflate(R.layout.dialog_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // id always holds the id of the current lookup. For example, if rb_kz is missing, the group
    // and rb_eng are found, the break happens with id set to R.id.rb_kz, and rb_rus is never
    // looked up.
    missingId: {
      id = R.id.radio_group_select_language;
      RadioGroup radioGroupSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelectLanguage == null) {
        break missingId;
      }

      id = R.id.rb_eng;
      // A view with this id that is not an AppCompatRadioButton fails the cast with
      // ClassCastException rather than returning null.
      AppCompatRadioButton rbEng = ViewBindings.findChildViewById(rootView, id);
      if (rbEng == null) {
        break missingId;
      }

      id = R.id.rb_kz;
      AppCompatRadioButton rbKz = ViewBindings.findChildViewById(rootView, id);
      if (rbKz == null) {
        break missingId;
      }

      id = R.id.rb_rus;
      AppCompatRadioButton rbRus = ViewBindings.findChildViewById(rootView, id);
      if (rbRus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new DialogChooseLanguageBinding((LinearLayout) rootView, radioGroupSelectLanguage,
          rbEng, rbKz, rbRus);
    }
    // Reached only through a break, so id is the missing view's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
