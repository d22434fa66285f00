package COKH

import android.animation.ValueAnimator
import bar.BarItem
import me.ibrahimsn.lib.SmoothBottomBar
import tab.TabField
import tab.TabHolder

/**
 * Shared update listener. [type] picks the work:
 * 0 moves an indicator drawable, 1 updates a field of a tab holder,
 * anything else updates a bottom bar item and redraws the bar.
 */
class AnimationUpdateListener(
  @JvmField val target: Any,
  @JvmField val argument: Any,
  @JvmField val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

  /**
   * The item becomes target and the bar argument; type 2 falls to the else branch.
   */
  constructor(bar: SmoothBottomBar, item: BarItem) : this(item, bar, 2)

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    when (type) {
      0 -> {
        // Type 0 needs a float animator; other types cast to Int and throw on floats.
        val ratio = valueAnimator.animatedValue as Float
        val indicatorDrawable = target as IndicatorDrawable
        indicatorDrawable.updatePosition(ratio, argument as IndicatorAnimationData)
        indicatorDrawable.updateShape(ratio, argument as IndicatorAnimationData, false)
        indicatorDrawable.invalidateSelf()
      }
      1 -> {
        val holder = target as TabHolder
        val field = argument as TabField
        val value = valueAnimator.animatedValue as Int

        // Ordinals past 2 change no field, but the listener is still called with the state.
        when (field.ordinal) {
          0 -> holder.state.first = value
          1 -> holder.state.second = value
          2 -> holder.state.third = value
        }
        holder.listener?.onChanged(holder.state)
      }
      else -> {
        val value = valueAnimator.animatedValue as Int

        (target as BarItem).animatedValue = value

        (argument as SmoothBottomBar).invalidate()
      }
    }
  }
}
