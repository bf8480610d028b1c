package org.ixdavex.privacyfriendlyfinance.persistence;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;

/**
 * A transaction that recurs every interval weeks (weekly) or months from its date, the start,
 * until its end if it has one. added counts the occurrences already made transactions.
 */
public class RepeatingTransaction extends Transaction {
    public int interval = 1;
    public boolean weekly;
    public LocalDate end;
    public int added;

    /** A new repeating transaction with the values of a transaction, starting on its date. */
    public RepeatingTransaction(Transaction transaction) {
        super(transaction);
        id = 0;
    }

    RepeatingTransaction(JSONObject json) {
        super(json);
        interval = json.optInt("interval", 1);
        weekly = json.optBoolean("weekly");
        end = json.has("end") ? LocalDate.parse(json.optString("end")) : null;
        added = json.optInt("added");
    }

    /** The date of occurrence n, counted from 0 at the start. */
    public LocalDate occurrence(int n) {
        return weekly ? date.plusWeeks((long) n * interval) : date.plusMonths((long) n * interval);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("interval", interval).put("weekly", weekly)
                .put("end", end == null ? null : end.toString()).put("added", added);
    }
}
