/*
 * Extends the transaction view model, so name, amount, date, account and category are edited
 * exactly as for a single transaction, on the same object. It adds the interval as text, the
 * weekly flag and an optional end. The end has no bindable of its own: setEnd notifies endString
 * and endSet, so the label and the clear button update. getRepeatingTransaction writes the amount,
 * then the parsed interval.
 */
package org.ixdavex.privacyfriendlyfinance.activities.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.persistence.Account;
import org.ixdavex.privacyfriendlyfinance.persistence.Category;
import org.ixdavex.privacyfriendlyfinance.persistence.RepeatingTransaction;

import java.time.LocalDate;
import java.util.List;

/**
 * Edits a repeating transaction: what a transaction has, its date being the start, and every
 * interval weeks or months, until an optional end.
 */
public class RepeatingTransactionDialogViewModel extends TransactionDialogViewModel {
    private final RepeatingTransaction repeating;
    /**
     * The interval as typed; it is parsed only in getRepeatingTransaction.
     */
    private String interval;

    public RepeatingTransactionDialogViewModel(Context context, RepeatingTransaction repeating, List<Account> accounts, List<Category> categories) {
        super(context, repeating, accounts, categories);
        this.repeating = repeating;
        // A stored interval of 2 starts the field as "2".
        interval = String.valueOf(repeating.interval);
    }

    @Bindable
    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
        notifyPropertyChanged(BR.interval);
    }

    @Bindable
    public boolean getWeekly() {
        return repeating.weekly;
    }

    public void setWeekly(boolean weekly) {
        repeating.weekly = weekly;
        notifyPropertyChanged(BR.weekly);
    }

    public LocalDate getEnd() {
        return repeating.end;
    }

    public void setEnd(LocalDate end) {
        repeating.end = end;
        // There is no bindable end, so the two properties derived from it are notified instead.
        notifyPropertyChanged(BR.endString);
        notifyPropertyChanged(BR.endSet);
    }

    @Bindable
    public String getEndString() {
        return repeating.end == null ? context.getString(R.string.dialog_repeating_transaction_no_end) : formatDate(repeating.end);
    }

    /** The visibility of the button that clears the end. */
    @Bindable
    public int getEndSet() {
        // With no end set, the clear button is hidden because there is nothing to clear.
        return repeating.end == null ? View.GONE : View.VISIBLE;
    }

    public void clearEnd() {
        setEnd(null);
    }

    /** The repeating transaction with what was entered; blank, unparsable or lower intervals are 1. */
    public RepeatingTransaction getRepeatingTransaction() {
        // Called for its effect: it writes the entered amount into the same object as repeating,
        // since the constructor passed repeating to super.
        getTransaction();
        try {
            // For example, " 3 " gives 3, while "0" or "-2" gives 1. "x", blank text and numbers
            // too large for an int throw NumberFormatException, which gives 1 below.
            repeating.interval = Math.max(1, Integer.parseInt(interval.trim()));
        } catch (NumberFormatException e) {
            repeating.interval = 1;
        }
        return repeating;
    }
}
