/*
 * Builds a SpannableString from an ActionContainer's text and its annotations. toSpannable works
 * in a fixed order: first style ranges through applyStyles, then span annotations through
 * SpanFactory, then link targets, then links, whose spans come from the supplied spanCache. Every
 * span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at a range edge does not take on that
 * span. The caller-supplied density is used to convert font sizes.
 */
package app.text.spans

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import annotated.ActionContainer
import annotated.ActionHandler
import annotated.LinkTarget
import annotated.SpanAnnotation
import annotated.TextStyle
import decoration.TextDecoration
import font.FontFamily
import font.FontMapper
import font.FontStyleDefaults
import font.FontWeight
import spans.SpanAppliers
import spans.SpanFactory
import units.Density

object SpannableBuilder {

    private fun applyStyles(
        spannable: SpannableString,
        style: TextStyle,
        start: Int,
        end: Int,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver
    ) {
        // Colour and font size are always delegated to the helpers, whatever the other style
        // fields hold.
        SpanAppliers.setColor(spannable, style.color, start, end)
        SpanAppliers.setFontSize(spannable, style.fontSize, density, start, end)

        // A StyleSpan is added only when the weight or the font style is set. For example, a Bold
        // weight with no font style maps through FontMapper as Bold plus Normal.
        if (style.fontWeight == null && style.fontStyle == null) {
            style.fontStyle
        } else {
            val fontWeight = style.fontWeight ?: FontWeight.Normal
            val fontStyle = style.fontStyle ?: FontStyleDefaults.Normal
            // The typeface style comes from the weight and the font style, each
            // defaulting to normal when unset.
            spannable.setSpan(
                StyleSpan(FontMapper.toTypefaceStyle(fontWeight, fontStyle)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        style.fontSynthesis

        // Underline and line-through are checked separately, so a decoration that contains both
        // adds both spans over the same range.
        style.textDecoration?.let { decoration ->
            if (decoration.contains(TextDecoration.Underline)) {
                spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (decoration.contains(TextDecoration.LineThrough)) {
                spannable.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // A set geometric transform becomes a horizontal ScaleXSpan using its factor.
        style.geometricTransform?.let { scaleX ->
            spannable.setSpan(ScaleXSpan(scaleX.factor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Locale list and background are applied last, through the shared helpers.
        SpanAppliers.setLocaleList(spannable, style.localeList, start, end)
        SpanAppliers.setBackground(spannable, style.background, start, end)
    }

    /*Переводит ActionContainer в SpannableString с поддержкой всех его аннотаций и стилей.*/

    @JvmStatic
    fun toSpannable(
        actionContainer: ActionContainer,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanCache: SpanCache
    ): SpannableString {
        // All annotation ranges below are character offsets into this same text.
        val spannable = SpannableString(actionContainer.text)

        // Each style annotation's item is cast to TextStyle. A null styles list adds nothing.
        actionContainer.styles?.forEach { annotation: ActionContainer.ActionItem<*> ->
            val nonNullStyle = (annotation.component1() as TextStyle).copy(fontFamily = null)
            applyStyles(spannable, nonNullStyle, annotation.component2(), annotation.component3(), density, fontFamilyResolver)
        }

        // The range 0 to length asks for every span annotation in the whole text.
        actionContainer.spanAnnotations(0, actionContainer.length).forEach { annotation ->
            val action = annotation.component1()
            spannable.setSpan(
                SpanFactory.createSpan(action as SpanAnnotation),
                annotation.component2(),
                annotation.component3(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        actionContainer.linkTargets(0, actionContainer.length).forEach { linkTargetAnnotation ->
            val action = linkTargetAnnotation.component1() as LinkTarget
            spannable.setSpan(
                spanCache.getLinkSpan(action),
                linkTargetAnnotation.component2(),
                linkTargetAnnotation.component3(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A LinkAction gets a URL span built from a copy of its range. Any other handler gets a
        // clickable span built from the whole annotation.
        actionContainer.links(0, actionContainer.length).forEach { annotation ->
            val actionHandler = annotation.item
            if (actionHandler is ActionHandler.LinkAction) {
                actionHandler.listener
                spannable.setSpan(
                    spanCache.getUrlSpan(annotation.urlRangeOf()),
                    annotation.start,
                    annotation.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannable.setSpan(
                    spanCache.getClickableSpan(annotation),
                    annotation.start,
                    annotation.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }
    /**
     * Rebuilds the item as a LinkAction with the same start and end. It is reached only after the
     * caller has checked the item is a LinkAction, so the cast holds.
     */
    private fun ActionContainer.ActionItem<*>.urlRangeOf(): ActionContainer.ActionItem<*> {
        val linkAction = this.item as ActionHandler.LinkAction
        return ActionContainer.ActionItem(linkAction, this.start, this.end)
    }
}
