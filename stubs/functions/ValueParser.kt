// Stand-in for Kotlin's three-argument function type (kotlin.jvm.functions), renamed: the type of a
// template field's reader.
package functions

import org.json.JSONObject
import parsing.ParseContext

interface ValueParser<A, R> : (A, JSONObject, ParseContext) -> R {
    override fun invoke(key: A, json: JSONObject, env: ParseContext): R
}

interface FieldReader<A, B, C, R> : (A, B, C) -> R
