/*
 * Applies one effect, chosen by type, to a mutable ARGB_8888 copy of the source. Colour effects
 * draw through a ColorMatrix, per-channel ones map each pixel with a lambda, and kernels run a 3 x
 * 3 convolution; sobel, vignette and lookup each make their own pass. The strength, clamped to
 * 0..1, scales each effect, and Group chains three instances of this class.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * A picture filter of the photo editor, run on the CPU with android.graphics (colour matrices,
 * 3 x 3 convolutions and per-pixel work). Types 0 to 23 are the effects in the order of their
 * titles; LOOKUP, OVERLAY and FRAME take a second bitmap (a colour lookup table, an image blended
 * over the picture, a frame drawn over it). The strength, 0 to 1, sets how far the effect goes.
 */
public class ImageFilter
{
    public static final int LOOKUP = 24;
    public static final int OVERLAY = 25;
    public static final int FRAME = 26;

    public final int type;
    final Bitmap second;
    float strength = 0.6F;

    public ImageFilter(int type)
    {
        this(type, null);
    }

    public ImageFilter(int type, Bitmap second)
    {
        this.type = type;
        this.second = second;
        // Invert and the second-bitmap types start at full strength, so they act completely until
        // a slider changes them.
        if(type == 19 || type >= LOOKUP)
            strength = 1.0F;
    }

    public void setStrength(float strength)
    {
        this.strength = Math.max(0.0F, Math.min(1.0F, strength));
    }

