// Stand-in for the app's backend API, written for this project: the HTML pages of the input and
// solution screens (a two-number form, and an answer computed from the submitted numbers). The
// app loads them into a WebView without a base URL, so everything is inline; each page calls
// Android.ready() once shown, and the form defines window.collectData() and $.fn.isVisible /
// $.fn.hideKeyboard, which TaskInputActivity calls.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

final class Pages {
    private Pages() {
    }

    /**
     * The input form of a COMPUTE task: two number fields a and b, labelled from the data file.
     * It has no on-page keyboard, so $.fn.isVisible() is false and Back closes the screen.
     */
    static String inputForm(JsonObject task) {
        JsonArray labels = task.getAsJsonArray("labels");
        return page(Catalog.str(task, "title"),
                "<label>" + esc(labels.get(0).getAsString()) + " <input id=\"a\" type=\"number\" step=\"any\"></label>\n"
                + "<label>" + esc(labels.get(1).getAsString()) + " <input id=\"b\" type=\"number\" step=\"any\"></label>\n"
                + "<script>\n"
                + "window.$ = {fn: {\n"
                + "  isVisible: function () { return false; },\n"
                + "  hideKeyboard: function () { if (document.activeElement) document.activeElement.blur(); }\n"
                + "}};\n"
                + "window.collectData = function () {\n"
                + "  var a = document.getElementById('a').value, b = document.getElementById('b').value;\n"
                + "  if (a === '' || b === '') return 'VALIDATE_ERROR';\n"
                + "  return {a: a, b: b};\n"
                + "};\n"
                + "</script>");
    }

    /**
     * The answer of a COMPUTE task from the submitted input, or null when the input is not two
     * numbers a and b.
     */
    static String answer(JsonObject task, String body) {
        JsonObject input = decodeInput(body);
        BigDecimal a = number(input, "a");
        BigDecimal b = number(input, "b");
        if (a == null || b == null) return null;
        boolean sum = "sum".equals(Catalog.str(task, "op"));
        BigDecimal result = sum ? a.add(b) : a.multiply(b);
        return page(Catalog.str(task, "title"), "<p>" + plain(a) + (sum ? " + " : " &times; ") + plain(b)
                + " = <b>" + plain(result) + "</b></p>");
    }

    /** The answer of a non-COMPUTE HTML task: the times table of the task's number. */
    static String table(JsonObject task) {
        int n = task.get("number").getAsInt();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append("<tr><td>").append(n).append(" &times; ").append(i).append("</td><td>= ")
                    .append(n * i).append("</td></tr>\n");
        }
        return page(Catalog.str(task, "title"), "<table>\n" + rows + "</table>");
    }

    /**
     * The app posts what collectData() returned, as serialized by the WebView and then again by
     * Gson: a JSON string that holds the JSON object. Decode until the object shows up.
     */
    private static JsonObject decodeInput(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            for (int i = 0; i < 3 && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString(); i++) {
                e = JsonParser.parseString(e.getAsString());
            }
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /** A JSON number or numeric string of modest size, else null. */
    private static BigDecimal number(JsonObject input, String key) {
        if (input == null || !input.has(key) || !input.get(key).isJsonPrimitive()) return null;
        try {
            BigDecimal n = new BigDecimal(input.get(key).getAsString().trim());
            return n.precision() <= 30 && Math.abs(n.scale()) <= 30 ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<style>body{font-family:sans-serif;margin:16px}label{display:block;margin:12px 0}</style>\n"
                + "</head><body>\n<h3>" + esc(title) + "</h3>\n" + content + "\n"
                + "<script>if (window.Android) Android.ready();</script>\n</body></html>\n";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
