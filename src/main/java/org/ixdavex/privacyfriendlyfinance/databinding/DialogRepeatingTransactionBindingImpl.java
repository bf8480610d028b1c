/*
 * Keeps the repeating-transaction dialog views and a RepeatingTransactionDialogViewModel in step
 * in both directions. setViewModel and onFieldChange set bits in mDirtyFlags for what changed.
 * executeBindings takes those bits and clears them under a lock, then pushes only the affected
 * values into the spinners, text fields, radio buttons, clear button and included currency-input
 * binding. Inverse listeners, attached only on the initial pass, write user edits back into the
 * view model, and the clear button's click reaches clearEnd through _internalCallbackOnClick. The
 * constructor ends with invalidateAll so the first pass runs with the initial-binding bit set.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.generated.callback.OnClickListener;

public class DialogRepeatingTransactionBindingImpl extends DialogRepeatingTransactionBinding implements OnClickListener.Listener {

    /**
     * Describes 17 binding slots in all: the view in slot 1 hosts an included
     * fragment_currency_input layout whose binding goes into slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 11 to 16, so mapBindings
     * still finds them and the superclass fields for legends, radio group and labels are filled.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_currency_input"},
            new int[] {10},
            new int[] {R.layout.fragment_currency_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_category_legend, 11);
        sViewsWithIds.put(R.id.dialog_account_legend, 12);
        sViewsWithIds.put(R.id.constraintLayout_repeat, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.dialog_repeat_legend, 15);
        sViewsWithIds.put(R.id.textView2, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Reads the spinner's new position and stores it as accountIndex. The null check keeps a
     * selection made before any view model is set from throwing.
     */
    private InverseBindingListener accountSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountIndex
            int callbackArg_0 = accountSpinner.getSelectedItemPosition();
            RepeatingTransactionDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAccountIndex(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the account spinner, writing the category spinner's position into
     * categoryIndex.
     */
    private InverseBindingListener categorySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.categoryIndex
            int callbackArg_0 = categorySpinner.getSelectedItemPosition();
            RepeatingTransactionDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCategoryIndex(callbackArg_0);
            }
        }
    };
    /**
     * The view model holds interval as a String, so the raw text is passed on without parsing. An
     * empty field gives an empty string.
     */
    private InverseBindingListener editTextIntervalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.interval
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextInterval);
            RepeatingTransactionDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setInterval(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editTextTransactionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTransactionName);
            RepeatingTransactionDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Only the weeks button reports back: the months button's checked state is derived as the
     * negation of weekly, so a single boolean covers both choices.
     */
    private InverseBindingListener radioButtonWeeksandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weekly
            boolean callbackArg_0 = radioButtonWeeks.isChecked();
            RepeatingTransactionDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setWeekly(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and fills a 17-slot array in the order given
     * by sIncludes and sViewsWithIds.
     */
    public DialogRepeatingTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogRepeatingTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the include binding and slot 1 for the
        // view model, matching the cases in onFieldChange. The array indices here must agree with
        // the slot numbers set up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Tags that mapBindings used to locate the bound views are reset to null.
        this.accountSpinner.setTag(null);
        this.categorySpinner.setTag(null);
        this.dialogTransactionDate.setTag(null);
        this.editTextInterval.setTag(null);
        this.editTextTransactionName.setTag(null);
        this.imageButtonClearEnd.setTag(null);
        // Registers the include binding as a child of this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButtonMonths.setTag(null);
        this.radioButtonWeeks.setTag(null);
        // Tags the root view with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting only bit 0x200 is enough for a full refresh: every guard mask in executeBindings
     * contains 0x200, so all values are read and pushed and all listeners attached. The include
     * binding is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included binding still has
     * work of its own.
     */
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

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel viewModel) {
        // Observes the new view model in slot 1 and drops the previous registration. Its property
        // notifications then arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask in executeBindings, so a new view model
            // re-reads every property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding include, int fieldId) {
        // Only a whole-object change on the include marks bit 0x1. Changes to single fields are
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel viewModel, int fieldId) {
        // BR._all means the whole view model changed and marks every view-model-dependent
        // binding. The other ids map to single properties as listed in the flag mapping (for
        // example BR.name, 0x4). Returning true schedules a rebind.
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
        else if (fieldId == BR.categoryIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accountIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.endString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.interval) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.weekly) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.endSet) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCategoryIndex = 0;
        java.lang.String viewModelEndString = null;
        int viewModelAccountIndex = 0;
        java.lang.String viewModelInterval = null;
        java.lang.String viewModelName = null;
        boolean viewModelNotWeekly = false;
        boolean viewModelWeekly = false;
        int viewModelEndSet = 0;
        // Local copy so a concurrent setViewModel cannot swap the object in the middle of the
        // pass.
        org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel viewModel = mViewModel;


        // 0x3fe covers bits 1 to 9, meaning any view-model bit or the initial bit. If only the
        // include bit 0x1 is set, no view-model getter is called.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Each mask is the property's bit plus 0x2 (whole view model) plus 0x200 (initial
            // pass). For example, 0x212 = 0x10 (accountIndex) + 0x2 + 0x200.
            if ((dirtyFlags & 0x212L) != 0) {

                    // With a null view model the defaults stay in place (0, null or false), and
                    // those defaults are still pushed to the views below.
                    if (viewModel != null) {
                        // read viewModel.accountIndex
                        viewModelAccountIndex = viewModel.getAccountIndex();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endString
                        viewModelEndString = viewModel.getEndString();
                    }
            }
            // endSet is an int handed straight to setVisibility, so it must be one of View's
            // visibility constants.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endSet, used as the visibility of the clear button
                        viewModelEndSet = viewModel.getEndSet();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryIndex
                        viewModelCategoryIndex = viewModel.getCategoryIndex();
                    }
            }
            // notWeekly is computed even with no view model. weekly then defaults to false, so the
            // months button ends up checked and the weeks button unchecked.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekly
                        viewModelWeekly = viewModel.getWeekly();
                    }
                // read !viewModel.weekly
                viewModelNotWeekly = !viewModelWeekly;
            }
            // Example: a name change sets only 0x4. Of all the masks, only 0x206 matches, so only
            // getName is called and only editTextTransactionName is updated below.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interval
                        viewModelInterval = viewModel.getInterval();
                    }
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.accountSpinner, viewModelAccountIndex);
        }
        // Listeners and labels do not depend on view-model values, so they are attached once, on
        // the initial pass only.
        if ((dirtyFlags & 0x200L) != 0) {

            AdapterViewBindingAdapter.setOnItemSelectedListener(this.accountSpinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, accountSpinnerandroidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, categorySpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInterval, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextIntervalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTransactionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTransactionNameandroidTextAttrChanged);
            this.imageButtonClearEnd.setOnClickListener(mCallback1);
            // The include's negative and positive labels come from the expense and income string
            // resources.
            this.include.setNegativeLabel(getRoot().getResources().getString(R.string.dialog_transaction_radio_button_expense_action));
            this.include.setPositiveLabel(getRoot().getResources().getString(R.string.dialog_transaction_radio_button_income_action));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButtonWeeks, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonWeeksandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, viewModelCategoryIndex);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.dialogTransactionDate, viewModelEndString);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.editTextInterval, viewModelInterval);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.editTextTransactionName, viewModelName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.imageButtonClearEnd.setVisibility(viewModelEndSet);
        }
        // The include receives the view model only when the whole object changes or on the initial
        // pass. Single property changes do not reach it through this binding.
        if ((dirtyFlags & 0x202L) != 0) {

            this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The two buttons are always set as opposites from the same weekly value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonMonths, viewModelNotWeekly);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonWeeks, viewModelWeekly);
        }
        // Runs the child's pending bindings after this pass, so the include already sees the view
        // model set just above.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RepeatingTransactionDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearEnd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.categoryIndex
        flag 4 (0x10L): viewModel.accountIndex
        flag 5 (0x20L): viewModel.endString
        flag 6 (0x40L): viewModel.interval
        flag 7 (0x80L): viewModel.weekly
        flag 8 (0x100L): viewModel.endSet
        flag 9 (0x200L): initial binding
    flag mapping end*/
}
