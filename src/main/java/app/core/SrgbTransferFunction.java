/*
 * Converts doubles between linear light and sRGB gamma encoding, picked by variant, and keeps the
 * sign of negative inputs. The other interface methods do no conversion. create pairs its input
 * with EmptyValue.INSTANCE, applyAsFloat returns its input, and onFailure only checks that the
 * error is non-null.
 */
package app.core;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import kotlin.Pair;

/**
 * variant selects the transfer function in transfer; other methods ignore it.
 */
public final class SrgbTransferFunction implements DoubleFunction, FloatFunction, PairFactory, OnFailureListener, PassThrough {
    public final int variant;

    public SrgbTransferFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Pair create(InputValue value) {
        return new Pair(value, EmptyValue.INSTANCE);
    }

    @Override
    public float applyAsFloat(float value) {
        return value;
    }

    @Override
    public double transfer(double value) {
        switch(this.variant) {
            case 0: {
                // sRGB encoding: linear to gamma-compressed
                double magnitude;
                // Both curves work on the magnitude, and copySign puts the original sign back, so
                // -0.5 encodes to about -0.7354.
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }

                double divisor;
                // Above the threshold, 0.5 gives 0.5^(1/2.4) ≈ 0.7492, then 0.7492 - 0.05213 ≈
                // 0.6971, then divided by 0.9479 ≈ 0.7354. Below it, the magnitude is divided by
                // 0.0774, so 0.001 becomes 0.01292.
                if (magnitude >= 0.0031308049535603718) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(magnitude / divisor, value);
            }
            case 1: {
                // sRGB decoding: gamma-compressed to linear
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }

                // Decoding inverts the encoding, so 0.7354 returns to about 0.5. Below 0.04045 the
                // curve is linear, and 0.02 becomes 0.02 × 0.0774 ≈ 0.001548.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4) : magnitude * 0.07739938080495357, value);
            }
            default:
                return value;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // All variants, including 6 and 7, do the same thing: a non-null check on error.
        switch(this.variant) {
            case 6:
                Intrinsics.checkNotNullParameter(error, "it");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(error, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                return;
        }
    }
}
