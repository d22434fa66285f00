/*
 * Holds the parameters of a color appearance model's viewing conditions, computed once in the
 * static block from the shared white point, conversion matrix and background luminance, and
 * exposed as DEFAULT.
 */
package app.core;

import color.CamConstants;

public final class ViewingConditions {
  public static final ViewingConditions DEFAULT;

  public final float aw;
  public final float n;
  public final float nbb;
  public final float ncb;
  public final float c;
  public final float fc;
  public final float[] rgbD;
  public final float fl;
  public final float flRoot;
  public final float z;

  // Precomputes the default viewing conditions from the shared white point and background luminance.
  static {
    float[] whitePoint = CamConstants.whitePoint;
    // 63.66197723675813 is 200 / pi.
    float adaptingLuminance = (float) (CamConstants.backgroundY() * 63.66197723675813 / 100.0);
    float[][] matrix = CamConstants.camMatrix;
    // rW, gW and bW are the white point multiplied by the matrix rows, giving the white's response
    // in the model's RGB space.
    float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
    float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
    float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
    // The surround is fixed at 1.0, which is at least 0.9, so c is always 0.69.
    float c = 1.0f >= 0.9 ? 0.69f : 0.655f;
    float d = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
    // The degree of adaptation d is clamped to the range 0 to 1.
    if (d > 1.0) {
      d = 1.0f;
    } else if (d < 0.0) {
      d = 0.0f;
    }
    float[] rgbD = new float[3];
    // Each channel blends full adaptation (100 over the white's channel) with none (1) by d; with
    // d = 1 and rW = 95 the factor is about 1.053.
    rgbD[0] = d * (100.0f / rW) + 1.0f - d;
    rgbD[1] = d * (100.0f / gW) + 1.0f - d;
    rgbD[2] = d * (100.0f / bW) + 1.0f - d;
    // With adapting luminance 0, k is 1, k4F is 0, and fl reduces to 0.
    float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
    float k4 = k * k * k * k;
    float k4F = 1.0f - k4;
    float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
    float n = CamConstants.backgroundY() / whitePoint[1];
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb = 0.725f / (float) Math.pow(n, 0.2);
    // ncb equals nbb, and nbb also reaches the constructor's nbb argument through ajC.
    float ncb = nbb;
    float[] rgbW = {rW, gW, bW};
    float[] rgbAFactors = new float[3];
    for (int i = 0; i < 3; i++) {
      float rgbDPow = (float) Math.pow(rgbD[i] * fl * rgbW[i] / 100.0, 0.42);
      rgbAFactors[i] = 400.0f * rgbDPow / (rgbDPow + 27.13f);
    }
    float ajC = nbb;
    // aw, the white's achromatic response, weights the adapted red, green and blue responses 2 : 1
    // : 0.05 and scales the sum by nbb.
    float aw = (2f * rgbAFactors[0] + rgbAFactors[1] + 0.05f * rgbAFactors[2]) * nbb;

    // flRoot is fl raised to 0.25 and fc is fixed at 1.0.
    DEFAULT = new ViewingConditions(n, aw, ajC, ncb, c, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }

  public ViewingConditions(
      float n,
      float aw,
      float nbb,
      float ncb,
      float c,
      float fc,
      float[] rgbD,
      float fl,
      float flRoot,
      float z) {
    this.n = n;
    this.aw = aw;
    this.nbb = nbb;
    this.ncb = ncb;
    this.c = c;
    this.fc = fc;
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }
}
