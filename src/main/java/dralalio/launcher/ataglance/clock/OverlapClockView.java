/*
 * Renders the current hour and minute as five glyph outlines, with the first digit of each pair
 * cut out where the following characters overlap it. updateLayout is the single place that turns
 * state into drawing data. It formats the text, works out each character's end position from the
 * kerning and divider overlap, collects the glyphs into two paths, and subtracts a widened copy of
 * the secondary path from the primary one. Every setter that changes time, format, divider or
 * style calls it. onMeasure and onDraw then only read the inner size and the two paths. Colors
 * follow the drawable state, and the shadow is picked from how dark both paint colors are.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.launcher.AttributeResolver;
import app.launcher.ClockViewDefaults;
import app.launcher.ColorContrast;
import app.launcher.PaintShadows;
import app.launcher.TextBounds;
import app.launcher.TextShadow;

import dralalio.launcher.R;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

import java.util.Arrays;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Draws the time with overlapping characters. The first digit of the hours and of the minutes is
 * cut out around the outline of the characters drawn over it.
 */
public final class OverlapClockView extends View {
    public static final ClockViewDefaults Companion = new ClockViewDefaults();

    /**
     * Fraction of one character width by which the characters around the divider are moved
     * together.
     */
    public float dividerOverlapPercentage;

    /**
     * Fraction of a digit pair's combined width that is taken off to pull the pair together
     * (characters 0–1 and 3–4). It starts at 0.16.
     */
    public float kerningFactor;

    /**
     * When false, the hour comes from CLOCK_HOUR_OF_AMPM, giving 1–12, so midnight shows as 12.
     */
    public boolean use24HourFormat;

    /**
     * Chooses between a colon and a hair space (U+200A) as the middle character. Either way the
     * text stays five characters long.
     */
    public boolean useColonAsDivider;

    /** End position of each character, measured from the start of the text. */
    public final float[] charPositions;

    /**
     * Advance width of each of the five characters, filled by getTextWidths in updateLayout.
     */
    public final float[] charWidths;

    /** Characters drawn in the secondary color. */
    public final Path secondaryPath;

    /** Characters drawn in the primary color, cut out around the secondary ones. */
    public final Path primaryPath;

    /**
     * Decides the padding and start margin in updatePaddingForAlignment, and where onDraw places
     * the text.
     */
    public HorizontalClockAlignment horizontalAlignment;

    /**
     * Shadow that we last applied to [primaryPaint] & [secondaryPaint].
     */
    public TextShadow appliedShadow;

    /**
     * May be null, in which case the theme's colorAccent is used.
     */
    public ColorStateList primaryColor;

    public ColorStateList secondaryColor;

    /**
     * Used only when both the primary and secondary colors are dark. It is fixed at construction.
     */
    public final TextShadow darkShadow;

    /** Antialiased; its stroke widens the cut-out outline. */
    public final Paint strokePaint;

    /** Antialiased, primary color. */
    public final Paint primaryPaint;

    /**
     * Used whenever at least one color is not dark. It is built from the shadow resources in the
     * constructor.
     */
    public TextShadow lightShadow;

    /** Antialiased, secondary color. */
    public final Paint secondaryPaint;

    public String text;

    /**
     * Supplies the inner height and the bottom offset used to place glyphs. It needs its paint set
     * before updateLayout reads it.
     */
    public final TextBounds textBounds;

    public LocalDateTime time;

