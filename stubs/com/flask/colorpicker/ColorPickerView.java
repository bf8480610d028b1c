// Small stand-in for the colour picker library, written for this project.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A row of colour swatches; tapping one selects it. The selected swatch is taller and outlined. */
public class ColorPickerView extends View {
    /**
     * Only these eight colours can be picked by touch in this stub; the library's picker offers a
     * colour wheel from which any hue can be chosen.
     */
    private static final int[] SWATCHES = {
        0xFFF44336, // red
        0xFFFF9800, // orange
        0xFFFFEB3B, // yellow
        0xFF4CAF50, // green
        0xFF009688, // teal
        0xFF2196F3, // blue
        0xFF9C27B0, // purple
        0xFFE91E63, // pink
    };

    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int selectedColor = SWATCHES[0];

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        fill.setStyle(Paint.Style.FILL);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3 * density);
        border.setColor(0xFF212121);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Selects the colour (it need not be one of the swatches); listeners hear of it only if callback. */
    public void setColor(int color, boolean callback) {
        // Any colour is stored as given, but a swatch is drawn as selected only when it equals the
        // colour exactly; the library instead marks the nearest point on its wheel.
        selectedColor = color;
        invalidate();
        if (callback) {
            for (OnColorSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onColorSelected(color);
            }
        }
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(48 * density), heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? SWATCHES.length * height : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SWATCHES.length;
        float gap = 2 * density;
        float inset = (bottom - top) * 0.2f;
        float half = border.getStrokeWidth() / 2;
        for (int i = 0; i < SWATCHES.length; i++) {
            float l = left + i * cell + gap;
            float r = left + (i + 1) * cell - gap;
            fill.setColor(SWATCHES[i]);
            if (SWATCHES[i] == selectedColor) {
                canvas.drawRect(l, top, r, bottom, fill);
                canvas.drawRect(l + half, top + half, r - half, bottom - half, border);
            } else {
                canvas.drawRect(l, top + inset, r, bottom - inset, fill);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SWATCHES.length;
                if (cell > 0) {
                    int index = (int) ((event.getX() - getPaddingLeft()) / cell);
                    index = Math.max(0, Math.min(SWATCHES.length - 1, index));
                    setColor(SWATCHES[index], true);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
