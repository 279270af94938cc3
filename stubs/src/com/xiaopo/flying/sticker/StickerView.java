// Stand-in for the sticker library's StickerView: a FrameLayout that draws its stickers over its children.
// New stickers are centred at half the view's size. Dragging a sticker moves it; the current sticker has a
// border and corner icons whose events act on it (delete, zoom). While locked nothing moves and neither
// border nor icons are drawn. Constrained keeps each sticker's centre inside the view.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One finger drags a sticker and the zoom icon only scales it; unlike the library, a second finger
 * neither pinches nor rotates, the zoom icon never rotates, and the library's XML attributes such
 * as showBorder and showIcons are ignored, so the border and icons always show while unlocked.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private boolean constrained;
    private boolean locked;
    private Sticker current;
    private BitmapStickerIcon activeIcon;
    private float lastX, lastY;
    private final Matrix downMatrix = new Matrix();
    private float downDistance;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 14 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
    }

    public StickerView setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView addSticker(Sticker sticker) {
        stickers.add(sticker);
        current = sticker;
        invalidate();
        return this;
    }

    public void removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
    }

    public void removeCurrentSticker() {
        stickers.remove(current);
        current = null;
        invalidate();
    }

    /** Scales the current sticker about its centre by how far the touch is from it, relative to the down touch. */
    public void zoomCurrentSticker(MotionEvent event) {
        if (current == null || downDistance == 0) return;
        current.matrix.set(downMatrix);
        float[] c = current.center();
        float scale = distance(c, event.getX(), event.getY()) / downDistance;
        current.matrix.postScale(scale, scale, c[0], c[1]);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            if (!sticker.placed && getWidth() > 0) place(sticker);
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (current == null || locked) return;
        float[] p = current.corners();
        int[] border = {0, 1, 3, 2, 0};
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(p[border[i] * 2], p[border[i] * 2 + 1], p[border[i + 1] * 2], p[border[i + 1] * 2 + 1], borderPaint);
        }
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, p[icon.gravity * 2], p[icon.gravity * 2 + 1], iconRadius);
        }
    }

    private void place(Sticker sticker) {
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        sticker.placed = true;
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (current == null) return null;
        float[] p = current.corners();
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(p[icon.gravity * 2] - x, p[icon.gravity * 2 + 1] - y) <= iconRadius) return icon;
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private static float distance(float[] c, float x, float y) {
        return (float) Math.hypot(x - c[0], y - c[1]);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (iconAt(ev.getX(), ev.getY()) != null || stickerAt(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeIcon = iconAt(x, y);
                if (activeIcon == null) current = stickerAt(x, y);
                invalidate();
                if (current == null) return false;
                downMatrix.set(current.matrix);
                downDistance = distance(current.center(), x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    if (activeIcon.iconEvent != null) activeIcon.iconEvent.onActionMove(this, event);
                } else if (current != null) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                    if (constrained) constrain(current);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null && activeIcon.iconEvent != null) activeIcon.iconEvent.onActionUp(this, event);
                activeIcon = null;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void constrain(Sticker sticker) {
        float[] c = sticker.center();
        float dx = Math.max(0, Math.min(getWidth(), c[0])) - c[0];
        float dy = Math.max(0, Math.min(getHeight(), c[1])) - c[1];
        sticker.matrix.postTranslate(dx, dy);
    }
}
