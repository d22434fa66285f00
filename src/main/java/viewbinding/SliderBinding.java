/*
 * Holds an image slider, three check boxes, two image buttons and a SpinKitView supplied by the
 * caller. It inflates nothing and keeps no root.
 */
package viewbinding;

import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

public final class SliderBinding {

    public final SliderView bannerSlider;
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final CheckBox checkBoxThird;
    public final ImageButton imageButtonFirst;
    public final SpinKitView loadingView;
    public final ImageButton imageButtonSecond;

    /**
     * rootView is accepted but dropped. The loading view sits between the two image buttons in
     * both the parameter list and the field list, so the buttons are not adjacent arguments.
     */
    public SliderBinding(ConstraintLayout rootView,
                          SliderView bannerSlider,
                          CheckBox checkBoxFirst,
                          CheckBox checkBoxSecond,
                          CheckBox checkBoxThird,
                          ImageButton imageButtonFirst,
                          SpinKitView loadingView,
                          ImageButton imageButtonSecond) {
        this.bannerSlider = bannerSlider;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.imageButtonFirst = imageButtonFirst;
        this.loadingView = loadingView;
        this.imageButtonSecond = imageButtonSecond;
    }


}
