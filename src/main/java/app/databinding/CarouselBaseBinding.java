/*
 * Abstract holder for a screen with a ViewPager2 pager, its TabLayout, a logo image, a signup
 * button and a login text. A concrete subclass finds these views and passes them to the
 * constructor, which stores them as public final fields that callers use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CarouselBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ViewPager2 carouselPager;
    @androidx.annotation.NonNull
    public final TabLayout carouselTabs;
    @androidx.annotation.NonNull
    public final TextView loginText;
    @androidx.annotation.NonNull
    public final Button signupButton;
    @androidx.annotation.NonNull
    public final ImageView titleLogo;

    /**
     * Arguments arrive in alphabetical field order, not layout slot order, so each subclass must
     * cast every slot to the matching parameter.
     */
    protected CarouselBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager2 carouselPager
        , TabLayout carouselTabs
        , TextView loginText
        , Button signupButton
        , ImageView titleLogo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.carouselPager = carouselPager;
        this.carouselTabs = carouselTabs;
        this.loginText = loginText;
        this.signupButton = signupButton;
        this.titleLogo = titleLogo;
    }

}
