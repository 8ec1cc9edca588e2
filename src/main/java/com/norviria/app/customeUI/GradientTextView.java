/*
 * Reads its attributes once, at construction. If both colours are set, a vertical gradient shader
 * is rebuilt each time the height changes, because the gradient spans the view's height in pixels.
 * The font is loaded from assets when a name is given.
 */
package com.norviria.app.customeUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norviria.app.R;

/**
 * Text drawn with a top-to-bottom gradient from app:startcolor to app:endcolor (plain text colour when either is
 * missing). app:fontName (or app:fontsName) names a font file in the assets "fonts/" folder, as MyTextView does.
 */
public class GradientTextView extends AppCompatTextView {

    /**
     * True only when both colours are present in the layout.
     */
    private boolean hasGradient;
    private int startColor;
    private int endColor;

    /**
     * Skips init, so a view made in code has no gradient and keeps the default font.
     */
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        hasGradient = a.hasValue(R.styleable.GradientTextView_startcolor)
                && a.hasValue(R.styleable.GradientTextView_endcolor);
        // The 0 default is read only when hasGradient is false, and the shader is then never set.
        startColor = a.getColor(R.styleable.GradientTextView_startcolor, 0);
        endColor = a.getColor(R.styleable.GradientTextView_endcolor, 0);
        String fontName = a.getString(R.styleable.GradientTextView_fontName);
        if (fontName == null) {
            // Read only when app:fontName is absent.
            fontName = a.getString(R.styleable.GradientTextView_fontsName);
        }
        // Recycled before the font is loaded; the TypedArray must not be used after this.
        a.recycle();
        if (fontName != null) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (hasGradient) {
            // Runs from y 0 to y h: with h 60 the top is startColor, y 30 lies halfway and the
            // bottom is endColor. CLAMP keeps the end colours past either edge.
            getPaint().setShader(new LinearGradient(0, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
        }
    }
}
