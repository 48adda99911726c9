/*
 * Implements the photo filters as static functions that read every pixel of the source as an ARGB
 * int, transform it, and build a new ARGB_8888 bitmap. Most filters reduce to a 4x5 colour matrix,
 * which compose builds from saturation, a hue turn, channel gains and offsets, and which matrix
 * applies. Others use a 256-entry table through lookup, a 3x3 kernel through convolve, two box
 * passes, or a per-pixel vignette. Every channel result is clamped to 0..255, so large gains or
 * offsets saturate instead of wrapping.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The photo filters of the filter screen. Each returns a new bitmap computed from the source's
 * pixels (a 4x5 colour matrix, a lookup table or a neighbourhood per pixel); the source is left as
 * it is.
 */
public class FilterEffects {

    public static Bitmap sepia(Bitmap src) {
        // The widely used sepia tone matrix: each output channel is a weighted sum of the input
        // red, green and blue, and alpha passes through.
        return matrix(src, new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
    }

    /** level in percent: -100 is gray, 0 leaves the colours, 100 doubles their saturation. */
    public static Bitmap saturate(Bitmap src, int level) {
        // e.g. level -50 gives saturation 0.5, halfway to gray.
        return matrix(src, compose(1 + level / 100f, 0, 1, 1, 1, 0, 0, 0));
    }

    /** level in percent: stretches every channel away from mid-gray by 1 + level/100. */
    public static Bitmap contrast(Bitmap src, int level) {
        // The offset keeps 128 fixed: level 50 gives s = 1.5 and t = -64, so 128 stays 128 and 200
        // becomes 236.
        float s = 1 + level / 100f, t = 128 * (1 - s);
        return matrix(src, compose(1, 0, s, s, s, t, t, t));
    }

    public static Bitmap sharpen(Bitmap src) {
        // The kernel weights sum to 1, so flat areas are unchanged; a centre of 100 with four
        // neighbours of 80 becomes 500 - 320 = 180.
        return convolve(src, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
    }

    /** Box blur of the given radius, run once across and once down. */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        // Horizontal pass over the rows, then a vertical pass over the columns of its output;
        // together they give a square box average.
        p = boxPass(boxPass(p, w, h, radius, 1, w), w, h, radius, w, 1);
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    /** gamma = level / 10; values above 1 lighten the mid-tones. */
    public static Bitmap gama(Bitmap src, int level) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // The exponent is 10/level: level 20 gives 0.5, so input 64 maps to round(255 *
            // sqrt(64/255)) = 128.
            table[i] = (int) Math.round(255 * Math.pow(i / 255.0, 10.0 / level));
        }
        return lookup(src, table);
    }

