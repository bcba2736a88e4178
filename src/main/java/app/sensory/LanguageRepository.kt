/*
 * Reads a raw JSON resource once at construction and turns each top-level entry into a Language
 * with font settings and three text strings, cached in a map keyed by that entry's JSON key rather
 * than its code field.
 */
package app.sensory

import android.content.Context
import android.util.Log
import com.visa.R
import org.json.JSONObject

/**
 * The repository is responsible for loading all supported languages during the construction time and
 * cache them into the in-memory map.
 */
class LanguageRepository(context: Context) {

    val languages: HashMap<String, Language>

    // The languages file is loaded only once, during the construction of the repository.
    init {
        val input = context.resources.openRawResource(R.raw.languages)
        // use closes the reader and the resource stream under it, even if reading throws.
        val languagesString = input.bufferedReader().use { it.readText() }
        // The cast succeeds only because parseLanguages builds a HashMap; returning any other Map
        // type would throw ClassCastException here.
        languages = parseLanguages(languagesString) as HashMap<String, Language>
        Log.d("SensoryBranding", languages.size.toString() + " supported languages has been loaded into the memory cache.")
    }

    fun parseLanguages(languageString: String): Map<String, Language> {
        val languagesBundle = JSONObject(languageString)
        val result = HashMap<String, Language>()

        // A missing field or an entry that is not an object throws JSONException, which aborts the
        // whole load instead of skipping that entry.
        languagesBundle.keys().forEach { key ->
            val language = languagesBundle.getJSONObject(key)
            val name = language.getString("name")
            val code = language.getString("code")
            val fontFamily = language.getString("fontFamily")
            val fontNames = language.getString("fontNames")

            val data = language.getJSONObject("data")
            val approve = data.getString("approve")
            val success = data.getString("success")
            val complete = data.getString("complete")

            val textOptionLanguage = TextOptionData(approve, success, complete)
            result[key] = Language(name, code, fontFamily, fontNames, textOptionLanguage)
        }

        return result
    }

    data class Language(
        val name: String,
        val code: String,
        val fontFamily: String,
        val fontNames: String,
        val data: TextOptionData
    )

    data class TextOptionData(
        val approve: String,
        val success: String,
        val complete: String
    )
}
