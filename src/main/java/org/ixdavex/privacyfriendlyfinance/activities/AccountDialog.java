/*
 * Inflates the account layout and binds a view model around a new, empty Account. It then shows
 * them in an alert dialog. OK puts the account into the store's account list and hands the value
 * put returns to onStored. Cancel stores nothing, and the new Account is dropped.
 */
package org.ixdavex.privacyfriendlyfinance.activities;

import android.app.AlertDialog;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogAccountBinding;
import org.ixdavex.privacyfriendlyfinance.persistence.Account;

import java.util.function.Consumer;

/** The dialog that adds an account; OK stores it and hands it on. */
final class AccountDialog {
    /**
     * Only the static show is used; no instances are made.
     */
    private AccountDialog() {
    }

    static void show(MainActivity activity, Consumer<Account> onStored) {
        DialogAccountBinding binding = DialogAccountBinding.inflate(activity.getLayoutInflater());
        AccountDialogViewModel viewModel = new AccountDialogViewModel(activity, new Account());
        binding.setViewModel(viewModel);
        // onStored receives the result of store.put rather than the view model's account. Callers
        // such as TransactionDialog look up the position of that value in the store's list.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_account_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> onStored.accept(activity.store.put(activity.store.accounts, viewModel.getAccount())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
