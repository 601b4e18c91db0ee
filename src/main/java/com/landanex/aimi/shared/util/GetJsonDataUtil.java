/*
 * Loads an asset text file through the given context's AssetManager and returns it as one string,
 * logging failures through LogUtil instead of throwing.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON files shipped in the app's assets.
 */
public class GetJsonDataUtil {

    /** The text of assets/fileName, "" when it cannot be read. */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // The reader, and with it the asset stream, is closed by try-with-resources, also after an
        // error.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, which leaves JSON meaning unchanged because
                // line breaks are only whitespace there.
                sb.append(line);
            }
        } catch (IOException e) {
            LogUtil.e("GetJsonDataUtil", "cannot read " + fileName + ": " + e.getMessage());
        }
        return sb.toString();
    }
}
