/*
 * Keeps the transaction dialog's views and a TransactionDialogViewModel in step in both
 * directions. Setters and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the matching
 * view-model values into the spinners, the date text and the name field. Three inverse listeners,
 * attached on the first full pass, write spinner positions and typed text back into the view
 * model. The nested currency-input binding shares the same view model and lifecycle owner, gets
 * its radio-button labels from string resources, and is flushed at the end of each pass.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.R;

public class DialogTransactionBindingImpl extends DialogTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all: slot 1, the ConstraintLayout, hosts the
        // fragment_currency_input layout, and that layout's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_currency_input"},
            new int[] {6},
            new int[] {org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input});
        // Views that have ids but no binding expressions are mapped to slots 7 to 12 here so the
        // base constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.textView_repeating, 7);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.imageView_repeating, 8);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.dialog_category_legend, 9);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.dialog_account_legend, 10);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.button_add_account, 11);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.button_add_category, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user picks an account, and the new position goes straight into the view
        // model; while no view model is set, the selection is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountIndex
            //         is viewModel.setAccountIndex((int) callbackArg_0)
            int callbackArg_0 = DialogTransactionBindingImpl.this.accountSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setAccountIndex(callbackArg_0);
            }
        }
    };
    /**
     * Category counterpart of the account listener, with the same handling of a missing view
     * model.
     */
    private androidx.databinding.InverseBindingListener categorySpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.categoryIndex
            //         is viewModel.setCategoryIndex((int) callbackArg_0)
            int callbackArg_0 = DialogTransactionBindingImpl.this.categorySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setCategoryIndex(callbackArg_0);
            }
        }
    };
    /**
     * Pushes the name field's text into the view model on each text change, through the watcher
     * attached in executeBindings.
     */
    private androidx.databinding.InverseBindingListener editTextTransactionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DialogTransactionBindingImpl.this.editTextTransactionName);
            // localize variables for thread safety
            // viewModel
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Dirty bits: 0x1 include, 0x2 whole view model, 0x4 name, 0x8 dateString, 0x10 categoryIndex,
     * 0x20 accountIndex, 0x40 full rebind with listener and label set-up. Starts as all ones until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public DialogTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 13-slot array from the two static
        // tables; the private constructor then casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: 0 for the include binding and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.accountSpinner.setTag(null);
        this.categorySpinner.setTag(null);
        this.dialogTransactionDate.setTag(null);
        this.editTextTransactionName.setTag(null);
        // Links the include to this binding as its parent.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads every property and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every read and write mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so a full rebind here refreshes both layouts.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the include count as pending for the whole dialog.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than BR.viewModel is reported as not handled by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel viewModel) {
        // Subscribes to the new view model's property changes under local field 1 and drops the
        // subscription to the previous one.
        super.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is part of every view-model mask, so the next pass reads all four properties and
            // also hands the view model to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle as the dialog.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id given at registration; any other id is ignored and
        // reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding include, int fieldId) {
        // BR._all sets only 0x1. That bit matches no view-model mask, so it just leads to
        // flushing include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel viewModel, int fieldId) {
        // BR._all means all properties changed and sets 0x2, which every read mask covers. Each
        // other id dirties one property's bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dateString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.categoryIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.accountIndex) {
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
        // Taken and cleared under the lock, so bits set by a change during this pass are kept for
        // the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dateString
        java.lang.String viewModelDateString = null;
        // viewModel
        org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel viewModel = mViewModel;
        // viewModel.accountIndex
        int viewModelAccountIndex = 0;
        // viewModel.categoryIndex
        int viewModelCategoryIndex = 0;
        // viewModel.name
        java.lang.String viewModelName = null;

        // 0x7e is every bit except the include's, so a change seen only in the include skips all
        // view-model reads. Each inner mask is one property bit plus 0x2 and 0x40: a name change
        // (0x4) matches only 0x46 and reads just getName.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountIndex
                        viewModelAccountIndex = viewModel.getAccountIndex();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryIndex
                        viewModelCategoryIndex = viewModel.getCategoryIndex();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateString
                        viewModelDateString = viewModel.getDateString();
                    }
            }
        }
        // With no view model the default of 0 is still applied, so the spinner moves to position
        // 0.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.accountSpinner, viewModelAccountIndex);
        }
        // Runs only on full rebinds: the listeners are attached once, and the include's expense
        // and income labels are loaded from string resources.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.accountSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, accountSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, categorySpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTransactionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTransactionNameandroidTextAttrChanged);
            this.include.setNegativeLabel(getRoot().getResources().getString(R.string.dialog_transaction_radio_button_expense_action));
            this.include.setPositiveLabel(getRoot().getResources().getString(R.string.dialog_transaction_radio_button_income_action));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, viewModelCategoryIndex);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTransactionDate, viewModelDateString);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTransactionName, viewModelName);
        }
        // The same view model object also serves the currency input, so it is passed on only when
        // it is replaced or on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            this.include.setViewModel(viewModel);
        }
        // Flushes the include's own pending work after this layout's values have been written.
        executeBindingsOn(include);
    }
}
