/*
 * Draws one bitmap centred at (centerX, centerY) and scaled by scale. While inEdit is set it adds
 * a white frame, a red delete handle at the top-left and a blue resize handle at the bottom-right.
 * onSizeChanged places the image once, and onDraw and onTouchEvent both work from imageBounds.
 * Touch handling picks a mode on ACTION_DOWN and keeps it through the moves until the gesture
 * ends. A centre of -1 marks an image not yet placed, which both drawing and touch treat as
 * nothing to show.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One image laid over the video. In edit mode it has a frame: dragging the image moves it, the
 * bottom-right corner resizes it and the top-left corner removes it. Out of edit mode it draws
 * the image alone and lets touches pass.
 */
public class StickerView extends View {

    /** Told of a sticker's operations. */
    public interface StickerEditCallback {
    }

    public interface OperationListener extends StickerEditCallback {
    }

    /**
     * Gesture mode set on ACTION_DOWN and cleared by any action other than a down or a move.
     */
    private static final int NONE = 0, DRAG = 1, RESIZE = 2;

    public Bitmap bitmap;
    public boolean inEdit;
    public StickerEditCallback operationListener;
    /** Centre of the image in this view, and its scale; the centre is placed on first layout. */
    public float centerX = -1, centerY = -1, scale = 1;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Touch radius of both handles, also used as their drawn radius.
     */
    private final float handleRadius;
    private int mode = NONE;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        // 16 density-independent pixels, for example 32 px at density 2, so the handles keep one
        // physical size on every screen.
        handleRadius = 16 * context.getResources().getDisplayMetrics().density;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerEditCallback listener) {
        operationListener = listener;
    }

    /** Where the image is drawn, in this view's coordinates. */
    public RectF imageBounds() {
        // Half extents follow the scale, for example a 200 by 100 bitmap at scale 0.5 spans 50
        // either side of centerX and 25 above and below centerY. A bitmap must be set before this
        // is called.
        float halfWidth = bitmap.getWidth() * scale / 2, halfHeight = bitmap.getHeight() * scale / 2;
        return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Placement happens only while centerX is still negative, so a later size change keeps
        // where the user moved the image. A bitmap set after the first layout waits for the next
        // size change.
        if (centerX < 0 && bitmap != null && width > 0 && height > 0) {
            centerX = width / 2f;
            centerY = height / 2f;
            // Fits the image inside the view without enlarging it: an 800 by 400 bitmap in a 400
            // by 300 view gives min(0.5, 0.75) = 0.5, and a bitmap smaller than the view keeps
            // scale 1.
            scale = Math.min(1, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap exists and has been placed.
        if (bitmap == null || centerX < 0) {
            return;
        }
        RectF bounds = imageBounds();
        // The paint is shared with the frame and handles, so its style is set back to fill before
        // the bitmap is drawn.
        paint.setStyle(Paint.Style.FILL);
        // A null source rectangle takes the whole bitmap and stretches it into bounds.
        canvas.drawBitmap(bitmap, null, bounds, paint);
        if (inEdit) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.WHITE);
            canvas.drawRect(bounds, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(bounds.left, bounds.top, handleRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(bounds.right, bounds.bottom, handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false out of edit mode lets the touch reach views beneath, so an unselected
        // sticker does not block the video.
        if (!inEdit || bitmap == null || centerX < 0) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        RectF bounds = imageBounds();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete handle is tested first, so a touch there removes the view even though
                // the corner also lies on the image bounds. The parent must be a ViewGroup.
                if (Math.hypot(x - bounds.left, y - bounds.top) <= handleRadius) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                }
                // Resize is tested before the plain bounds check because a quarter of the handle
                // circle lies inside the image.
                if (Math.hypot(x - bounds.right, y - bounds.bottom) <= handleRadius) {
                    mode = RESIZE;
                } else if (bounds.contains(x, y)) {
                    mode = DRAG;
                } else {
                    // A down outside both the image and the handles is declined, so this view gets
                    // no further events for that gesture.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Dragging moves the centre by the finger's change since the last event.
                    centerX += x - lastX;
                    centerY += y - lastY;
                } else if (mode == RESIZE) {
                    // Sets the scale so the half diagonal reaches the finger: for a 300 by 400
                    // bitmap the half diagonal is 250, so a finger 125 px from the centre gives
                    // scale 0.5. The scale never goes below 0.1.
                    float halfDiagonal = (float) Math.hypot(bitmap.getWidth(), bitmap.getHeight()) / 2;
                    scale = Math.max(0.1f, (float) Math.hypot(x - centerX, y - centerY) / halfDiagonal);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return mode != NONE;
            default:
                // UP, CANCEL and any other action end the gesture, and the event counts as handled
                // only if a gesture was running.
                boolean handled = mode != NONE;
                mode = NONE;
                return handled;
        }
    }
}
