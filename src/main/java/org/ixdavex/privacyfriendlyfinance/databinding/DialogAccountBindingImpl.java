/*
 * Implements the account dialog binding, with the account name bound two-way and the included
 * currency-input binding kept in step. The constructor maps seven view slots, links the include
 * and calls invalidateAll. After that, setViewModel and property callbacks from the model set bits
 * in mDirtyFlags, and executeBindings consumes them in one pass. Text typed into the name field
 * flows back to viewModel.setName through an inverse listener. Bit 0x8, which is absent from the
 * flag mapping, marks a full refresh and is set by invalidateAll.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.R;

public class DialogAccountBindingImpl extends DialogAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ScrollView root, 1 the ConstraintLayout hosting the include, 2 the name
        // field, 3 the included fragment_currency_input binding, and 4 to 6 the balance text views
        // registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_currency_input"},
            new int[] {3},
            new int[] {org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.textView_balance_month_description, 4);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.textView_balance_month_expl, 5);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.textView_balance_month_expl_title, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAccountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each change of the name field's text once setTextWatcher has installed it.
        // mViewModel is read into a local once, so the null check and setName act on the same
        // object even if setViewModel swaps it meanwhile; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAccountName);
            // localize variables for thread safety
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };

    public DialogAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included binding and 1 is the view model, the
        // same order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (FragmentCurrencyInputBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.editTextAccountName.setTag(null);
        // Marks the include as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, because its own views are refreshed only by
        // executeBindingsOn at the end of each pass here.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel viewModel) {
        // Registers the model as local field 1 so its property changes reach onChangeViewModel;
        // passing null unregisters the previous model.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the name and hand the model to the include, but
            // it does not reinstall the text watcher, which needs 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((FragmentCurrencyInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(FragmentCurrencyInputBinding include, int fieldId) {
        // Only a whole-binding change is recorded, as 0x1. No mask tested in executeBindings
        // contains 0x1, so such a change just schedules a pass in which executeBindingsOn
        // refreshes the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all means the whole view model changed (0x2), and BR.name means only the name changed
     * (0x4). Any other property is ignored.
     */
    private boolean onChangeViewModel(org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel viewModel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change reported while the views
            // update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel viewModel = mViewModel;

        // Mask 0xe covers 0x2, 0x4 and 0x8. For example, after setViewModel the flags are 0x2, and
        // 0x2 & 0xe = 0x2, so the name is reread; a BR.name change (0x4) has the same effect. With
        // a null model the field is set to null.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountName, viewModelName);
        }
        // Runs only on a full refresh, such as the first pass after construction, because the
        // watcher and the button labels do not depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAccountNameandroidTextAttrChanged);
            this.include.setPositiveLabel(getRoot().getResources().getString(R.string.dialog_account_positive_label));
            this.include.setNegativeLabel(getRoot().getResources().getString(R.string.dialog_account_negative_label));
        }
        // Mask 0xa is 0x2 or 0x8, so a new model or a full refresh reaches the include, while a
        // name-only change (0x4) does not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setViewModel(viewModel);
        }
        // Called on every pass, whatever bits were set, so the include is brought up to date
        // together with this dialog.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.name
    flag mapping end*/
}
