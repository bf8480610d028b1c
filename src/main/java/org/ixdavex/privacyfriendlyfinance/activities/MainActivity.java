/*
 * Opens the store backed by finance.json in the app's files directory and adds the occurrences of
 * repeating transactions up to today. It then builds the list screen: the transaction list content
 * goes inside the base layout's frame. The list view model keeps a sorted, filtered copy of the
 * store's transactions, and the adapter reads only that copy. Any property change on the model
 * redraws every row. The dialogs in this package write to store directly and call refresh so the
 * list reloads.
 */
package org.ixdavex.privacyfriendlyfinance.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionListViewModel;
import org.ixdavex.privacyfriendlyfinance.databinding.ActivityBaseBinding;
import org.ixdavex.privacyfriendlyfinance.databinding.ContentTransactionListBinding;
import org.ixdavex.privacyfriendlyfinance.persistence.FinanceStore;
import org.ixdavex.privacyfriendlyfinance.persistence.Transaction;

import java.io.File;
import java.time.LocalDate;

/**
 * The launcher activity: the stored transactions, newest first, with a search box; a tap on one
 * edits it, the add control adds one.
 */
public class MainActivity extends Activity {
    /**
     * Package-visible so the dialogs in this package can read and write it. It is null until
     * onCreate runs.
     */
    FinanceStore store;
    private final TransactionListViewModel viewModel = new TransactionListViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = new FinanceStore(new File(getFilesDir(), "finance.json"));
        // Runs before the first refresh, so occurrences due by today are already in
        // store.transactions when the list is first filled.
        store.addOccurrences(LocalDate.now());
        ActivityBaseBinding base = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // Passing true attaches the inflated content to base.contentFrame.
        ContentTransactionListBinding content = ContentTransactionListBinding.inflate(getLayoutInflater(), base.contentFrame, true);
        content.setViewModel(viewModel);
        TransactionAdapter adapter = new TransactionAdapter();
        content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        content.recyclerView.setAdapter(adapter);
        // setTransactions and setSearch both end in notifyChange, so every reload or search
        // redraws all rows.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                adapter.notifyDataSetChanged();
            }
        });
        content.searchTransaction.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change of the text, including when it is cleared. Clearing
                // gives an empty search, which matches every name.
                viewModel.setSearch(newText);
                return true;
            }
        });
        // Opens the dialog on a new transaction dated today; nothing is stored unless OK is
        // pressed there.
        base.buttonAddTransaction.setOnClickListener(v -> TransactionDialog.show(this, new Transaction(LocalDate.now())));
        // The first fill of the list; until this call the view model holds no transactions.
        refresh();
    }

    /** Shows the stored transactions again, after something was stored. */
    void refresh() {
        // The view model copies the list into its own, sorts it and filters it. Later changes to
        // store.transactions show only after the next call.
        viewModel.setTransactions(store.transactions);
    }

    private class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's two-line row, whose text1 and text2 are filled in onBindViewHolder.
            View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position indexes the filtered list, which is the same list getItemCount counts.
            // The second line shows the date, three spaces, then the amount, with a plus added
            // only above zero. For example, 300 cents shows as "+3.00", -1250 as "-12.50" (the
            // minus comes from formatAmount) and 0 as "0.00".
            Transaction transaction = viewModel.getTransactions().get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(transaction.name);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    CurrencyInputBindableViewModel.formatDate(transaction.date) + "   "
                            + (transaction.amount > 0 ? "+" : "") + CurrencyInputBindableViewModel.formatAmount(transaction.amount));
            // The dialog is given a new Transaction built from this one, not the listed object
            // itself.
            holder.itemView.setOnClickListener(v -> TransactionDialog.show(MainActivity.this, new Transaction(transaction)));
        }

        @Override
        public int getItemCount() {
            // Counts the shown, filtered transactions, so a search narrows the list.
            return viewModel.getTransactions().size();
        }
    }
}
