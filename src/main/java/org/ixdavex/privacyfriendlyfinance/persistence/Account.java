/*
 * Stores an account's starting balance in cents beside the id and name from Entity, in the same
 * JSON object.
 */
package org.ixdavex.privacyfriendlyfinance.persistence;

import org.json.JSONException;
import org.json.JSONObject;

/** An account, with its starting balance in cents. */
public class Account extends Entity {
    public long startBalance;

    public Account() {
    }

    Account(JSONObject json) {
        super(json);
        // optLong gives 0 when the key is missing.
        startBalance = json.optLong("startBalance");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("startBalance", startBalance);
    }
}
