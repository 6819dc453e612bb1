package app.model;

import c5.e_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an {@link ItemInfo} from a JSON object.
 */
public interface ItemParser {
    /**
     * Declared to throw JSONException, so callers must handle malformed input themselves.
     */
    ItemInfo parse(e_2 ctx, JSONObject json) throws JSONException;
}
