/*
 * Holds references to the views of the dialog_transaction layout and the
 * TransactionDialogViewModel variable bound to it. The constructor stores the views, a subclass
 * implements setViewModel, and the static inflate and bind methods create or attach a binding for
 * that layout. The view fields are final and marked non-null, so they are fixed once the binding
 * is built.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel;

public abstract class DialogTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final Button buttonAddAccount;

  @NonNull
  public final Button buttonAddCategory;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView dialogAccountLegend;

  @NonNull
  public final TextView dialogCategoryLegend;

  @NonNull
  public final TextView dialogTransactionDate;

  @NonNull
  public final AutoCompleteTextView editTextTransactionName;

  @NonNull
  public final ImageView imageViewRepeating;

  /**
   * This is the binding of the included currency-input layout, not a plain view, so it carries its
   * own view model and pending bindings.
   */
  @NonNull
  public final FragmentCurrencyInputBinding include;

  @NonNull
  public final TextView textViewRepeating;

  /**
   * Read by getViewModel. Written only through the subclass's setViewModel.
   */
  @Bindable
  protected TransactionDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments must arrive in the order of the parameters.
   */
  protected DialogTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner accountSpinner, Button buttonAddAccount, Button buttonAddCategory,
      Spinner categorySpinner, TextView dialogAccountLegend, TextView dialogCategoryLegend,
      TextView dialogTransactionDate, AutoCompleteTextView editTextTransactionName,
      ImageView imageViewRepeating, FragmentCurrencyInputBinding include,
      TextView textViewRepeating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.buttonAddAccount = buttonAddAccount;
    this.buttonAddCategory = buttonAddCategory;
    this.categorySpinner = categorySpinner;
    this.dialogAccountLegend = dialogAccountLegend;
    this.dialogCategoryLegend = dialogCategoryLegend;
    this.dialogTransactionDate = dialogTransactionDate;
    this.editTextTransactionName = editTextTransactionName;
    this.imageViewRepeating = imageViewRepeating;
    this.include = include;
    this.textViewRepeating = textViewRepeating;
  }

  /**
   * Implementations are expected to store the view model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionDialogViewModel viewModel);

  @Nullable
  public TransactionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_transaction and returns its binding typed as this class.
    return ViewDataBinding.<DialogTransactionBinding>inflateInternal(inflater, R.layout.dialog_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached to one.
    return ViewDataBinding.<DialogTransactionBinding>inflateInternal(inflater, R.layout.dialog_transaction, null, false, component);
  }

  @NonNull
  public static DialogTransactionBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_transaction root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTransactionBinding)bind(component, view, R.layout.dialog_transaction);
  }
}
