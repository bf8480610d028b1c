package org.ixdavex.privacyfriendlyfinance.activities.viewmodel;

import androidx.databinding.BaseObservable;

import org.ixdavex.privacyfriendlyfinance.persistence.Transaction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** The transaction list: the stored transactions, newest first, narrowed by the search text. */
public class TransactionListViewModel extends BaseObservable {
    private final List<Transaction> transactions = new ArrayList<>();
    private final List<Transaction> shown = new ArrayList<>();
    private String search = "";

    public void setTransactions(List<Transaction> stored) {
        transactions.clear();
        transactions.addAll(stored);
        transactions.sort(Comparator.comparing((Transaction t) -> t.date).thenComparingLong(t -> t.id).reversed());
        filter();
    }

    /** Shows only the transactions whose names hold the text, ignoring case; blank shows all. */
    public void setSearch(String search) {
        this.search = search.toLowerCase(Locale.ROOT);
        filter();
    }

    private void filter() {
        shown.clear();
        for (Transaction transaction : transactions) {
            if (transaction.name.toLowerCase(Locale.ROOT).contains(search)) {
                shown.add(transaction);
            }
        }
        notifyChange();
    }

    /** The transactions shown, as the list last changed. */
    public List<Transaction> getTransactions() {
        return shown;
    }
}
