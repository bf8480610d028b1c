/*
 * Gives a category a budget that may be null and a colour, both kept in Entity's JSON object.
 */
package org.ixdavex.privacyfriendlyfinance.persistence;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/** A category, with its budget in cents (null: none) and its colour. */
public class Category extends Entity {
    public Long budget;
    public int color = Color.GRAY;

    public Category() {
    }

    Category(JSONObject json) {
        super(json);
        // A missing key reads as no budget, not 0; org.json's put with a null value drops the key,
        // so toJson writes a null budget that way.
        budget = json.has("budget") ? json.optLong("budget") : null;
        // With no color key, the gray default is kept.
        color = json.optInt("color", color);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("budget", budget).put("color", color);
    }
}
