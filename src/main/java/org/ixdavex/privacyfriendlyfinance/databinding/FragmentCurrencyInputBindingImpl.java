/*
 * Keeps the currency-input views in step with a CurrencyInputBindableViewModel and two label
 * strings. The label and view-model setters, and change callbacks from the observed view model,
 * only set bits in mDirtyFlags and request a rebind. executeBindings then writes the amount text,
 * its color, the checked state of both radio buttons and their labels, but only for the bits that
 * are set. Typed amounts and the expense button's checked state flow back into the view model
 * through two inverse listeners attached on the first full pass. Only the view model is observed;
 * the labels change only through their setters.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.BR;

public class FragmentCurrencyInputBindingImpl extends FragmentCurrencyInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no nested layouts.
        sIncludes = null;
        // The radio group has an id but no expressions, so it is mapped to slot 4 explicitly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.radioGroup_transaction_type, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dialogTransactionAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the amount field's text into the view model on each edit; with no view model, the
        // text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountString
            //         is viewModel.setAmountString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogTransactionAmount);
            // localize variables for thread safety
            // viewModel
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setAmountString(callbackArg_0);
            }
        }
    };
    /**
     * Only the expense button reports back, because the income button is shown as the negation of
     * expense.
     */
    private androidx.databinding.InverseBindingListener radioButtonTransactionExpenseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expense
            //         is viewModel.setExpense((boolean) callbackArg_0)
            boolean callbackArg_0 = radioButtonTransactionExpense.isChecked();
            // localize variables for thread safety
            // viewModel
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setExpense(callbackArg_0);
            }
        }
    };
    /**
     * Dirty bits: 0x1 view model, 0x2 negativeLabel, 0x4 positiveLabel, 0x8 expense, 0x10
     * amountString, 0x20 amountColor, 0x40 full rebind with listener set-up.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrencyInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, the view model at id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.dialogTransactionAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonTransactionExpense.setTag(null);
        this.radioButtonTransactionIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so this triggers every write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell it was not handled.
        if (BR.negativeLabel == variableId) {
            setNegativeLabel((java.lang.String) variable);
        }
        else if (BR.positiveLabel == variableId) {
            setPositiveLabel((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegativeLabel(@Nullable String negativeLabel) {
        this.mNegativeLabel = negativeLabel;
        synchronized(this) {
            // 0x2 is picked up only by the 0x42 mask, which sets the expense button's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.negativeLabel);
        super.requestRebind();
    }
    @Override
    public void setPositiveLabel(@Nullable String positiveLabel) {
        this.mPositiveLabel = positiveLabel;
        synchronized(this) {
            // 0x4 matches only the 0x44 mask, which sets the income button's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.positiveLabel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel viewModel) {
        // Observes the new view model under field 0 and ends the subscription to the old one.
        super.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is part of all three view-model masks, so every view-model property is read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one registered; other ids report that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel viewModel, int fieldId) {
        // BR._all sets 0x1, which every view-model mask includes, so all of its properties are
        // read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expense) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.amountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.amountColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels are plain fields, so they are read on every pass but written only when their
        // bit is set.
        java.lang.String negativeLabel = mNegativeLabel;
        java.lang.String positiveLabel = mPositiveLabel;
        // viewModel
        org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel viewModel = mViewModel;
        // viewModel.expense
        boolean viewModelExpense = false;
        // viewModel.amountString
        java.lang.String viewModelAmountString = null;
        // viewModel.amountColor
        int viewModelAmountColor = 0;
        // !viewModel.expense
        boolean viewModelExpenseNot = false;

        // 0x79 covers the view model, its three properties and full rebinds but not the label
        // bits, so a change to a label alone reads nothing from the view model.
        if ((dirtyFlags & 0x79L) != 0) {
            // Each inner mask is one property bit plus 0x1 and 0x40: an amountColor change (0x20)
            // matches only 0x61 and reads just getAmountColor.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountString
                        viewModelAmountString = viewModel.getAmountString();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountColor
                        viewModelAmountColor = viewModel.getAmountColor();
                    }
            }
            // The negation is computed outside the null check, so with no view model expense stays
            // false and the income button ends up checked.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expense
                        viewModelExpense = viewModel.getExpense();
                    }

                    // read !viewModel.expense
                    viewModelExpenseNot = !viewModelExpense;
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTransactionAmount, viewModelAmountString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no view model the color is 0, which as an ARGB value is fully transparent.
            this.dialogTransactionAmount.setTextColor(viewModelAmountColor);
        }
        // Listeners are attached only on full rebinds, not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogTransactionAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogTransactionAmountandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButtonTransactionExpense, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonTransactionExpenseandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Both buttons are set from the one expense value, so after these two calls exactly
            // one of them is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonTransactionExpense, viewModelExpense);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonTransactionIncome, viewModelExpenseNot);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The expense button shows the negative label, and the income button below shows the
            // positive one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonTransactionExpense, negativeLabel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonTransactionIncome, positiveLabel);
        }
    }
}
