/*
 * Fills the account and category spinners from the store and binds a view model around the given
 * repeating transaction. The date field here picks the end date, starting from the current end or
 * from today when there is none. OK removes the stored transaction whose id is replacedId, puts
 * the repeating transaction, adds its occurrences up to today and refreshes the list. Cancel
 * changes nothing in the store, so the transaction it was opened from stays.
 */
package org.ixdavex.privacyfriendlyfinance.activities;

import android.app.AlertDialog;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogRepeatingTransactionBinding;
import org.ixdavex.privacyfriendlyfinance.persistence.RepeatingTransaction;

import java.time.LocalDate;

/**
 * The dialog for a repeating transaction; OK stores it in place of the stored transaction it was
 * opened from (replacedId, 0 for none) and adds its occurrences up to today.
 */
final class RepeatingTransactionDialog {
    private RepeatingTransactionDialog() {
    }

    static void show(MainActivity activity, RepeatingTransaction repeating, long replacedId) {
        DialogRepeatingTransactionBinding binding = DialogRepeatingTransactionBinding.inflate(activity.getLayoutInflater());
        // The adapters returned by fill are not kept, since this dialog has no controls that add
        // accounts or categories.
        TransactionDialog.fill(binding.accountSpinner, activity.store.accounts);
        TransactionDialog.fill(binding.categorySpinner, activity.store.categories);
        RepeatingTransactionDialogViewModel viewModel = new RepeatingTransactionDialogViewModel(activity, repeating, activity.store.accounts, activity.store.categories);
        binding.setViewModel(viewModel);
        // LocalDate.now() is the picker's start only when no end is set; the picked date goes to
        // setEnd.
        binding.dialogTransactionDate.setOnClickListener(v -> TransactionDialog.pickDate(activity,
                viewModel.getEnd() == null ? LocalDate.now() : viewModel.getEnd(), viewModel::setEnd));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_repeating_transaction_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Runs before addOccurrences and refresh, so the refreshed list no longer
                    // holds the transaction this dialog was opened from. If no transaction has
                    // replacedId, nothing is removed.
                    activity.store.transactions.removeIf(transaction -> transaction.id == replacedId);
                    activity.store.put(activity.store.repeatingTransactions, viewModel.getRepeatingTransaction());
                    // Generates occurrences for the schedule just stored, before refresh reads
                    // store.transactions.
                    activity.store.addOccurrences(LocalDate.now());
                    activity.refresh();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
