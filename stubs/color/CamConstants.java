package color;

/**
 * Stand-in for androidx.core's package-private CamUtils (not in this build's core 1.5.0): the D65
 * white point, the XYZ-to-CAM16 RGB matrix and the luminance of an L* 50 background.
 */
public final class CamConstants {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] camMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private CamConstants() {
    }

    /** Y of CIE L* = 50: 100 * ((50 + 16) / 116)^3. */
    public static float backgroundY() {
        double f = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * f * f * f);
    }
}
