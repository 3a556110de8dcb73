package app.survey.cache

import org.json.JSONObject

/**
 * Each top-level key becomes one entry; values that are not JSON objects are skipped.
 */
object SurveyCacheLoader {
    fun loadEntries(obj: JSONObject) {
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val item = obj[key] as? JSONObject ?: continue
            val v = item.optString("v")
            val k = item.optString("k")
            if (k.isEmpty()) continue
            // "a,b" gives two keys.
            val keysArray = k.split(",")
            val surveyEntry = SurveyEntry(key, keysArray, v)
            SurveyEntry.entries.add(surveyEntry)
        }
    }
}
