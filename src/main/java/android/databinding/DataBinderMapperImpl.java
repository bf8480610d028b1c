/*
 * Maps Android layout resource ids and view tags to binding classes and back, and turns numeric
 * binding ids into property names. getDataBinder takes a layout id, checks the root view's tag and
 * builds the matching binding for that view. getLayoutId does the reverse, turning a tag string
 * into a layout id. convertBrIdToString reads names from a fixed array whose order sets each id.
 */
package android.databinding;

import android.view.View;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Eight layouts are handled here. Any other layout id falls through to return null.
    switch (layoutId) {
      case  org.ixdavex.privacyfriendlyfinance.R.layout.activity_base: {
        // Every case reads the root view's tag and throws when it is null. A non-null tag that
        // does not match gets an IllegalArgumentException naming the layout and the tag it
        // received.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // The literal's equals takes a tag of any type, so only the exact string matches. For
        // example, "layout/activity_base_1" or a non-String tag fails and throws below.
        if ("layout/activity_base_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.ActivityBaseBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.activity_stacked: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_stacked_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.ActivityStackedBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_stacked is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.content_transaction_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/content_transaction_list_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.ContentTransactionListBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for content_transaction_list is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.dialog_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_account_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.DialogAccountBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_account is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.dialog_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_category_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.DialogCategoryBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.dialog_repeating_transaction: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_repeating_transaction_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.DialogRepeatingTransactionBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_repeating_transaction is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.dialog_transaction: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_transaction_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.DialogTransactionBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_transaction is invalid. Received: " + tag);
      }
      case  org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_currency_input_0".equals(tag)) {
          return new org.ixdavex.privacyfriendlyfinance.databinding.FragmentCurrencyInputBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_currency_input is invalid. Received: " + tag);
      }
    }
    // An unknown layout id gives null instead of an exception, so callers must handle a null
    // binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The overload for several root views returns null for every layout id, because no layout here
    // is mapped through a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String would throw NullPointerException, so null is turned into 0 first.
    if (tag == null) {
      return 0;
    }
    // These cases are the inverse of getDataBinder's tag checks. For example,
    // "layout/dialog_account_0" gives R.layout.dialog_account.
    switch(tag) {
      case "layout/activity_stacked_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.activity_stacked;
      }
      case "layout/dialog_repeating_transaction_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.dialog_repeating_transaction;
      }
      case "layout/fragment_currency_input_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.fragment_currency_input;
      }
      case "layout/content_transaction_list_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.content_transaction_list;
      }
      case "layout/activity_base_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.activity_base;
      }
      case "layout/dialog_transaction_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.dialog_transaction;
      }
      case "layout/dialog_category_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.dialog_category;
      }
      case "layout/dialog_account_0": {
        return org.ixdavex.privacyfriendlyfinance.R.layout.dialog_account;
      }
    }
    // Unknown tags give 0, the same value as a null tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check keeps bad ids from throwing ArrayIndexOutOfBoundsException. With 17 keys,
    // id 15 gives "viewModel", while -1 or 17 gives null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Each name's position in the array is its numeric id, from "_all" at 0 to "weekly" at 16.
     * Inserting or reordering an entry changes the name returned for every later id.
     */
    static String[] sKeys = new String[]{
      "_all",
      "accountIndex",
      "amountColor",
      "amountString",
      "budget",
      "categoryIndex",
      "color",
      "dateString",
      "endSet",
      "endString",
      "expense",
      "interval",
      "name",
      "negativeLabel",
      "positiveLabel",
      "viewModel",
      "weekly"};
  }
}
