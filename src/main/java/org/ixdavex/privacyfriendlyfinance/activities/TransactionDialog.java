/*
 * Builds the add or edit dialog for one transaction. Both spinners list the store's accounts and
 * categories. The buttons for adding an account or a category open their dialogs and, once one is
 * stored, select it here. OK puts the transaction and refreshes the list. The repeating controls
 * close this dialog without storing and open RepeatingTransactionDialog on a repeating transaction
 * built from what was entered. pickDate and fill are shared with that dialog.
 */
package org.ixdavex.privacyfriendlyfinance.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogTransactionBinding;
import org.ixdavex.privacyfriendlyfinance.persistence.RepeatingTransaction;
import org.ixdavex.privacyfriendlyfinance.persistence.Transaction;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Consumer;

/** The dialog that adds or edits a transaction; OK stores it. */
final class TransactionDialog {
    private TransactionDialog() {
    }

    static void show(MainActivity activity, Transaction transaction) {
        DialogTransactionBinding binding = DialogTransactionBinding.inflate(activity.getLayoutInflater());
        // The adapters are kept so the add-account and add-category callbacks can tell them the
        // store's lists have grown.
        ArrayAdapter<?> accounts = fill(binding.accountSpinner, activity.store.accounts);
        ArrayAdapter<?> categories = fill(binding.categorySpinner, activity.store.categories);
        TransactionDialogViewModel viewModel = new TransactionDialogViewModel(activity, transaction, activity.store.accounts, activity.store.categories);
        binding.setViewModel(viewModel);
        // The picker opens at the transaction's current date. setDate writes the picked date and
        // updates the shown date text.
        binding.dialogTransactionDate.setOnClickListener(v -> pickDate(activity, viewModel.getDate(), viewModel::setDate));
        // After a new account is stored, the spinner is told its list changed and the selection
        // moves to the new account. If indexOf finds nothing it gives -1, which setAccountIndex
        // ignores.
        binding.buttonAddAccount.setOnClickListener(v -> AccountDialog.show(activity, account -> {
            accounts.notifyDataSetChanged();
            viewModel.setAccountIndex(activity.store.accounts.indexOf(account));
        }));
        binding.buttonAddCategory.setOnClickListener(v -> CategoryDialog.show(activity, category -> {
            categories.notifyDataSetChanged();
            viewModel.setCategoryIndex(activity.store.categories.indexOf(category));
        }));
        // The dialog is kept in a variable so the repeat listener can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_transaction_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // The transaction is put, then the activity reloads the list from the store.
                    activity.store.put(activity.store.transactions, viewModel.getTransaction());
                    activity.refresh();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Dismissing does not store this transaction. getTransaction writes the entered amount
        // before the repeating transaction is built from it. transaction.id becomes replacedId, so
        // OK in the next dialog removes the stored transaction with that id.
        View.OnClickListener repeat = v -> {
            dialog.dismiss();
            RepeatingTransactionDialog.show(activity, new RepeatingTransaction(viewModel.getTransaction()), transaction.id);
        };
        binding.textViewRepeating.setOnClickListener(repeat);
        binding.imageViewRepeating.setOnClickListener(repeat);
    }

    /** Lists the items by name in the spinner; the adapter shows the list as it changes. */
    static <T> ArrayAdapter<T> fill(Spinner spinner, List<T> items) {
        // ArrayAdapter takes each row's text from the item's toString. It works on the list it is
        // given, so items added to the store's list appear after notifyDataSetChanged.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return adapter;
    }

    static void pickDate(Context context, LocalDate date, Consumer<LocalDate> onPicked) {
        // DatePickerDialog counts months from 0 and LocalDate from 1, hence the -1 going in and +1
        // coming out. For March, LocalDate month 3 opens the picker at month 2, and picked month 2
        // comes back as 3.
        new DatePickerDialog(context, (view, year, month, day) -> onPicked.accept(LocalDate.of(year, month + 1, day)),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
    }
}
