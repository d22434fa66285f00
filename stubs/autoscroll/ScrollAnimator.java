package autoscroll;

/**
 * Stand-in for the private ClampedScroller of androidx.core's AutoScrollHelper: a ramp that rises
 * to 0.5 while scrolling and falls back to 0 after stopTime.
 */
public class ScrollAnimator {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocityY;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        float down = clamp((currentTime - stopTime) / (float) rampDownDuration);
        return (1f - stopValue) + stopValue * down;
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
