/*
 * Color space with two variants chosen by type: type 0 converts between CIE Lab and XYZ relative
 * to Utils.WHITE_POINT, and any other type passes components through, clamped to [-2, 2].
 * getMinValue and getMaxValue report the per-component range that each variant clamps to. toXy and
 * toZ turn the three components into XYZ, and toXy packs x and y as float bits into one long.
 * xyzaToColor goes the other way and hands the clamped components plus alpha to BuildersKt2.pack.
 */
package app.core;

public final class LabColorSpace extends ColorSpace {

    // 0 selects the Lab variant, any other value the variant clamped to [-2, 2]
    public final int type;

    public LabColorSpace(int id, int type, long model, String name) {
        super(name, id, model);
        this.type = type;
    }

    @Override
    public final float getMaxValue(int i) {
        // For Lab, component 0 (L) tops out at 100 and the a and b components at 128; the other
        // variant allows 2 for every component.
        switch (this.type) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int i) {
        // For Lab, L bottoms out at 0 and a and b at -128; the other variant allows -2 for every
        // component.
        switch (this.type) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long toXy(float f, float f2, float f3) {
        switch (this.type) {
            case 0:
                // L is clamped to [0, 100] and a to [-128, 128]; the third argument is not read
                // because x and y depend only on L and a.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                // f4 is the scaled lightness, and a shifts it to get f5. Worked example: L=50 and
                // a=0 give f4 = 66/116 ≈ 0.569, which is above the threshold, so y ≈ 0.569³ ≈
                // 0.184 times the white point's y.
                float f4 = (f + 16.0f) / 116.0f;
                float f5 = ((f2 > 128.0f ? 128.0f : f2) * 0.002f) + f4;
                // Above the threshold the value is cubed; below it a linear segment keeps the
                // mapping continuous near zero, as the Lab definition requires.
                float f6 = f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f;
                float f7 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
                float[] vector = Utils.WHITE_POINT;
                float x = f6 * vector[0];
                float y = f7 * vector[1];
                long xBits = Float.floatToRawIntBits(x);
                // x goes in the high 32 bits and y in the low 32; masking y's bits with 0xFFFFFFFF
                // stops a negative y from sign-extending over x.
                return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
            default:
                // In the non-Lab variant, x and y are the first two components themselves, clamped
                // to [-2, 2] and packed the same way (x high, y low).
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                float f8 = f2 > 2.0f ? 2.0f : f2;
                return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f8)) & 4294967295L);
        }
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        switch (this.type) {
            case 0:
                // Z depends only on L and b, so the second argument is not read here; L is clamped
                // to [0, 100] and b to [-128, 128].
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                // fz = fy - b/200. For example, L=50 and b=0 give fz ≈ 0.569, so Z ≈ 0.184 times
                // the white point's z.
                float f4 = ((f + 16.0f) / 116.0f) - ((f3 > 128.0f ? 128.0f : f3) * 0.005f);
                return (f4 > 0.20689656f ? f4 * f4 * f4 : 0.12841855f * (f4 - 0.13793103f)) * Utils.WHITE_POINT[2];
            default:
                // The non-Lab variant returns the third component, clamped to [-2, 2], as z.
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                return f3 > 2.0f ? 2.0f : f3;
        }
    }

    @Override
    public final long xyzaToColor(float f, float f2, float f3, float f4, ColorSpace colorSpace) {
        float f5;
        float f6;
        switch (this.type) {
            case 0:
                float[] vector = Utils.WHITE_POINT;
                // Each axis is divided by the white point and then passed through a cube root, or
                // through the linear segment when the ratio is small.
                float f7 = f / vector[0];
                float f8 = f2 / vector[1];
                float f9 = f3 / vector[2];
                if (f7 > 0.008856452f) {
                    f5 = (float) Math.cbrt(f7);
                } else {
                    f5 = (f7 * 7.787037f) + 0.13793103f;
                }
                if (f8 > 0.008856452f) {
                    f6 = (float) Math.cbrt(f8);
                } else {
                    f6 = (f8 * 7.787037f) + 0.13793103f;
                }
                if (f9 > 0.008856452f) {
                    f9 = (float) Math.cbrt(f9);
                } else {
                    f9 = (f9 * 7.787037f) + 0.13793103f;
                }
                // L = 116·fy − 16, a = 500·(fx − fy) and b = 200·(fy − fz). For example, an XYZ
                // equal to the white point gives fx = fy = fz = 1, so L=100, a=0 and b=0.
                float f10 = (f6 * 116.0f) - 16.0f;
                float f11 = 500.0f * (f5 - f6);
                float f12 = 200.0f * (f6 - f9);
                // Results are clamped to the same ranges that getMinValue and getMaxValue report,
                // so float rounding cannot produce an out-of-range component.
                if (f10 < 0.0f) {
                    f10 = 0.0f;
                }
                if (f10 > 100.0f) {
                    f10 = 100.0f;
                }
                if (f11 < -128.0f) {
                    f11 = -128.0f;
                }
                if (f11 > 128.0f) {
                    f11 = 128.0f;
                }
                if (f12 < -128.0f) {
                    f12 = -128.0f;
                }
                if (f12 > 128.0f) {
                    f12 = 128.0f;
                }
                // Alpha f4 is passed through unchanged.
                return BuildersKt2.pack(f10, f11, f12, f4, colorSpace);
            default:
                // In the non-Lab variant, each of the three components is clamped to [-2, 2] and
                // packed with alpha unchanged.
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                return BuildersKt2.pack(f, f2, f3, f4, colorSpace);
        }
    }
}
