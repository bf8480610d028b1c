package org.ixdavex.privacyfriendlyfinance.activities.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.persistence.Account;

/** Edits an account: its name, and its starting balance through the currency input. */
public class AccountDialogViewModel extends CurrencyInputBindableViewModel {
    private final Account account;

    public AccountDialogViewModel(Context context, Account account) {
        super(context, account.startBalance);
        this.account = account;
    }

    @Bindable
    public String getName() {
        return account.name;
    }

    public void setName(String name) {
        account.name = name;
        notifyPropertyChanged(BR.name);
    }

    /** The account with what was entered. */
    public Account getAccount() {
        account.startBalance = getAmount();
        return account;
    }
}
