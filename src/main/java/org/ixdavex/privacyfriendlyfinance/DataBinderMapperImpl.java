/*
 * Maps eight layout resources to their binding classes, and binding property ids to their names.
 * getDataBinder turns an R.layout id into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against that layout's expected
 * "layout/<name>_0" string before building the binding. getLayoutId goes the other way, from such
 * a tag back to the R.layout id, and convertBrIdToString reads names from a table that mirrors BR.
 * collectDependencies supplies the androidx base adapters mapper as the one dependency.
 */
package org.ixdavex.privacyfriendlyfinance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ixdavex.privacyfriendlyfinance.databinding.ActivityBaseBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.ActivityStackedBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.ContentTransactionListBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogAccountBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogCategoryBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogRepeatingTransactionBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogTransactionBindingImpl;
import org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYSTACKED = 2;

  private static final int LAYOUT_CONTENTTRANSACTIONLIST = 3;

  private static final int LAYOUT_DIALOGACCOUNT = 4;

  private static final int LAYOUT_DIALOGCATEGORY = 5;

  private static final int LAYOUT_DIALOGREPEATINGTRANSACTION = 6;

  private static final int LAYOUT_DIALOGTRANSACTION = 7;

  private static final int LAYOUT_FRAGMENTCURRENCYINPUT = 8;

  /**
   * Keys are R.layout ids and values are the local codes below; it is filled once in the static
   * block, one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stacked, LAYOUT_ACTIVITYSTACKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_transaction_list, LAYOUT_CONTENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account, LAYOUT_DIALOGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category, LAYOUT_DIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeating_transaction, LAYOUT_DIALOGREPEATINGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction, LAYOUT_DIALOGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_input, LAYOUT_FRAGMENTCURRENCYINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole switch and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a literal so that a tag of any type can be checked; a
      // wrong tag throws, e.g. "layout/activity_base_1" for activity_base gives an
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTACKED: {
          if ("layout/activity_stacked_0".equals(tag)) {
            return new ActivityStackedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stacked is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTRANSACTIONLIST: {
          if ("layout/content_transaction_list_0".equals(tag)) {
            return new ContentTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNT: {
          if ("layout/dialog_account_0".equals(tag)) {
            return new DialogAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORY: {
          if ("layout/dialog_category_0".equals(tag)) {
            return new DialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEATINGTRANSACTION: {
          if ("layout/dialog_repeating_transaction_0".equals(tag)) {
            return new DialogRepeatingTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeating_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTION: {
          if ("layout/dialog_transaction_0".equals(tag)) {
            return new DialogTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYINPUT: {
          if ("layout/fragment_currency_input_0".equals(tag)) {
            return new FragmentCurrencyInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built, so this
    // overload returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a tag that is not
    // listed.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 16.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built in a nested class, so it is filled the first time sKeys is read rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 16 match the BR constants one for one, e.g. 15 maps to "viewModel" as BR.viewModel
     * is 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountIndex");
      sKeys.put(2, "amountColor");
      sKeys.put(3, "amountString");
      sKeys.put(4, "budget");
      sKeys.put(5, "categoryIndex");
      sKeys.put(6, "color");
      sKeys.put(7, "dateString");
      sKeys.put(8, "endSet");
      sKeys.put(9, "endString");
      sKeys.put(10, "expense");
      sKeys.put(11, "interval");
      sKeys.put(12, "name");
      sKeys.put(13, "negativeLabel");
      sKeys.put(14, "positiveLabel");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "weekly");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of the tag checks in getDataBinder, e.g. "layout/dialog_account_0" maps to
     * R.layout.dialog_account.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_stacked_0", R.layout.activity_stacked);
      sKeys.put("layout/content_transaction_list_0", R.layout.content_transaction_list);
      sKeys.put("layout/dialog_account_0", R.layout.dialog_account);
      sKeys.put("layout/dialog_category_0", R.layout.dialog_category);
      sKeys.put("layout/dialog_repeating_transaction_0", R.layout.dialog_repeating_transaction);
      sKeys.put("layout/dialog_transaction_0", R.layout.dialog_transaction);
      sKeys.put("layout/fragment_currency_input_0", R.layout.fragment_currency_input);
    }
  }
}
