/*
 * Empty abstract TextPaint subclass that adds no members of its own.
 */
package app.text.spans;

import android.text.TextPaint;

public abstract class TextPaintBase extends TextPaint {}