    /**
     * Inner width is where the last character ends, rounded to whole pixels. charPositions is
     * always created with five entries here, so the empty check does not fire.
     */
    private final int getInnerWidth() {
        final float[] positions = this.charPositions;
        if (positions.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return MathKt.roundToInt(positions[positions.length - 1]);
    }

    private final int getInnerHeight() {
        return this.textBounds.bounds.height();
    }

    private final void setDividerOverlapPercentage(final float value) {
        if (this.dividerOverlapPercentage != value) {
            this.dividerOverlapPercentage = value;
            this.updateLayout();
        }

    }

    private final void setLightClockTextShadow(final TextShadow value) {
        this.lightShadow = value;
        this.updateShadow();
    }

    private final void setUseColonAsDivider(final boolean value) {
        if (this.useColonAsDivider != value) {
            this.useColonAsDivider = value;
            this.updateLayout();
        }

    }

    /**
     * Set the style properties of the clock.
     * @param textSizeDp Size of the font in dp.
     * @param kerningFactor Kerning between digits, as a fraction of the digit widths.
     * @param strokeSizeDp Stroke size of the outline in dp.
     * @param useColonAsDivider Whether the colon is visible between HH and mm.
     * @param dividerOverlapPercentage Fraction of one character width by which the characters
     *   around the divider are moved together. May be negative.
     */
    public final void setClockStyle(final Typeface typeface,
                                    final int textSizeDp,
                                    final float kerningFactor,
                                    final int strokeSizeDp,
                                    final boolean useColonAsDivider,
                                    final float dividerOverlapPercentage) {
        // Converts dp to pixels. For example, 60 dp at density 2.5 gives 150 px.
        final float textSizePixels = textSizeDp * this.getContext().getResources().getDisplayMetrics().density;
        // The stroke is centred on the outline, so only half of it reaches outwards. Doubling the
        // width makes the cut-out extend strokeSizeDp beyond the secondary glyphs.
        final float strokeSizePixels = strokeSizeDp * this.getContext().getResources().getDisplayMetrics().density * (float)2;
        // Nothing is rebuilt unless at least one style value differs from what the paints and
        // fields already hold.
        if (!Intrinsics.areEqual(this.primaryPaint.getTypeface(), typeface) || this.primaryPaint.getTextSize() != textSizePixels || this.kerningFactor != kerningFactor || this.strokePaint.getStrokeWidth() != strokeSizePixels || this.useColonAsDivider != useColonAsDivider || this.dividerOverlapPercentage != dividerOverlapPercentage) {
            this.primaryPaint.setTypeface(typeface);
            this.primaryPaint.setTextSize(textSizePixels);
            this.secondaryPaint.setTypeface(typeface);
            this.secondaryPaint.setTextSize(textSizePixels);
            this.strokePaint.setTypeface(typeface);
            this.strokePaint.setTextSize(textSizePixels);
            this.kerningFactor = kerningFactor;
            this.strokePaint.setStrokeWidth(strokeSizePixels);
            // These setters may each run updateLayout on their own. The final updateLayout still
            // runs, so the paths are rebuilt with the new typeface, size and bounds even when
            // neither setter changed anything.
            this.setUseColonAsDivider(useColonAsDivider);
            this.setDividerOverlapPercentage(dividerOverlapPercentage);
            // Bounds are taken from the updated paint before the last layout, since the inner
            // height and the glyph offsets come from them.
            this.textBounds.setPaint(this.primaryPaint);
            this.updateLayout();
        }
    }

    @Override
    public final void drawableStateChanged() {
        // Each state change can pick a different color from the ColorStateLists, so the colors and
        // shadow are re-resolved and the view is redrawn.
        super.drawableStateChanged();
        this.updateColors();
        this.invalidate();
    }

    /**
     * Rebuilds the text, the character positions and both paths from the current time and style.
     * It then asks for a new measure or only a redraw. The old inner size is read before anything
     * changes, so the end can tell whether the content size moved.
     */
    public final void updateLayout() {
        /**
         * The view is re-measured below when its inner size changes and it wraps its content.
         */
        final int oldWidth = this.getInnerWidth();
        final int oldHeight = this.getInnerHeight();
        // Both hour sources return at most two digits and minutes are 0–59. With %02d the text is
        // therefore always exactly five characters, which fills the five-slot arrays exactly.
        final int hour = this.use24HourFormat ? this.time.getHour() : this.time.get(ChronoField.CLOCK_HOUR_OF_AMPM);
        final Object[] args = new Object[]{hour, this.time.getMinute()};
        final String format = this.useColonAsDivider ? "%02d:%02d" : "%02d\u200a%02d";
        // A fixed locale keeps the digits ASCII whatever the device's default locale formats
        // numbers as.
        final Locale locale = Locale.US;
        final String text = String.format(locale, format, Arrays.copyOf(args, args.length));
        this.text = text;
        this.primaryPaint.getTextWidths(text, this.charWidths);
        final Paint paint = this.primaryPaint;
        final float[] widths = this.charWidths;
        final int count = widths.length;

        // Each character's end position is a running sum of widths, minus the overlaps. For
        // example, with all widths 100, kerning 0.16 and zero overlap and letter spacing, the
        // positions are 68, 168, 268, 336, 436. That makes the inner width 436.
        float acc = 0.0F;
        for (int index = 0; index < count; ++index) {
            final float w = widths[index];
            acc += w;
            // At the first digit of each pair (index 0 or 3), the pair's widths times
            // kerningFactor are taken off. This shifts the second digit back over the first.
            if (index % 3 == 0 && index + 1 < this.charWidths.length) {
                acc -= (widths[index + 1] + w) * this.kerningFactor + paint.getLetterSpacing();
            }

            // After the second hour digit and after the divider, 2 × width ×
            // dividerOverlapPercentage is removed. For example, width 100 and 0.1 gives 20 each
            // time, so the minutes move 40 closer. A negative value spreads them apart instead.
            if (index == 1 || index == 2) {
                acc -= paint.getLetterSpacing();
                acc -= w * 2 * this.dividerOverlapPercentage;
            }

            this.charPositions[index] = acc;
        }

        /** Clear the old paths. */
        this.primaryPath.rewind();
        this.secondaryPath.rewind();
        // A single scratch path is reused for each glyph and then for the widened outline.
        final Path charPath = new Path();
        final int textLength = this.text.length();

        for (int index = 0; index < textLength; ++index) {
            float xOffset;
            // Character i starts where character i−1 ends, so the first one starts at 0.
            if (index == 0) {
                xOffset = 0.0F;
            } else {
                xOffset = this.charPositions[index - 1];
            }

            /**
             * Move upwards to account for inner padding.
             * Some fonts draw text overflowing the bounds.
             */
            final float yOffset = -(float) this.textBounds.bounds.bottom + this.getInnerHeight();
            this.primaryPaint.getTextPath(this.text, index, index + 1, xOffset, yOffset, charPath);
            final Path target;
            // Indexes 0 and 3 are the first digits of the hours and minutes. The second digits and
            // the divider go into the secondary path.
            if (index % 3 == 0) {
                target = this.primaryPath;
            } else {
                target = this.secondaryPath;
            }

            target.op(charPath, Path.Op.UNION);
        }

        // The secondary glyphs are grown by the stroke, and the result is subtracted from the
        // primary glyphs. This leaves a gap around every place the secondary characters overlap
        // them. It only works after every glyph has been added to both paths.
        this.strokePaint.getFillPath(this.secondaryPath, charPath);
        this.primaryPath.op(charPath, Path.Op.DIFFERENCE);
        final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Only a wrapping view whose inner size changed needs a new measure, otherwise a redraw is
        // enough.
        if (layoutParams != null && (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) && (this.getInnerWidth() != oldWidth || this.getInnerHeight() != oldHeight)) {
            this.requestLayout();
        } else {
            this.invalidate();
        }
    }

    public final void updatePaddingForAlignment() {
        // The variable named textStartPadding is used as the top padding in both cases. It is 32
        // dp, for example 80 px at density 2.5.
        final float density = this.getContext().getResources().getDisplayMetrics().density;
        final int textStartPadding = MathKt.roundToInt((float)32 * density);
        ViewGroup.LayoutParams layout;
        ViewGroup.MarginLayoutParams params;
        switch(this.horizontalAlignment) {
            case START:
                // START keeps the side padding, uses 4 dp at the bottom and sets the start margin
                // to the material8 dimension. The margin step is skipped when there are no layout
                // params yet, as during construction, or when they are not margin params.
                this.setPadding(this.getPaddingLeft(), textStartPadding, this.getPaddingRight(), MathKt.roundToInt((float)4 * this.getContext().getResources().getDisplayMetrics().density));
                layout = this.getLayoutParams();
                params = layout instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layout : null;
                if (params != null) {
                    final int marginStart = MathKt.roundToInt(this.getResources().getDimension(R.dimen.material8));
                    final int currentTopMargin = params.topMargin;
                    final int currentEndMargin = params.getMarginEnd();
                    final int currentBottomMargin = params.bottomMargin;
                    params.setMarginStart(marginStart);
                    params.topMargin = currentTopMargin;
                    params.setMarginEnd(currentEndMargin);
                    params.bottomMargin = currentBottomMargin;
                    // Reassigning the params is what makes the parent apply the new margin.
                    this.setLayoutParams(params);
                }
                break;
            case CENTER:
                // CENTER uses 32 dp of padding at both top and bottom and clears the start margin.
                // The other margins keep their values.
                this.setPadding(this.getPaddingLeft(), textStartPadding, this.getPaddingRight(), textStartPadding);
                layout = this.getLayoutParams();
                params = layout instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layout : null;
                if (params != null) {
                    final int currentTopMargin = params.topMargin;
                    final int currentEndMargin = params.getMarginEnd();
                    final int currentBottomMargin = params.bottomMargin;
                    params.setMarginStart(0);
                    params.topMargin = currentTopMargin;
                    params.setMarginEnd(currentEndMargin);
                    params.bottomMargin = currentBottomMargin;
                    this.setLayoutParams(params);
                }
                break;
            default:
                // Any alignment value other than START or CENTER throws.
                throw new NoWhenBranchMatchedException();
        }

    }

    public final HorizontalClockAlignment getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    public final LocalDateTime getTime() {
        return this.time;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Whatever the alignment, the primary path is drawn first and the secondary path on top of
        // it.
        final int innerWidth = this.getInnerWidth();
        final int innerHeight = this.getInnerHeight();
        float dx;
        float dy;
        switch(this.horizontalAlignment) {
            case CENTER:
                // CENTER splits the free space evenly. For example, width 600 with no padding and
                // an inner width of 436 leaves 164, so the text starts at 82.
                dx = (this.getWidth() - this.getPaddingLeft() - innerWidth - this.getPaddingRight());
                dy = (this.getHeight() - this.getPaddingTop() - innerHeight - this.getPaddingBottom());
                canvas.translate((dx / (float)2 + this.getPaddingLeft()), (dy / (float)2 + this.getPaddingTop()));
                canvas.drawPath(this.primaryPath, this.primaryPaint);
                canvas.drawPath(this.secondaryPath, this.secondaryPaint);
                break;
            case START:
                // START sits the text on the bottom padding instead of centring it vertically.
                dy = (this.getHeight() - this.getPaddingBottom() - innerHeight);
                // In RTL start lies on the right, so the text is placed against the right padding.
                if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    dx = (this.getWidth() - this.getPaddingRight() - innerWidth);
                    canvas.translate(dx, dy);
                } else {
                    dx = this.getPaddingLeft();
                    canvas.translate(dx, dy);
                }

                canvas.drawPath(this.primaryPath, this.primaryPaint);
                canvas.drawPath(this.secondaryPath, this.secondaryPaint);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The requested size is the padding plus the inner text box. resolveSize then fits it to
        // the parent's spec, using the exact size or capping it at the maximum.
        final int width = this.getPaddingLeft() + this.getInnerWidth() + this.getPaddingRight();
        final int height = this.getPaddingTop() + this.getInnerHeight() + this.getPaddingBottom();
        this.setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public final void set24HourFormat(final boolean value) {
        if (this.use24HourFormat != value) {
            this.use24HourFormat = value;
            this.updateLayout();
        }

    }

    public final void setHorizontalAlignment(final HorizontalClockAlignment value) {
        if (this.horizontalAlignment != value) {
            this.horizontalAlignment = value;
            this.updatePaddingForAlignment();
            this.updateLayout();
        }

    }

    public final void setTime(final LocalDateTime value) {
        // The layout is rebuilt only for a different time. The comparison treats two nulls as
        // equal and does not throw on null.
        if (!Intrinsics.areEqual(this.time, value)) {
            this.time = value;
            this.updateLayout();
        }

    }

    public final void updateColors() {
        int primaryTextColor;
        if (this.primaryColor != null) {
            // The color for the current drawable state is chosen, falling back to the list's
            // default when no state matches.
            primaryTextColor = this.primaryColor.getColorForState(this.getDrawableState(), this.primaryColor.getDefaultColor());
        } else {
            primaryTextColor = AttributeResolver.resolveColorAttr(this.getContext(), android.R.attr.colorAccent);
        }

        this.primaryPaint.setColor(primaryTextColor);
        int secondaryTextColor;
        if (this.secondaryColor != null) {
            secondaryTextColor = this.secondaryColor.getColorForState(this.getDrawableState(), this.secondaryColor.getDefaultColor());
        } else {
            secondaryTextColor = AttributeResolver.resolveColorAttr(this.getContext(), android.R.attr.colorAccent);
        }

        this.secondaryPaint.setColor(secondaryTextColor);
        // A color change can switch between the dark and light shadow, so the shadow is
        // re-checked.
        this.updateShadow();
    }

    public final void updateShadow() {
        TextShadow correctShadow;
        // The dark shadow applies only when both colors are dark. One light color is enough to
        // choose the light shadow.
        if (ColorContrast.of(this.primaryPaint.getColor()).isDark() && ColorContrast.of(this.secondaryPaint.getColor()).isDark()) {
            correctShadow = this.darkShadow;
        } else {
            correctShadow = this.lightShadow;
        }

        // The shadow is applied and the view redrawn only when the choice changes from what the
        // paints already carry.
        if (!Intrinsics.areEqual(correctShadow, this.appliedShadow)) {
            this.appliedShadow = correctShadow;
            PaintShadows.applyShadow(this.primaryPaint, correctShadow);
            PaintShadows.applyShadow(this.secondaryPaint, correctShadow);
            this.invalidate();
        }

    }

    public OverlapClockView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The initial time is the epoch in UTC, so the view first shows 00:00.
        this.time = LocalDateTime.ofEpochSecond(0L, 0, ZoneOffset.UTC);
        this.use24HourFormat = true;
        this.horizontalAlignment = HorizontalClockAlignment.CENTER;
        this.kerningFactor = 0.16F;
        this.useColonAsDivider = true;
        this.text = "";
        this.charWidths = new float[5];
        this.textBounds = new TextBounds();
        this.charPositions = new float[5];
        this.primaryPath = new Path();
        this.secondaryPath = new Path();
        Paint primaryPaint = new Paint();
        primaryPaint.setAntiAlias(true);
        primaryPaint.setStyle(Paint.Style.FILL);
        this.primaryPaint = primaryPaint;
        Paint secondaryPaint = new Paint();
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStyle(Paint.Style.FILL);
        this.secondaryPaint = secondaryPaint;
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.strokePaint = strokePaint;
        TextShadow noShadow = TextShadow.DEFAULT;
        // All three shadows start as the same value. The first updateShadow therefore changes
        // nothing until lightShadow is replaced below.
        this.appliedShadow = noShadow;
        this.lightShadow = noShadow;
        this.darkShadow = noShadow;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OverlapClockView, 0, 0);
        try {
            this.primaryColor = a.getColorStateList(R.styleable.OverlapClockView_clockPrimaryColor);
            this.secondaryColor = a.getColorStateList(R.styleable.OverlapClockView_clockSecondaryColor);
            // Colors are resolved here, while the attribute values are still being read. The
            // shadow check inside runs against the placeholder shadows.
            this.updateColors();
            float textSize = a.getDimension(R.styleable.OverlapClockView_clockTextSize, a.getResources().getDimension(R.dimen.overlap_clock_default_text_size));
            this.primaryPaint.setTextSize(textSize);
            this.secondaryPaint.setTextSize(textSize);
            this.strokePaint.setTextSize(textSize);
            int shadowColor = ContextCompat.getColor(context, R.color.shadow);
            TextShadow shadow;
            // A zero color is fully transparent, and in that case the light shadow stays at
            // DEFAULT. Otherwise the radius and offsets come from integer resources.
            if (shadowColor != 0) {
                float shadowRadius = a.getResources().getInteger(R.integer.shadow_radius);
                float shadowDx = a.getResources().getInteger(R.integer.shadow_dx);
                float shadowDy = a.getResources().getInteger(R.integer.shadow_dy);
                shadow = new TextShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            } else {
                shadow = noShadow;
            }

            // Assigning the light shadow re-runs updateShadow, which applies it unless both colors
            // are dark.
            this.setLightClockTextShadow(shadow);
            // The cut-out size from attributes becomes the stroke width directly, without the
            // doubling used in setClockStyle.
            this.strokePaint.setStrokeWidth(a.getDimension(R.styleable.OverlapClockView_clockCutoutSize, a.getResources().getDimension(R.dimen.overlap_clock_default_cutout)));
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }

        this.updatePaddingForAlignment();
        // The bounds must come from the configured paint before the first updateLayout, which
        // builds the initial paths and size.
        this.textBounds.setPaint(this.primaryPaint);
        this.updateLayout();
    }
}
