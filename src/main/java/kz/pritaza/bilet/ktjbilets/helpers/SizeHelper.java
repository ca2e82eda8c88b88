/*
 * Converts between dp and pixels using the display density of the held context or a given
 * activity. getDpInPx truncates, while the other two add 0.5 before casting, which rounds. E.g. at
 * density 1.5, 3 dp gives 4 px in getDpInPx and 5 in GetPixelFromDp.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class SizeHelper {

    private Context context;

    public SizeHelper(Context context)
    {
        this.context=context;
    }

    public int getDpInPx(int dp)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale);
    }

    public int GetPixelFromDp(float dp)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int GetDipsFromPixel(float pixels, FragmentActivity fragment)
    {
        float scale = fragment.getResources().getDisplayMetrics().density;
        return (int)(pixels / scale + 0.5f);
    }
}
