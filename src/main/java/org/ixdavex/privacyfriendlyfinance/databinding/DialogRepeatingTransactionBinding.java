/*
 * Declares the binding type for the repeating-transaction dialog layout. It holds final references
 * to its spinners, legends, interval field, autocomplete name field, clear button, and the radio
 * group with its two radio buttons, plus a nested currency-input binding and the view model slot.
 * The constructor only stores the views it is given; a concrete subclass supplies them and decides
 * how setViewModel reacts. Callers go through the static inflate and bind methods, which resolve
 * layout dialog_repeating_transaction through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel;

public abstract class DialogRepeatingTransactionBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding's references never
   * change after it is built; the annotation declares them non-null.
   */
  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final ConstraintLayout constraintLayoutRepeat;

  @NonNull
  public final TextView dialogAccountLegend;

  @NonNull
  public final TextView dialogCategoryLegend;

  @NonNull
  public final TextView dialogRepeatLegend;

  @NonNull
  public final TextView dialogTransactionDate;

  @NonNull
  public final EditText editTextInterval;

  /**
   * Typed as AutoCompleteTextView rather than a plain EditText, so callers can attach an adapter
   * that offers suggestions.
   */
  @NonNull
  public final AutoCompleteTextView editTextTransactionName;

  @NonNull
  public final ImageButton imageButtonClearEnd;

  /**
   * This is a binding object, not a View: the included currency-input layout, reached through its
   * own fields and methods.
   */
  @NonNull
  public final FragmentCurrencyInputBinding include;

  @NonNull
  public final RadioButton radioButtonMonths;

  @NonNull
  public final RadioButton radioButtonWeeks;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected RepeatingTransactionDialogViewModel mViewModel;

  protected DialogRepeatingTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner accountSpinner, Spinner categorySpinner,
      ConstraintLayout constraintLayoutRepeat, TextView dialogAccountLegend,
      TextView dialogCategoryLegend, TextView dialogRepeatLegend, TextView dialogTransactionDate,
      EditText editTextInterval, AutoCompleteTextView editTextTransactionName,
      ImageButton imageButtonClearEnd, FragmentCurrencyInputBinding include,
      RadioButton radioButtonMonths, RadioButton radioButtonWeeks, RadioGroup radioGroup,
      TextView textView2) {
    // The local field count tells ViewDataBinding how many observed slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.categorySpinner = categorySpinner;
    this.constraintLayoutRepeat = constraintLayoutRepeat;
    this.dialogAccountLegend = dialogAccountLegend;
    this.dialogCategoryLegend = dialogCategoryLegend;
    this.dialogRepeatLegend = dialogRepeatLegend;
    this.dialogTransactionDate = dialogTransactionDate;
    this.editTextInterval = editTextInterval;
    this.editTextTransactionName = editTextTransactionName;
    this.imageButtonClearEnd = imageButtonClearEnd;
    this.include = include;
    this.radioButtonMonths = radioButtonMonths;
    this.radioButtonWeeks = radioButtonWeeks;
    this.radioGroup = radioGroup;
    this.textView2 = textView2;
  }

  /**
   * Each concrete binding decides whether storing the model also marks dirty bits and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RepeatingTransactionDialogViewModel viewModel);

  @Nullable
  public RepeatingTransactionDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRepeatingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload it calls does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRepeatingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRepeatingTransactionBinding>inflateInternal(inflater, R.layout.dialog_repeating_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepeatingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRepeatingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRepeatingTransactionBinding>inflateInternal(inflater, R.layout.dialog_repeating_transaction, null, false, component);
  }

  @NonNull
  public static DialogRepeatingTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRepeatingTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout in a binding instead of creating new ones.
    return (DialogRepeatingTransactionBinding)bind(component, view, R.layout.dialog_repeating_transaction);
  }
}
