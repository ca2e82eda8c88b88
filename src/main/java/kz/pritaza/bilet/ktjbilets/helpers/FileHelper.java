/*
 * Opens a raw resource by its id from the context's resources and returns the stream; the caller
 * is responsible for closing it.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;

import java.io.InputStream;

public class FileHelper {

    public static InputStream LoadFile (int fileId, Context context)
    {
        InputStream inputStream = context.getResources().openRawResource(fileId);
        return inputStream;
    }
}
