package org.ixdavex.privacyfriendlyfinance.activities.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * What the currency input edits: a signed amount in cents, as its size (amountString) and its sign
 * (expense), and the colour the amount is shown in.
 */
public class CurrencyInputBindableViewModel extends BaseObservable {
    protected final Context context;
    private String amountString;
    private long amountSize;
    private boolean expense;

    public CurrencyInputBindableViewModel(Context context, long amount) {
        this.context = context;
        amountSize = Math.abs(amount);
        amountString = formatAmount(amountSize);
        expense = amount < 0;
    }

    /** Cents as text with two decimals. */
    public static String formatAmount(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** Text as cents; blank or unparsable text is 0. */
    public static long parseAmount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP).unscaledValue().longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }

    /** A date in the default locale's medium format. */
    public static String formatDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }

    /** The signed amount in cents. */
    public long getAmount() {
        return expense ? -amountSize : amountSize;
    }

    @Bindable
    public String getAmountString() {
        return amountString;
    }

    /** Keeps the text as typed, so that the binding does not rewrite it, and parses its size. */
    public void setAmountString(String amountString) {
        this.amountString = amountString;
        amountSize = Math.abs(parseAmount(amountString));
        notifyPropertyChanged(BR.amountString);
    }

    @Bindable
    public int getAmountColor() {
        return context.getColor(expense ? R.color.amount_expense : R.color.amount_income);
    }

    @Bindable
    public boolean getExpense() {
        return expense;
    }

    public void setExpense(boolean expense) {
        this.expense = expense;
        notifyPropertyChanged(BR.expense);
        notifyPropertyChanged(BR.amountColor);
    }
}
