/*
 * Holds the four entity lists in memory, fills them from one JSON file in the constructor and
 * rewrites the whole file from all four lists on each put and each time addOccurrences adds
 * something. A single nextId counter serves all four lists: reading moves it past the highest id
 * found, and put and addOccurrences take new ids from it, so no two stored items share an id. Read
 * and write failures come out as IllegalStateException wrapping the cause.
 */
package org.ixdavex.privacyfriendlyfinance.persistence;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The app's storage: accounts, categories, transactions and repeating transactions, kept in one
 * JSON file and written again whenever something is stored.
 */
public class FinanceStore {
    public final List<Account> accounts = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<RepeatingTransaction> repeatingTransactions = new ArrayList<>();
    private final File file;
    /**
     * Starts at 1 so that id 0 can keep meaning "not stored yet".
     */
    private long nextId = 1;

    public FinanceStore(File file) {
        this.file = file;
        // With no file the lists stay empty and nothing is written until the first store.
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            read(root, "accounts", accounts, Account::new);
            read(root, "categories", categories, Category::new);
            read(root, "transactions", transactions, Transaction::new);
            read(root, "repeatingTransactions", repeatingTransactions, RepeatingTransaction::new);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private <T extends Entity> void read(JSONObject root, String key, List<T> list, Function<JSONObject, T> make) {
        JSONArray array = root.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            T item = make.apply(array.optJSONObject(i));
            list.add(item);
            // Keeps nextId above every id read, for example stored ids 3 and 7 leave it at 8,
            // whatever the order or list.
            nextId = Math.max(nextId, item.id + 1);
        }
    }

    /** Stores a new item (id 0) at the end of its list, or puts a changed one in its place. */
    public <T extends Entity> T put(List<T> list, T item) {
        if (item.id == 0) {
            item.id = nextId++;
            list.add(item);
        } else {
            // The loop replaces every entry with the same id; a nonzero id with no match leaves
            // the list as it was, and the file is still written.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id == item.id) {
                    list.set(i, item);
                }
            }
        }
        // Writes all four lists, not just the one that changed.
        save();
        return item;
    }

    /**
     * Adds each repeating transaction's occurrences up to today, and never past its end, as
     * transactions, each once however often this runs.
     */
    public void addOccurrences(LocalDate today) {
        boolean added = false;
        for (RepeatingTransaction repeating : repeatingTransactions) {
            // The loop resumes at occurrence number added, so a second run adds nothing already
            // made. Each pass raises added, and the loop stops at the first date past today or
            // past end, which leaves added equal to the number made. For weekly with interval 1,
            // starting five weeks ago and added 0, dates 0 to 5 qualify, giving 6 transactions and
            // added 6.
            for (LocalDate date = repeating.occurrence(repeating.added);
                    !date.isAfter(today) && (repeating.end == null || !date.isAfter(repeating.end));
                    date = repeating.occurrence(++repeating.added)) {
                // The copy takes the name, amount, account and category; id and date are replaced
                // next, so stored rows never reuse the repeating transaction's id.
                Transaction transaction = new Transaction(repeating);
                transaction.id = nextId++;
                transaction.date = date;
                transactions.add(transaction);
                added = true;
            }
        }
        // Skipping the write when nothing was due avoids rewriting the file on every call.
        if (added) {
            save();
        }
    }

    private void save() {
        try {
            JSONObject root = new JSONObject().put("accounts", write(accounts)).put("categories", write(categories))
                    .put("transactions", write(transactions)).put("repeatingTransactions", write(repeatingTransactions));
            Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    private static JSONArray write(List<? extends Entity> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (Entity item : list) {
            array.put(item.toJson());
        }
        return array;
    }
}
