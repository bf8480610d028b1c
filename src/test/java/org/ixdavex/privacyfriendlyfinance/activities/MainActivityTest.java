/*
 * Drives MainActivity under Robolectric as a person would. Some tests seed finance.json through
 * FinanceStore before the activity starts. Then the tests click rows and buttons, fill dialogs and
 * check both the list rows and activity.store. Every helper that acts idles the main looper first
 * or after, so posted UI work and newly shown dialogs are in place before the assertions. A row is
 * read as its text1 and text2 joined by " | ", with text2 holding the formatted date and the
 * signed amount. Starting the activity again after a change checks that the change reached the
 * file.
 */
package org.ixdavex.privacyfriendlyfinance.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.persistence.FinanceStore;
import org.ixdavex.privacyfriendlyfinance.persistence.Transaction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app from its start: the list, and the dialogs as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Taken from the clock, so the tests work with offsets from today rather than fixed dates.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * setup takes the activity through create, start and resume; idling afterwards lets posted
     * work fill the list before it is read.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads only the rows that are laid out, so count uses the adapter when the total matters.
     */
    private static List<String> rows(MainActivity activity) {
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText() + " | "
                    + ((TextView) list.getChildAt(i).findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    /**
     * Idling first lets a dialog that a click has just opened be shown, so it becomes the latest
     * one.
     */
    private static Dialog latest() {
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Idling after the click lets the dialog's handler and the list refresh run before the caller
     * checks anything.
     */
    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void pickDate(Dialog dialog, int id, LocalDate date) {
        click(dialog, id);
        DatePickerDialog picker = (DatePickerDialog) latest();
        // DatePicker months run from 0 and LocalDate months from 1, so March is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ok(picker);
    }

    private static String date(LocalDate date) {
        // Uses the view model's own formatter, so the expected strings follow whatever format the
        // app shows.
        return org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CurrencyInputBindableViewModel.formatDate(date);
    }

    @Test
    public void startShowsStoredTransactionsNewestFirstAndSearchNarrowsThem() {
        // Writes to the file the activity then loads, since the rows checked at 490 come from it.
        FinanceStore store = new FinanceStore(new File(RuntimeEnvironment.getApplication().getFilesDir(), "finance.json"));
        Transaction rent = new Transaction(TODAY.minusDays(3));
        rent.name = "Rent";
        // Cents: -50000 shows as -500.00 and 250075 as +2500.75.
        rent.amount = -50000;
        store.put(store.transactions, rent);
        Transaction salary = new Transaction(TODAY);
        salary.name = "Salary";
        salary.amount = 250075;
        store.put(store.transactions, salary);

        MainActivity activity = start();
        // Salary is dated today and Rent three days ago, so the newest-first order puts Salary
        // above Rent.
        assertEquals(Arrays.asList("Salary | " + date(TODAY) + "   +2500.75", "Rent | " + date(TODAY.minusDays(3)) + "   -500.00"), rows(activity));

        SearchView search = activity.findViewById(R.id.search_transaction);
        // "eN" matches Rent but not Salary, which shows the search ignores case.
        search.setQuery("eN", false);
        assertEquals(Arrays.asList("Rent | " + date(TODAY.minusDays(3)) + "   -500.00"), rows(activity));
        search.setQuery("", false);
        assertEquals(2, rows(activity).size());

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // Row 1 is Rent, the older one.
        Dialog edit = latest();
        assertEquals("Rent", ((TextView) edit.findViewById(R.id.editText_transaction_name)).getText().toString());
        // The amount field shows the size without a sign; expense or income is held by the radio
        // buttons.
        assertEquals("500.00", ((TextView) edit.findViewById(R.id.dialog_transaction_amount)).getText().toString());
    }

    @Test
    public void transactionDialogStoresItsAccountCategoryAndItselfAndEditsIt() {
        MainActivity activity = start();
        activity.findViewById(R.id.button_add_transaction).performClick();
        Dialog transaction = latest();
        // A new transaction dialog starts on today's date.
        assertEquals(date(TODAY), ((TextView) transaction.findViewById(R.id.dialog_transaction_date)).getText().toString());

        click(transaction, R.id.button_add_account);
        Dialog account = latest();
        // The shared amount input reads Debit in the account dialog, where the transaction dialog
        // reads Expense.
        assertEquals("Debit", ((RadioButton) account.findViewById(R.id.radioButton_transaction_expense)).getText().toString());
        type(account, R.id.editText_account_name, "Wallet");
        // "40" is stored as 4000 cents, checked at 525; "150" likewise becomes a budget of 15000.
        type(account, R.id.dialog_transaction_amount, "40");
        ok(account);
        click(transaction, R.id.button_add_category);
        Dialog category = latest();
        type(category, R.id.editText_account_name, "Food");
        type(category, R.id.editText_budget, "150");
        ((ColorPickerView) category.findViewById(R.id.color_picker_view)).setColor(0xFFFF0000, true);
        ok(category);
        // An account or category just made is already selected in the open transaction dialog.
        assertEquals("Wallet", ((Spinner) transaction.findViewById(R.id.account_spinner)).getSelectedItem().toString());
        assertEquals("Food", ((Spinner) transaction.findViewById(R.id.category_spinner)).getSelectedItem().toString());
        assertEquals(4000, activity.store.accounts.get(0).startBalance);
        assertEquals(Long.valueOf(15000), activity.store.categories.get(0).budget);
        assertEquals(0xFFFF0000, activity.store.categories.get(0).color);

        type(transaction, R.id.editText_transaction_name, "Groceries");
        // "12.5" with expense checked becomes -12.50 in the row.
        type(transaction, R.id.dialog_transaction_amount, "12.5");
        ((RadioButton) transaction.findViewById(R.id.radioButton_transaction_expense)).setChecked(true);
        pickDate(transaction, R.id.dialog_transaction_date, TODAY.minusDays(1));
        ok(transaction);
        assertEquals(Arrays.asList("Groceries | " + date(TODAY.minusDays(1)) + "   -12.50"), rows(activity));
        Transaction stored = activity.store.transactions.get(0);
        // The stored transaction refers to its account and category by id.
        assertEquals(activity.store.accounts.get(0).id, stored.accountId);
        assertEquals(activity.store.categories.get(0).id, stored.categoryId);

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Dialog edit = latest();
        type(edit, R.id.editText_transaction_name, "Market");
        ok(edit);
        // Still one row after the edit, so the edit replaced the transaction instead of adding
        // one.
        assertEquals(Arrays.asList("Market | " + date(TODAY.minusDays(1)) + "   -12.50"), rows(activity));
    }

    @Test
    public void makingAStoredTransactionRepeatingReplacesItOnOkOnly() {
        FinanceStore store = new FinanceStore(new File(RuntimeEnvironment.getApplication().getFilesDir(), "finance.json"));
        Transaction refund = new Transaction(TODAY);
        refund.name = "Refund";
        refund.amount = 500;
        store.put(store.transactions, refund);
        MainActivity activity = start();
        // First cancels the repeating dialog, then opens it again from the same row and confirms
        // it, so the cancel must leave the stored refund unchanged.
        for (boolean confirm : new boolean[] {false, true}) {
            ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
            click(latest(), R.id.textView_repeating);
            Dialog repeating = latest();
            // 6 replaces the refund's 5, so the later rows show +6.00.
            type(repeating, R.id.dialog_transaction_amount, "6");
            if (confirm) {
                ok(repeating);
            } else {
                ((AlertDialog) repeating).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                assertEquals(Arrays.asList("Refund | " + date(TODAY) + "   +5.00"), rows(activity));
            }
        }
        List<String> replaced = Arrays.asList("Refund | " + date(TODAY) + "   +6.00");
        assertEquals(replaced, rows(activity));
        // The second start reads the file again, so the single +6.00 row is also what was saved.
        assertEquals(replaced, rows(start()));
    }

    /**
     * Makes a weekly Gym expense of 20.00 from start through the dialogs, with end left unset when
     * null.
     */
    private static MainActivity addRepeating(LocalDate start, LocalDate end) {
        MainActivity activity = start();
        activity.findViewById(R.id.button_add_transaction).performClick();
        Dialog transaction = latest();
        type(transaction, R.id.editText_transaction_name, "Gym");
        type(transaction, R.id.dialog_transaction_amount, "20");
        ((RadioButton) transaction.findViewById(R.id.radioButton_transaction_expense)).setChecked(true);
        pickDate(transaction, R.id.dialog_transaction_date, start);
        click(transaction, R.id.textView_repeating);
        // Opening the repeating dialog closes the transaction dialog it came from.
        assertFalse(transaction.isShowing());
        Dialog repeating = latest();
        assertEquals("Gym", ((EditText) repeating.findViewById(R.id.editText_transaction_name)).getText().toString());
        // The repeating dialog takes over the typed name and amount, with the amount formatted to
        // two decimals.
        assertEquals("20.00", ((EditText) repeating.findViewById(R.id.dialog_transaction_amount)).getText().toString());
        ((RadioButton) repeating.findViewById(R.id.radioButton_weeks)).setChecked(true);
        if (end != null) {
            // In the repeating dialog the date view with this id holds the end date, as
            // BindingTest also shows.
            pickDate(repeating, R.id.dialog_transaction_date, end);
        }
        ok(repeating);
        return activity;
    }

    private static int count(MainActivity activity) {
        // Counts every item in the adapter, including rows not laid out.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void repeatingTransactionAddsEachOccurrenceUpToTodayOnce() {
        MainActivity activity = addRepeating(TODAY.minusWeeks(5), null);
        assertEquals("Gym | " + date(TODAY) + "   -20.00", rows(activity).get(0));
        // Weekly from five weeks ago gives occurrences 0 to 5, so 6 rows, the newest dated today.
        assertEquals(6, count(activity));
        // A new start loads the file and runs again without doubling the rows, because the stored
        // added count lets it resume.
        assertEquals(6, count(start()));
    }

    @Test
    public void repeatingTransactionAddsNoneAfterItsEnd() {
        // Ten weeks ago up to one day before three weeks ago covers the occurrences 10 down to 4
        // weeks ago, 7 in all; the one three weeks ago falls after the end.
        MainActivity activity = addRepeating(TODAY.minusWeeks(10), TODAY.minusWeeks(3).minusDays(1));
        assertEquals("Gym | " + date(TODAY.minusWeeks(4)) + "   -20.00", rows(activity).get(0));
        assertEquals(7, count(activity));
    }
}
