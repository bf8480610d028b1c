/*
 * Declares the currency-input layout's binding. It holds the amount field, the expense and income
 * radio buttons and their group as fixed view references, plus three bindable variables whose
 * setters the generated subclass supplies. Static inflate and bind methods create or attach an
 * instance for the fragment_currency_input layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel;

public abstract class FragmentCurrencyInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText dialogTransactionAmount;
    @NonNull
    public final RadioButton radioButtonTransactionExpense;
    @NonNull
    public final RadioButton radioButtonTransactionIncome;
    @NonNull
    public final RadioGroup radioGroupTransactionType;
    /**
     * The view model and both labels are stored here and read by the subclass's executeBindings;
     * each getter returns the last value set, or null before any setter runs.
     */
    @Bindable
    protected CurrencyInputBindableViewModel mViewModel;
    @Bindable
    protected String mPositiveLabel;
    @Bindable
    protected String mNegativeLabel;

    protected FragmentCurrencyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText dialogTransactionAmount, RadioButton radioButtonTransactionExpense,
        RadioButton radioButtonTransactionIncome, RadioGroup radioGroupTransactionType) {
        // _localFieldCount tells the base how many observable slots it must track for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTransactionAmount = dialogTransactionAmount;
        this.radioButtonTransactionExpense = radioButtonTransactionExpense;
        this.radioButtonTransactionIncome = radioButtonTransactionIncome;
        this.radioGroupTransactionType = radioGroupTransactionType;
    }
    public abstract void setViewModel(@Nullable CurrencyInputBindableViewModel viewModel);
    @Nullable
    public CurrencyInputBindableViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPositiveLabel(@Nullable String positiveLabel);
    @Nullable
    public String getPositiveLabel() {
        return mPositiveLabel;
    }
    public abstract void setNegativeLabel(@Nullable String negativeLabel);
    @Nullable
    public String getNegativeLabel() {
        return mNegativeLabel;
    }

    @NonNull
    public static FragmentCurrencyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; when attachToRoot is true, the new layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrencyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCurrencyInputBinding>inflateInternal(inflater, org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCurrencyInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrencyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the created layout is not added to any parent.
        return ViewDataBinding.<FragmentCurrencyInputBinding>inflateInternal(inflater, org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input, null, false, component);
    }
    public static FragmentCurrencyInputBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCurrencyInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_currency_input.
        return (FragmentCurrencyInputBinding)bind(component, view, org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input);
    }
}
