/*
 * Declares the binding type for the category dialog. It holds final references to a color picker,
 * two edit texts and a text view, plus a view model that subclasses assign in setViewModel.
 * Callers obtain it through the static inflate and bind methods. These resolve layout
 * dialog_category through ViewDataBinding and use DataBindingUtil's default component when none is
 * given.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flask.colorpicker.ColorPickerView;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel;

public abstract class DialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * The concrete class binds this field two-way to the category model's name.
   */
  @NonNull
  public final EditText editTextAccountName;

  /**
   * Bound two-way to the model's budget, which is carried as a String rather than a number.
   */
  @NonNull
  public final EditText editTextBudget;

  @NonNull
  public final TextView textView;

  /**
   * Starts null; getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected CategoryDialogViewModel mViewModel;

  protected DialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPickerView, EditText editTextAccountName, EditText editTextBudget,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerView = colorPickerView;
    this.editTextAccountName = editTextAccountName;
    this.editTextBudget = editTextBudget;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable CategoryDialogViewModel viewModel);

  @Nullable
  public CategoryDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and it receives the inflated root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, null, false, component);
  }

  @NonNull
  public static DialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating one, and casts the result to this
    // type.
    return (DialogCategoryBinding)bind(component, view, R.layout.dialog_category);
  }
}
