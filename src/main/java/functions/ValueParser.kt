package functions

import org.json.JSONObject
import parsing.ParseContext

/** A reader of one field: (key, json, context) -> value. */
interface ValueParser<A, R> : (A, JSONObject, ParseContext) -> R {
    override fun invoke(key: A, json: JSONObject, env: ParseContext): R
}

/** A reader of one field taking three arguments. */
interface FieldReader<A, B, C, R> : (A, B, C) -> R