    /** Keeps levels values per channel. */
    public static Bitmap posterize(Bitmap src, int levels) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Snaps to the nearest of the level steps: with 4 levels, 100 goes to step round(1.18)
            // = 1, then to 85.
            table[i] = Math.round(Math.round(i * (levels - 1) / 255f) * 255f / (levels - 1));
        }
        return lookup(src, table);
    }

    public static Bitmap invert(Bitmap src) {
        // Each channel becomes 255 minus itself; alpha is unchanged.
        return matrix(src, new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
    }

    /** Makes the photo level percent transparent. */
    public static Bitmap alpha(Bitmap src, int level) {
        // Only the alpha row changes: level 50 multiplies alpha by 0.5, and level 100 makes it 0.
        return matrix(src, new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 - level / 100f, 0});
    }

    /** Adds level to every channel. */
    public static Bitmap brighten(Bitmap src, int level) {
        // The offset is on the 0..255 scale and matrix clamps the result, so 250 at level 20 gives
        // 255; a negative level darkens.
        return matrix(src, compose(1, 0, 1, 1, 1, level, level, level));
    }

    public static Bitmap boostRed(Bitmap src) {
        // Red gain 1.5: 100 becomes 150, and 200 caps at 255.
        return matrix(src, compose(1, 0, 1.5f, 1, 1, 0, 0, 0));
    }

    /** A mild all-round lift: more saturation and contrast. */
    public static Bitmap adjust(Bitmap src) {
        // The -13 offset recentres the 1.1 gain, since 128 * 1.1 - 13 is about 128, so mid-gray
        // holds while saturation rises by 1.3.
        return matrix(src, compose(1.3f, 0, 1.1f, 1.1f, 1.1f, -13, -13, -13));
    }

    /** Adds r, g and b to the red, green and blue channels. */
    public static Bitmap tint(Bitmap src, int r, int g, int b) {
        return matrix(src, compose(1, 0, 1, 1, 1, r, g, b));
    }

    /** Exposure in tenths of a stop: every channel is multiplied by 2^(level/10). */
    public static Bitmap expose(Bitmap src, int level) {
        // Level 10 gives 2 and level -10 gives 0.5; e.g. 100 at level 10 becomes 200.
        float s = (float) Math.pow(2, level / 10.0);
        return matrix(src, compose(1, 0, s, s, s, 0, 0, 0));
    }

    /** Saturated, contrasty colours with dark corners. */
    public static Bitmap lomo(Bitmap src) {
        // Colour pass first; the vignette then darkens its output.
        Bitmap b = matrix(src, compose(1.4f, 0, 1.25f, 1.25f, 1.25f, -32, -32, -32));
        int w = b.getWidth(), h = b.getHeight();
        int[] p = pixels(b);
        // max is the squared distance from the centre to a corner.
        float cx = w / 2f, cy = h / 2f, max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Falls from 1 at the centre to 0.3 at the corners; halfway out along a diagonal
                // it is 1 - 0.7 * 0.25 = 0.825.
                float f = 1 - 0.7f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                int c = p[y * w + x];
                // Alpha is copied; each colour channel is scaled by f and clamped.
                p[y * w + x] = (c & 0xff000000) | clamp(((c >> 16) & 0xff) * f) << 16 | clamp(((c >> 8) & 0xff) * f) << 8 | clamp((c & 0xff) * f);
            }
        }
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap earlyBird(Bitmap src) {
        return matrix(src, compose(0.8f, 0, 1.1f, 1, 0.8f, 20, 10, 0));
    }

    public static Bitmap earlyBird2(Bitmap src) {
        return matrix(src, compose(0.6f, 5, 1, 0.95f, 0.75f, 35, 20, 10));
    }

    public static Bitmap anna1(Bitmap src) {
        return matrix(src, compose(0.9f, 0, 0.9f, 1, 1.15f, 0, 5, 20));
    }

    public static Bitmap anna2(Bitmap src) {
        return matrix(src, compose(0.9f, 0, 1.1f, 0.9f, 1.1f, 10, 0, 15));
    }

    /** Sepia blended half and half with the original colours. */
    public static Bitmap sepia2(Bitmap src) {
        // Each weight is the average of the sepia weight and the identity, e.g. (0.393 + 1) / 2
        // for red from red.
        return matrix(src, new float[]{0.696f, 0.385f, 0.094f, 0, 0, 0.174f, 0.843f, 0.084f, 0, 0, 0.136f, 0.267f, 0.565f, 0, 0, 0, 0, 0, 1, 0});
    }

    public static Bitmap bluegreen(Bitmap src) {
        return matrix(src, compose(1, 0, 0.5f, 1.1f, 1.2f, 0, 10, 20));
    }

    public static Bitmap pop1(Bitmap src) {
        // Saturation only, 1.8 times.
        return matrix(src, compose(1.8f, 0, 1, 1, 1, 0, 0, 0));
    }

    public static Bitmap pop2(Bitmap src) {
        // Gain 1.3 with offset -38 keeps mid-gray near 128, since 128 * 1.3 - 38 is about 128.
        return matrix(src, compose(1.5f, 0, 1.3f, 1.3f, 1.3f, -38, -38, -38));
    }

    /** Gray levels shown in reds. */
    public static Bitmap redScale(Bitmap src) {
        // Saturation 0 first makes a gray level, then unequal gains tint it: gray 100 becomes red
        // 140, green 50, blue 40.
        return matrix(src, compose(0, 0, 1.2f, 0.5f, 0.4f, 20, 0, 0));
    }

    /** Luminance gray. */
    public static Bitmap gray(Bitmap src) {
        // ColorMatrix.setSaturation(0) weights the channels by luminance; gains of 1 and offsets
        // of 0 leave that gray as it is.
        return matrix(src, compose(0, 0, 1, 1, 1, 0, 0, 0));
    }

    public static Bitmap toster(Bitmap src) {
        // Hue turned -10 degrees, then warm gains and offsets; blue also loses 10 after its 0.8
        // gain.
        return matrix(src, compose(1.1f, -10, 1.2f, 1, 0.8f, 25, 5, -10));
    }

    /** DX filters: saturation, hue turn in degrees, red/green/blue gains and offsets, one row each. */
    private static final float[][] DX = {
            {0, 0, 1, 0.9f, 0.7f, 20, 10, 0}, {0, 0, 0.7f, 0.9f, 1.1f, 0, 10, 30}, {1.4f, 0, 1, 1, 1, 0, 0, 0},
            {1, 30, 1, 1, 1, 0, 0, 0}, {1, 60, 1, 1, 1, 0, 0, 0}, {1, 90, 1, 1, 1, 0, 0, 0},
            {1, 120, 1, 1, 1, 0, 0, 0}, {1, 150, 1, 1, 1, 0, 0, 0}, {1, 180, 1, 1, 1, 0, 0, 0},
            {1, -30, 1, 1, 1, 0, 0, 0}, {1, -60, 1, 1, 1, 0, 0, 0}, {1, -90, 1, 1, 1, 0, 0, 0},
            {1, -120, 1, 1, 1, 0, 0, 0}, {1, -150, 1, 1, 1, 0, 0, 0}, {0.5f, 0, 1.1f, 1, 0.9f, 15, 10, 0},
            {0.5f, 0, 0.9f, 1, 1.1f, 0, 10, 15}, {1.2f, 15, 1.1f, 1, 1, 0, 0, 0}, {1.2f, -15, 1, 1, 1.1f, 0, 0, 0},
            {0.8f, 0, 1.2f, 1.1f, 0.9f, -10, -10, -10}, {1, 0, 1.3f, 1, 1, 0, 0, 0}, {1, 0, 1, 1.3f, 1, 0, 0, 0},
            {1, 0, 1, 1, 1.3f, 0, 0, 0}, {1, 0, 1.3f, 1.3f, 1, 0, 0, 0}, {1, 0, 1, 1.3f, 1.3f, 0, 0, 0},
            {1, 0, 1.3f, 1, 1.3f, 0, 0, 0}, {0.3f, 45, 1, 1, 1, 20, 0, 20}, {0.3f, -45, 1, 1, 1, 0, 20, 0},
            {1.6f, 10, 0.9f, 0.9f, 0.9f, 25, 25, 25}, {0, 0, 1.2f, 1.2f, 1.2f, -30, -30, -30}, {0, 0, 0.8f, 0.8f, 0.8f, 40, 40, 40},
            {1, 0, 0.8f, 0.8f, 0.8f, 0, 0, 0}, {1, 0, 1, 0.8f, 0.6f, 30, 20, 0}, {1, 0, 0.6f, 0.8f, 1, 0, 20, 30},
            {1.5f, 75, 1, 1, 1, 0, 0, 0}, {0.7f, -75, 1, 1, 1, 0, 0, 0}, {1.1f, 0, 1, 0.7f, 1, 0, 0, 0},
            {1.1f, 0, 0.7f, 1, 1, 0, 0, 0}, {1.1f, 0, 1, 1, 0.7f, 0, 0, 0}, {2, 0, 1.1f, 1.1f, 1.1f, -20, -20, -20}};

    private static Bitmap dx(Bitmap src, int n) {
        // n is 1-based: dxEffect1 reads row 0 and dxEffect39 reads the last row; an n outside
        // 1..39 throws ArrayIndexOutOfBoundsException.
        float[] d = DX[n - 1];
        // e.g. row 4 is saturation 1 and hue 30 with no gain or offset, which is a pure 30-degree
        // hue turn.
        return matrix(src, compose(d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7]));
    }

    /**
     * The DX entry points differ only in their row number.
     */
    public static Bitmap dxEffect1(Bitmap src) { return dx(src, 1); }
    public static Bitmap dxEffect2(Bitmap src) { return dx(src, 2); }
    public static Bitmap dxEffect3(Bitmap src) { return dx(src, 3); }
    public static Bitmap dxEffect4(Bitmap src) { return dx(src, 4); }
    public static Bitmap dxEffect5(Bitmap src) { return dx(src, 5); }
    public static Bitmap dxEffect6(Bitmap src) { return dx(src, 6); }
    public static Bitmap dxEffect7(Bitmap src) { return dx(src, 7); }
    public static Bitmap dxEffect8(Bitmap src) { return dx(src, 8); }
    public static Bitmap dxEffect9(Bitmap src) { return dx(src, 9); }
    public static Bitmap dxEffect10(Bitmap src) { return dx(src, 10); }
    public static Bitmap dxEffect11(Bitmap src) { return dx(src, 11); }
    public static Bitmap dxEffect12(Bitmap src) { return dx(src, 12); }
    public static Bitmap dxEffect13(Bitmap src) { return dx(src, 13); }
    public static Bitmap dxEffect14(Bitmap src) { return dx(src, 14); }
    public static Bitmap dxEffect15(Bitmap src) { return dx(src, 15); }
    public static Bitmap dxEffect16(Bitmap src) { return dx(src, 16); }
    public static Bitmap dxEffect17(Bitmap src) { return dx(src, 17); }
    public static Bitmap dxEffect18(Bitmap src) { return dx(src, 18); }
    public static Bitmap dxEffect19(Bitmap src) { return dx(src, 19); }
    public static Bitmap dxEffect20(Bitmap src) { return dx(src, 20); }
    public static Bitmap dxEffect21(Bitmap src) { return dx(src, 21); }
    public static Bitmap dxEffect22(Bitmap src) { return dx(src, 22); }
    public static Bitmap dxEffect23(Bitmap src) { return dx(src, 23); }
    public static Bitmap dxEffect24(Bitmap src) { return dx(src, 24); }
    public static Bitmap dxEffect25(Bitmap src) { return dx(src, 25); }
    public static Bitmap dxEffect26(Bitmap src) { return dx(src, 26); }
    public static Bitmap dxEffect27(Bitmap src) { return dx(src, 27); }
    public static Bitmap dxEffect28(Bitmap src) { return dx(src, 28); }
    public static Bitmap dxEffect29(Bitmap src) { return dx(src, 29); }
    public static Bitmap dxEffect30(Bitmap src) { return dx(src, 30); }
    public static Bitmap dxEffect31(Bitmap src) { return dx(src, 31); }
    public static Bitmap dxEffect32(Bitmap src) { return dx(src, 32); }
    public static Bitmap dxEffect33(Bitmap src) { return dx(src, 33); }
    public static Bitmap dxEffect34(Bitmap src) { return dx(src, 34); }
    public static Bitmap dxEffect35(Bitmap src) { return dx(src, 35); }
    public static Bitmap dxEffect36(Bitmap src) { return dx(src, 36); }
    public static Bitmap dxEffect37(Bitmap src) { return dx(src, 37); }
    public static Bitmap dxEffect38(Bitmap src) { return dx(src, 38); }
    public static Bitmap dxEffect39(Bitmap src) { return dx(src, 39); }

    /**
     * Saturation, then a hue turn about the gray axis, then per-channel gains, then offsets added
     * to red, green and blue.
     */
    private static float[] compose(float saturation, float hue, float rs, float gs, float bs, float ro, float go, float bo) {
        // Starts as the identity; each postConcat applies the next stage after the earlier ones.
        ColorMatrix m = new ColorMatrix();
        // Saturation 0 gives luminance gray, 1 leaves the colour as it is, and values above 1
        // exaggerate it.
        m.setSaturation(saturation);
        float c = (float) Math.cos(Math.toRadians(hue)), s = (float) Math.sin(Math.toRadians(hue));
        // Standard hue-rotation matrix about the gray axis, built on the luminance weights 0.213,
        // 0.715 and 0.072; at hue 0 (c = 1, s = 0) it reduces to the identity.
        m.postConcat(new ColorMatrix(new float[]{
                0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0, 0,
                0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0, 0,
                0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0, 0,
                0, 0, 0, 1, 0}));
        // Gains sit on the diagonal and offsets in the fifth column; e.g. gain 1.2 with offset 20
        // maps 100 to 140.
        m.postConcat(new ColorMatrix(new float[]{rs, 0, 0, 0, ro, 0, gs, 0, 0, go, 0, 0, bs, 0, bo, 0, 0, 0, 1, 0}));
        return m.getArray();
    }

    private static int[] pixels(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        // One int per pixel, row-major with stride w.
        int[] p = new int[w * h];
        // Colour values come back as non-premultiplied ARGB.
        src.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    private static int clamp(float v) {
        // Rounds to the nearest int inside the range; e.g. -3 gives 0, 300 gives 255, and 127.6
        // gives 128.
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    /** Applies a ColorMatrix array (4 rows of r, g, b, a, offset) to every pixel. */
    private static Bitmap matrix(Bitmap src, float[] m) {
        int[] p = pixels(src);
        for (int i = 0; i < p.length; i++) {
            // Unsigned shift for alpha, so 255 stays positive.
            int a = p[i] >>> 24, r = (p[i] >> 16) & 0xff, g = (p[i] >> 8) & 0xff, b = p[i] & 0xff;
            // Android ColorMatrix layout: indices 15..19 make alpha, and the first three rows make
            // red, green and blue; each row is four weights and then an offset on the 0..255
            // scale.
            p[i] = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) << 24
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
        return Bitmap.createBitmap(p, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Maps red, green and blue through one table; alpha stays. */
    private static Bitmap lookup(Bitmap src, int[] t) {
        int[] p = pixels(src);
        for (int i = 0; i < p.length; i++) {
            // The mask keeps alpha; each colour byte indexes the same table.
            p[i] = (p[i] & 0xff000000) | t[(p[i] >> 16) & 0xff] << 16 | t[(p[i] >> 8) & 0xff] << 8 | t[p[i] & 0xff];
        }
        return Bitmap.createBitmap(p, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** 3x3 kernel over red, green and blue; edge pixels reuse the nearest row or column. */
    private static Bitmap convolve(Bitmap src, float[] k) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), out = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int j = -1; j <= 1; j++) {
                    for (int i = -1; i <= 1; i++) {
                        // Out-of-bounds neighbours clamp to the edge row and column; e.g. at x 0
                        // the left neighbour is the pixel at x 0 itself.
                        int c = p[Math.min(h - 1, Math.max(0, y + j)) * w + Math.min(w - 1, Math.max(0, x + i))];
                        // The kernel is row-major: j picks the row and i the column.
                        float f = k[(j + 1) * 3 + i + 1];
                        r += f * ((c >> 16) & 0xff);
                        g += f * ((c >> 8) & 0xff);
                        b += f * (c & 0xff);
                    }
                }
                // Alpha is taken from the centre pixel, not convolved.
                out[y * w + x] = (p[y * w + x] & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * One pass of a box blur over all four channels, along lines that start step apart and run
     * next pixels stride apart (1 across a row, w down a column).
     */
    private static int[] boxPass(int[] p, int w, int h, int radius, int stride, int step) {
        int[] out = new int[p.length];
        // stride 1 walks rows (h lines of w pixels), and stride w walks columns (w lines of h
        // pixels).
        int lines = stride == 1 ? h : w, len = stride == 1 ? w : h;
        for (int l = 0; l < lines; l++) {
            // Row l starts at l*w; column l starts at l.
            int base = l * step;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut at the ends and n counts what was summed, so with radius 2 the
                // first pixel averages 3 values, not 5.
                for (int j = Math.max(0, i - radius); j <= Math.min(len - 1, i + radius); j++, n++) {
                    int c = p[base + j * stride];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // Integer division truncates, e.g. 10 / 3 gives 3; with radius 0 each pixel
                // averages only itself.
                out[base + i * stride] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }
}