    /** Returns a new mutable ARGB_8888 bitmap; the source is left as it is. */
    public Bitmap apply(Bitmap source)
    {
        // The copy gives the in-place helpers (pixels, convolve, sobel, vignette, lookup) a
        // mutable buffer to write into.
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        float s = strength;
        switch(type)
        {
        case 0: // Gray
            ColorMatrix gray = new ColorMatrix();
            gray.setSaturation(1.0F - s);
            return colors(out, gray);
        case 1: // Hue
            return colors(out, hue(s * 180F));
        case 2: // Bright
            return colors(out, scaleOffset(1.0F, s * 120F));
        case 3: // Satiety
            ColorMatrix saturation = new ColorMatrix();
            saturation.setSaturation(1.0F + s * 1.5F);
            return colors(out, saturation);
        case 4: // Contrast
            float contrast = 1.0F + s * 1.5F;
            // The offset keeps 128 fixed. At 0.6 the contrast is 1.9 and the offset -115.2, which
            // leaves 128 at 128 and sends 200 to 264.8, clipped to 255.
            return colors(out, scaleOffset(contrast, 128F * (1.0F - contrast)));
        case 5: // Red
        case 6: // Green
        case 7: // Blue
            float keep = 1.0F - s * 0.7F;
            ColorMatrix channel = new ColorMatrix();
            channel.setScale(type == 5 ? 1.0F : keep, type == 6 ? 1.0F : keep, type == 7 ? 1.0F : keep, 1.0F);
            return colors(out, channel);
        case 8: // Emboss
            // The weights sum to 1 at any strength, so flat areas keep their colour, and strength
            // 0 is the identity.
            return convolve(out, new float[] {-2F * s, -s, 0, -s, 1, s, 0, s, 2F * s});
        case 9: // Sharpen
            float k = s * 2.0F;
            // The weights sum to 1 (1 + 4k - 4k), so flat areas stay the same; at 0.6, k is 1.2
            // and the centre weight 5.8.
            return convolve(out, new float[] {0, -k, 0, -k, 1 + 4 * k, -k, 0, -k, 0});
        case 10: // Poster
            int levels = 2 + (int)((1.0F - s) * 14F);
            // Levels run from 16 at strength 0 to 2 at 1, with 7 at 0.6. With 7 levels, 100 gives
            // round(100 * 6 / 255) = 2, then 2 * 255 / 6 = 85.
            return pixels(out, (c, p) -> Math.round(Math.round(c * (levels - 1) / 255F) * 255F / (levels - 1)));
        case 11: // Whiten
            return pixels(out, (c, p) -> (int)(c + (255 - c) * s * 0.7F));
        case 12: // Expose
            float exposure = (float)Math.pow(2.0, s * 1.5);
            return colors(out, scaleOffset(exposure, 0));
        case 13: // Shadow: lifts the dark parts only
            // Below brightness 128 each channel gains up to 1.5 times the shortfall. At 0.6 a
            // pixel with p = 28 gains 100 * 0.9 = 90; at 128 or above nothing changes.
            return pixels(out, (c, p) -> p < 128 ? (int)(c + (128 - p) * s * 1.5F) : c);
        case 14: // Mono: the brightness in one tint
            ColorMatrix mono = new ColorMatrix(new float[] {
                0.3F * 0.5F, 0.59F * 0.5F, 0.11F * 0.5F, 0, 0,
                0.3F * 0.75F, 0.59F * 0.75F, 0.11F * 0.75F, 0, 0,
                0.3F, 0.59F, 0.11F, 0, 0,
                0, 0, 0, 1, 0});
            return colors(out, mix(mono, s));
        case 15: // Vignette
            return vignette(out, s);
        case 16: // Tone: an S-shaped tone curve
            // Moves each channel toward the curve 127.5 - 127.5 cos(pi c / 255), darker below the
            // middle and lighter above. At 0.6, 64 heads toward about 37.6 and ends at 48.
            return pixels(out, (c, p) -> (int)(c + s * (127.5 - 127.5 * Math.cos(Math.PI * c / 255.0) - c)));
        case 17: // Sepia
            ColorMatrix sepia = new ColorMatrix(new float[] {
                0.393F, 0.769F, 0.189F, 0, 0,
                0.349F, 0.686F, 0.168F, 0, 0,
                0.272F, 0.534F, 0.131F, 0, 0,
                0, 0, 0, 1, 0});
            return colors(out, mix(sepia, s));
        case 18: // Gamma
            double gamma = 1.0 + s * 1.5;
            // An exponent of 1 to 2.5 darkens the mid-tones while 0 and 255 stay fixed; at 0.6,
            // gamma 1.9 maps 128 to 68.
            return pixels(out, (c, p) -> (int)(255.0 * Math.pow(c / 255.0, gamma)));
        case 19: // Invert
            // Full inversion sends c to 255 - c. At strength 0.5 the scale becomes 0 and the
            // offset 127.5, which gives a flat grey.
            return colors(out, mix(new ColorMatrix(new float[] {
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}), s));
        case 20: // Pixel
            // The block size grows with the longer side. At 0.6 a 1000 x 800 picture gives 1 + 30
            // = 31, so it shrinks to 32 x 25 and is scaled back unfiltered into hard blocks.
            int block = 1 + (int)(s * Math.max(out.getWidth(), out.getHeight()) / 20F);
            Bitmap small = Bitmap.createScaledBitmap(out, Math.max(1, out.getWidth() / block), Math.max(1, out.getHeight() / block), false);
            Bitmap pixelated = Bitmap.createScaledBitmap(small, out.getWidth(), out.getHeight(), false);
            return pixelated.copy(Bitmap.Config.ARGB_8888, true);
        case 21: // 3*3: a 3 x 3 blur
            float n = s / 9F;
            // The eight neighbours get s / 9 and the centre 1 - s + s / 9, so the weights sum to
            // 1; full strength is a plain 3 x 3 average.
            return convolve(out, new float[] {n, n, n, n, 1 - s + n, n, n, n, n});
        case 22: // Sobel: edges in white on black
            return sobel(out, s);
        case 23: // Group: contrast, saturation and vignette in a row
            ImageFilter[] group = {new ImageFilter(4), new ImageFilter(3), new ImageFilter(15)};
            for(ImageFilter filter : group)
            {
                // Each step works on the previous step's output, contrast then saturation then
                // vignette, at 0.5 + s / 2, which is 0.8 at the default 0.6.
                filter.setStrength(0.5F + s * 0.5F);
                out = filter.apply(out);
            }
            return out;
        case LOOKUP:
            return lookup(out, second, s);
        case OVERLAY:
        case FRAME:
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // Alpha s * 255 sets how strongly the second bitmap shows, stretched by the Rect to
            // the picture's size. OVERLAY blends with that Porter-Duff mode; FRAME draws plainly
            // over the picture.
            paint.setAlpha((int)(s * 255));
            if(type == OVERLAY)
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            new Canvas(out).drawBitmap(second, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
            return out;
        default:
            return out;
        }
    }

    interface ChannelOp
    {
        /** Maps one channel value c of a pixel whose brightness is p. */
        int map(int c, int p);
    }

    private static Bitmap colors(Bitmap bitmap, ColorMatrix matrix)
    {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    private static ColorMatrix scaleOffset(float scale, float offset)
    {
        return new ColorMatrix(new float[] {
            scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
    }

    /** Turns the hues about the grey axis, keeping the brightness. */
    private static ColorMatrix hue(float degrees)
    {
        float cos = (float)Math.cos(Math.toRadians(degrees)), sin = (float)Math.sin(Math.toRadians(degrees));
        float lr = 0.213F, lg = 0.715F, lb = 0.072F;
        return new ColorMatrix(new float[] {
            lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
            lr - cos * lr + sin * 0.143F, lg + cos * (1 - lg) + sin * 0.140F, lb - cos * lb - sin * 0.283F, 0, 0,
            lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
            0, 0, 0, 1, 0});
    }

    /** The identity blended with the matrix by amount. */
    private static ColorMatrix mix(ColorMatrix matrix, float amount)
    {
        float[] target = matrix.getArray();
        float[] identity = new ColorMatrix().getArray();
        float[] out = new float[20];
        for(int i = 0; i < 20; i++)
            out[i] = identity[i] + (target[i] - identity[i]) * amount;
        return new ColorMatrix(out);
    }

    private static Bitmap pixels(Bitmap bitmap, ChannelOp op)
    {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for(int i = 0; i < px.length; i++)
        {
            int c = px[i];
            int r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
            // The weights 77, 151 and 28 sum to 256, so >> 8 divides by 256 and white gives p =
            // 255.
            int p = (r * 77 + g * 151 + b * 28) >> 8;
            px[i] = c & 0xff000000 | clamp(op.map(r, p)) << 16 | clamp(op.map(g, p)) << 8 | clamp(op.map(b, p));
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static Bitmap convolve(Bitmap bitmap, float[] kernel)
    {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h];
        int[] px = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        for(int y = 0; y < h; y++)
            for(int x = 0; x < w; x++)
            {
                float r = 0, g = 0, b = 0;
                for(int k = 0; k < 9; k++)
                {
                    // k walks the window row by row: k / 3 - 1 is the row offset and k % 3 - 1 the
                    // column offset, so 0 is up-left and 4 the centre. Clamping repeats the edge
                    // pixels at the border.
                    int c = in[Math.min(h - 1, Math.max(0, y + k / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + k % 3 - 1))];
                    r += kernel[k] * (c >> 16 & 0xff);
                    g += kernel[k] * (c >> 8 & 0xff);
                    b += kernel[k] * (c & 0xff);
                }
                px[y * w + x] = in[y * w + x] & 0xff000000 | clamp((int)r) << 16 | clamp((int)g) << 8 | clamp((int)b);
            }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static Bitmap sobel(Bitmap bitmap, float s)
    {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h];
        int[] px = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        int[] luma = new int[w * h];
        for(int i = 0; i < in.length; i++)
            luma[i] = ((in[i] >> 16 & 0xff) * 77 + (in[i] >> 8 & 0xff) * 151 + (in[i] & 0xff) * 28) >> 8;
        for(int y = 0; y < h; y++)
            for(int x = 0; x < w; x++)
            {
                int x0 = Math.max(0, x - 1), x1 = Math.min(w - 1, x + 1), y0 = Math.max(0, y - 1), y1 = Math.min(h - 1, y + 1);
                // gx is the right column minus the left, weighted 1, 2, 1, and gy is the bottom
                // row minus the top. A sharp black-to-white vertical edge gives gx = 4 * 255 =
                // 1020.
                int gx = luma[y0 * w + x1] + 2 * luma[y * w + x1] + luma[y1 * w + x1] - luma[y0 * w + x0] - 2 * luma[y * w + x0] - luma[y1 * w + x0];
                int gy = luma[y1 * w + x0] + 2 * luma[y1 * w + x] + luma[y1 * w + x1] - luma[y0 * w + x0] - 2 * luma[y0 * w + x] - luma[y0 * w + x1];
                // The magnitude is multiplied by 0.5 to 2.0. At 0.6 the factor is 1.4, so 100
                // gives 140, while flat areas stay 0, black.
                int e = clamp((int)(Math.sqrt(gx * gx + gy * gy) * (0.5 + s * 1.5)));
                px[y * w + x] = in[y * w + x] & 0xff000000 | e << 16 | e << 8 | e;
            }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static Bitmap vignette(Bitmap bitmap, float s)
    {
        float cx = bitmap.getWidth() / 2F, cy = bitmap.getHeight() / 2F;
        Paint paint = new Paint();
        // The radius reaches the corners. The stops at 0 and 0.45 are transparent, and alpha rises
        // to s * 255 black at the corners (153 at 0.6), so the inner 45% of the radius is
        // untouched.
        paint.setShader(new RadialGradient(cx, cy, (float)Math.hypot(cx, cy),
            new int[] {0, 0, (int)(s * 255) << 24}, new float[] {0, 0.45F, 1}, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        return bitmap;
    }

    /**
     * Looks each colour up in a lookup-table image laid out as the usual square tables: n levels a
     * channel in tiles of n x n (red across a tile, green down it), one tile for each blue level,
     * tiles in rows from the top left. A 512 x 512 table has 64 levels; the placeholders have 8.
     */
    private static Bitmap lookup(Bitmap bitmap, Bitmap table, float s)
    {
        int tw = table.getWidth(), th = table.getHeight();
        // The table holds n^3 entries: 512 x 512 = 262144 = 64^3, so n = 64 and 8 tiles fit per
        // row.
        int n = (int)Math.round(Math.cbrt((double)tw * th));
        int perRow = tw / n;
        int[] lut = new int[tw * th];
        table.getPixels(lut, 0, tw, 0, 0, tw, th);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float[] in = new float[3];
        float[] sum = new float[3];
        int[] at = new int[3];
        for(int i = 0; i < px.length; i++)
        {
            int c = px[i];
            // Channels become table coordinates 0..n - 1; with n = 64, 128 maps to 128 * 63 / 255
            // ≈ 31.62.
            in[0] = (c >> 16 & 0xff) * (n - 1) / 255F;
            in[1] = (c >> 8 & 0xff) * (n - 1) / 255F;
            in[2] = (c & 0xff) * (n - 1) / 255F;
            sum[0] = sum[1] = sum[2] = 0;
            // Trilinear: the eight table entries around the colour, weighted by nearness.
            for(int corner = 0; corner < 8; corner++)
            {
                float weight = 1;
                for(int ch = 0; ch < 3; ch++)
                {
                    // Capping at n - 2 keeps low + 1 inside the table. At 255, low is n - 2 and f
                    // = 1, so the top level gets the full weight.
                    int low = Math.min((int)in[ch], n - 2);
                    float f = in[ch] - low;
                    // Bit ch of corner picks the upper or lower level for each channel, and the
                    // eight products of f or 1 - f sum to 1.
                    boolean high = (corner >> ch & 1) == 1;
                    at[ch] = high ? low + 1 : low;
                    weight *= high ? f : 1 - f;
                }
                // Blue picks the tile (row blue / perRow, column blue % perRow); green picks the
                // row inside it and red the column. With n = 64, blue 10, green 5 and red 3 read
                // row 69, column 131.
                int entry = lut[(at[2] / perRow * n + at[1]) * tw + at[2] % perRow * n + at[0]];
                sum[0] += weight * (entry >> 16 & 0xff);
                sum[1] += weight * (entry >> 8 & 0xff);
                sum[2] += weight * (entry & 0xff);
            }
            int r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
            px[i] = c & 0xff000000 | clamp((int)(r + (sum[0] - r) * s)) << 16 | clamp((int)(g + (sum[1] - g) * s)) << 8 | clamp((int)(b + (sum[2] - b) * s));
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(int v)
    {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }
}
