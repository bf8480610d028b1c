package org.ixdavex.privacyfriendlyfinance.persistence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What every stored object has: an id (0 until it is stored) and a name.
 */
public abstract class Entity {
    public long id;
    public String name = "";

    protected Entity() {
    }

    protected Entity(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("name", name);
    }

    /** The name, as spinners show it. */
    @Override
    public String toString() {
        return name;
    }
}
