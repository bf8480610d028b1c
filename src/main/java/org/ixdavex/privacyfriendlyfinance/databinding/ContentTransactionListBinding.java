/*
 * Gives typed access to the content_transaction_list layout: its root LinearLayout, RecyclerView
 * and SearchView as final fields, plus the bound TransactionListViewModel. Each static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with this layout's id. The
 * overloads without a component pass DataBindingUtil's default one. A concrete subclass supplies
 * setViewModel, and BindingTest shows DataBindingUtil returning ContentTransactionListBindingImpl
 * for this layout.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionListViewModel;

/**
 * Base type for the content_transaction_list layout: the search box, the list and the bound view
 * model.
 */
public abstract class ContentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchTransaction;

  /**
   * Null until a view model is set, which is why getViewModel is marked nullable.
   */
  @Bindable
  protected TransactionListViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in, so the fields are fixed for the binding's
   * life; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ContentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutRoot, RecyclerView recyclerView,
      SearchView searchTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutRoot = linearLayoutRoot;
    this.recyclerView = recyclerView;
    this.searchTransaction = searchTransaction;
  }

  public abstract void setViewModel(@Nullable TransactionListViewModel viewModel);

  @Nullable
  public TransactionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated root is added to root; BindingTest
    // checks this for another layout through the same DataBindingUtil path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding is mapped to content_transaction_list, and the type
    // argument assumes that is a subclass of this type.
    return ViewDataBinding.<ContentTransactionListBinding>inflateInternal(inflater, R.layout.content_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ContentTransactionListBinding>inflateInternal(inflater, R.layout.content_transaction_list, null, false, component);
  }

  @NonNull
  public static ContentTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from content_transaction_list; BindingTest shows the
    // app's mapper throwing for a view tagged with another layout.
    return (ContentTransactionListBinding)bind(component, view, R.layout.content_transaction_list);
  }
}
