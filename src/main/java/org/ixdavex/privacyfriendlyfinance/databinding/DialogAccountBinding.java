/*
 * Declares the binding type for the account dialog layout. It holds final references to the name
 * field, the included currency-input binding and three balance text views, plus a view model slot
 * that subclasses fill in through setViewModel. The static inflate and bind methods are the entry
 * points. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated sibling, and that sibling hands layout dialog_account to ViewDataBinding and
 * returns the result typed as this class.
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

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel;

public abstract class DialogAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextAccountName;

  /**
   * This is a binding object, not a View; the concrete class registers it as a contained binding
   * and pushes labels and the view model into it.
   */
  @NonNull
  public final FragmentCurrencyInputBinding include;

  @NonNull
  public final TextView textViewBalanceMonthDescription;

  @NonNull
  public final TextView textViewBalanceMonthExpl;

  @NonNull
  public final TextView textViewBalanceMonthExplTitle;

  @Bindable
  protected AccountDialogViewModel mViewModel;

  protected DialogAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextAccountName, FragmentCurrencyInputBinding include,
      TextView textViewBalanceMonthDescription, TextView textViewBalanceMonthExpl,
      TextView textViewBalanceMonthExplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextAccountName = editTextAccountName;
    this.include = include;
    this.textViewBalanceMonthDescription = textViewBalanceMonthDescription;
    this.textViewBalanceMonthExpl = textViewBalanceMonthExpl;
    this.textViewBalanceMonthExplTitle = textViewBalanceMonthExplTitle;
  }

  public abstract void setViewModel(@Nullable AccountDialogViewModel viewModel);

  @Nullable
  public AccountDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountBinding>inflateInternal(inflater, R.layout.dialog_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is attached to no ViewGroup and gets no layout
   * parameters from one.
   */
  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccountBinding>inflateInternal(inflater, R.layout.dialog_account, null, false, component);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, checked against the dialog_account layout id, instead
   * of inflating new views.
   */
  @Deprecated
  @NonNull
  public static DialogAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAccountBinding)bind(component, view, R.layout.dialog_account);
  }
}
