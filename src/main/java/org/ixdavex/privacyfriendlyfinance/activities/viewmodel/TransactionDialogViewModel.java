/*
 * Edits a transaction in place for the dialog. The account and category are exposed as positions
 * in the store's lists and stored as ids. The constructor resolves the transaction's ids to
 * positions and writes them back, so an id found in neither list becomes the first item's id.
 * Name, date, account and category are written as they change. The amount is copied from the
 * currency input only in getTransaction.
 */
package org.ixdavex.privacyfriendlyfinance.activities.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.persistence.Account;
import org.ixdavex.privacyfriendlyfinance.persistence.Category;
import org.ixdavex.privacyfriendlyfinance.persistence.Entity;
import org.ixdavex.privacyfriendlyfinance.persistence.Transaction;

import java.time.LocalDate;
import java.util.List;

/**
 * Edits a transaction: name, amount, date, and its account and category as positions in the lists
 * the dialog's spinners show.
 */
public class TransactionDialogViewModel extends CurrencyInputBindableViewModel {
    private final Transaction transaction;
    /**
     * The same lists the spinners show, so a position here matches a spinner row.
     */
    private final List<Account> accounts;
    private final List<Category> categories;

    public TransactionDialogViewModel(Context context, Transaction transaction, List<Account> accounts, List<Category> categories) {
        super(context, transaction.amount);
        this.transaction = transaction;
        this.accounts = accounts;
        this.categories = categories;
        // Resolves each id to a position and writes it back. An unknown id gives position 0, so
        // the transaction takes the first item's id. With an empty list the id stays as it was.
        setAccountIndex(getAccountIndex());
        setCategoryIndex(getCategoryIndex());
    }

    /**
     * A linear search that returns 0 when no item has the id. That is the same result as a match
     * on the first item, so a caller cannot tell the two apart.
     */
    private static int indexOf(List<? extends Entity> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == id) {
                return i;
            }
        }
        return 0;
    }

    @Bindable
    public String getName() {
        return transaction.name;
    }

    public void setName(String name) {
        transaction.name = name;
        notifyPropertyChanged(BR.name);
    }

    public LocalDate getDate() {
        return transaction.date;
    }

    public void setDate(LocalDate date) {
        transaction.date = date;
        // The date has no bindable itself, so only the formatted text shown by the dialog is
        // notified.
        notifyPropertyChanged(BR.dateString);
    }

    @Bindable
    public String getDateString() {
        return formatDate(transaction.date);
    }

    @Bindable
    public int getAccountIndex() {
        return indexOf(accounts, transaction.accountId);
    }

    /** Ignores a position outside the list, such as a spinner's nothing-selected. */
    public void setAccountIndex(int accountIndex) {
        // A spinner's nothing-selected position of -1 leaves the id unchanged. The property is
        // still notified, so the binding reads getAccountIndex again.
        if (accountIndex >= 0 && accountIndex < accounts.size()) {
            transaction.accountId = accounts.get(accountIndex).id;
        }
        notifyPropertyChanged(BR.accountIndex);
    }

    @Bindable
    public int getCategoryIndex() {
        return indexOf(categories, transaction.categoryId);
    }

    public void setCategoryIndex(int categoryIndex) {
        if (categoryIndex >= 0 && categoryIndex < categories.size()) {
            // Same rule as for accounts: out-of-range positions keep the current category id.
            transaction.categoryId = categories.get(categoryIndex).id;
        }
        notifyPropertyChanged(BR.categoryIndex);
    }

    /** The transaction with what was entered. */
    public Transaction getTransaction() {
        // Only the amount is copied at this point; the other fields were written by their setters
        // as the user edited them.
        transaction.amount = getAmount();
        return transaction;
    }
}
