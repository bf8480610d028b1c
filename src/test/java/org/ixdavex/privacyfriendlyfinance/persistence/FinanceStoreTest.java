/*
 * Runs two Robolectric tests against a FinanceStore kept in a JSON file inside a temporary folder.
 * The first puts one record of each kind, puts a changed copy of the transaction, then opens a
 * second store on the same file and compares each record's JSON form with what was put. The second
 * gives addOccurrences a monthly repeating transaction and checks which dated transactions end up
 * in the file after repeated calls.
 */
package org.ixdavex.privacyfriendlyfinance.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The JSON storage and the occurrences of repeating transactions. */
@RunWith(RobolectricTestRunner.class)
public class FinanceStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void whatIsStoredIsReadBackAndChangesReplaceById() throws Exception {
        File file = new File(folder.getRoot(), "finance.json");
        FinanceStore store = new FinanceStore(file);
        Account account = new Account();
        account.name = "Bank";
        account.startBalance = -99;
        store.put(store.accounts, account);
        Category category = new Category();
        category.color = 0xFF00FF00;
        store.put(store.categories, category);
        Transaction transaction = new Transaction(LocalDate.of(2026, 2, 3));
        transaction.amount = 1234;
        transaction.accountId = account.id;
        store.put(store.transactions, transaction);
        RepeatingTransaction repeating = new RepeatingTransaction(transaction);
        // The end date lies before the transaction's own date, yet the record must still come back
        // with the same JSON.
        repeating.end = LocalDate.of(2026, 1, 1);
        repeating.interval = 2;
        store.put(store.repeatingTransactions, repeating);
        // The copy is put after the original, and the later check that only one transaction is
        // read back shows the store replaced the first one instead of adding a second.
        Transaction edited = new Transaction(transaction);
        edited.name = "Edited";
        store.put(store.transactions, edited);

        FinanceStore read = new FinanceStore(file);
        assertEquals(account.toJson().toString(), read.accounts.get(0).toJson().toString());
        // The budget was never set on this category, so it must be read back as null, not as some
        // default value.
        assertNull(read.categories.get(0).budget);
        assertEquals(0xFF00FF00, read.categories.get(0).color);
        assertEquals(1, read.transactions.size());
        assertEquals(edited.toJson().toString(), read.transactions.get(0).toJson().toString());
        assertEquals(repeating.toJson().toString(), read.repeatingTransactions.get(0).toJson().toString());
        // A new account in the reopened store must get an id greater than the repeating
        // transaction's, so the id counter carries on from the records read from the file.
        Account next = read.put(read.accounts, new Account());
        assertFalse(next.id <= repeating.id);
    }

    @Test
    public void monthlyOccurrencesCountFromTheStartAndStopAtTheEnd() {
        FinanceStore store = new FinanceStore(new File(folder.getRoot(), "finance.json"));
        // Starting on Jan 31 tests month ends: Feb has no 31st, so its occurrence falls on Feb 28.
        RepeatingTransaction repeating = new RepeatingTransaction(new Transaction(LocalDate.of(2026, 1, 31)));
        repeating.end = LocalDate.of(2026, 5, 30);
        store.put(store.repeatingTransactions, repeating);
        // The same date is given twice, and the expected list holds no duplicates, so a second
        // call must add nothing new.
        store.addOccurrences(LocalDate.of(2026, 4, 30));
        store.addOccurrences(LocalDate.of(2026, 4, 30));
        // A date far past the end must add nothing after May 30.
        store.addOccurrences(LocalDate.of(2026, 12, 31));
        List<LocalDate> dates = new ArrayList<>();
        // The dates are read through a fresh store on the same file, so the occurrences must have
        // been written out, not only kept in memory.
        for (Transaction transaction : new FinanceStore(new File(folder.getRoot(), "finance.json")).transactions) {
            dates.add(transaction.date);
        }
        // Mar 31 rather than Mar 28 shows each date is counted from the start, not from the
        // previous occurrence; May 31 is after the May 30 end, so Apr 30 is the last.
        assertEquals(List.of(LocalDate.of(2026, 1, 31), LocalDate.of(2026, 2, 28), LocalDate.of(2026, 3, 31), LocalDate.of(2026, 4, 30)), dates);
    }
}
