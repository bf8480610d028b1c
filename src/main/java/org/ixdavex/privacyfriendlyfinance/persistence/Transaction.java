package org.ixdavex.privacyfriendlyfinance.persistence;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;

/** A transaction: its signed amount in cents (below zero: an expense), date, account and category. */
public class Transaction extends Entity {
    public long amount;
    public LocalDate date;
    public long accountId;
    public long categoryId;

    public Transaction(LocalDate date) {
        this.date = date;
    }

    /** A copy, to be edited without touching the stored one. */
    public Transaction(Transaction other) {
        id = other.id;
        name = other.name;
        amount = other.amount;
        date = other.date;
        accountId = other.accountId;
        categoryId = other.categoryId;
    }

    Transaction(JSONObject json) {
        super(json);
        amount = json.optLong("amount");
        date = LocalDate.parse(json.optString("date"));
        accountId = json.optLong("account");
        categoryId = json.optLong("category");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("amount", amount).put("date", date.toString())
                .put("account", accountId).put("category", categoryId);
    }
}
