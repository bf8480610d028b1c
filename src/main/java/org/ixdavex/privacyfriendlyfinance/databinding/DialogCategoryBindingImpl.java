/*
 * Implements the category dialog binding. The name and budget fields are bound two-way to the view
 * model, while the color picker and the label are only exposed as views. The constructor maps five
 * slots and calls invalidateAll. After that, setViewModel and property callbacks from the model
 * set bits in mDirtyFlags, and executeBindings reads those bits to decide which field to refresh.
 * Edits flow back to setName and setBudget through two inverse listeners. Bit 0x8, which is absent
 * from the flag mapping, marks a full refresh set by invalidateAll.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.BR;

public class DialogCategoryBindingImpl extends DialogCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null. Slot 0 is the ScrollView root,
        // slots 1 and 2 are the name and budget fields, and slots 3 and 4 are the color picker and
        // the label registered by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.color_picker_view, 3);
        sViewsWithIds.put(org.ixdavex.privacyfriendlyfinance.R.id.textView, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAccountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the name field's text into the model after each change. Reading mViewModel into a
        // local keeps the null check and the call on one object, and with no model the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAccountName);
            // localize variables for thread safety
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextBudgetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for the budget field; its text is passed to setBudget as a String, with no
        // parsing here.
        @Override
        public void onChange() {
            // Inverse of viewModel.budget
            //         is viewModel.setBudget((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextBudget);
            // localize variables for thread safety
            org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBudget(callbackArg_0);
            }
        }
    };

    public DialogCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.flask.colorpicker.ColorPickerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.editTextAccountName.setTag(null);
        this.editTextBudget.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Once the constructor calls this, the all-ones initial value is replaced by 0x8
                // alone. 0x8 is the only bit that reinstalls the text watchers.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel viewModel) {
        // Registers the model as local field 0 so its property changes reach onChangeViewModel;
        // passing null unregisters the previous model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is part of both masks 0xd and 0xb, so a new model refreshes both fields but
            // leaves the watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole model (0x1), BR.name the name (0x2) and BR.budget the budget
     * (0x4). Other properties are ignored.
     */
    private boolean onChangeViewModel(org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.budget) {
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
            // Flags are copied and cleared under the lock, so a change reported during this pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelBudget = null;
        org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel viewModel = mViewModel;

        // Example: a BR.budget change leaves 0x4. Since 0x4 & 0xd = 0x4, the budget is reread;
        // since 0x4 & 0xb = 0, the name is neither read nor written. With a null model both values
        // stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.budget
                    viewModelBudget = viewModel.getBudget();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountName, viewModelName);
        }
        // Watchers are attached only on a full refresh and stay in place across model changes. The
        // listeners read mViewModel at the moment of each edit, so they follow a newly set model.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAccountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBudget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextBudgetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBudget, viewModelBudget);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.budget
    flag mapping end*/
}
