package app.device;

import com.zenroza.professional.R;

/**
 * The attribute arrays the custom views in ui/component pass to obtainStyledAttributes. Each view
 * reads its TypedArray by index, so each array lists its attributes (declared in
 * res/values/attrs_ui.xml) in that index order, which is also ascending id order as
 * obtainStyledAttributes requires.
 */
public final class AppStyleables {

    private AppStyleables() {
    }

    /** 0 first button text, 1 description, 2 image, 3 second button text, 4 unread, 5 title. */
    public static final int[] ImageTextButtonLayout = {
            R.attr.itbl_buttonText, R.attr.itbl_description, R.attr.itbl_image,
            R.attr.itbl_secondButtonText, R.attr.itbl_textStyle, R.attr.itbl_title
    };

    /**
     * 0 max length, 1 input type, 2 font, 3 hint, 4 edit text id, 5 error view id, 6 label,
     * 7 password toggle.
     */
    public static final int[] CustomTextInputLayout = {
            R.attr.ctil_maxLength, R.attr.ctil_inputType, R.attr.ctil_font, R.attr.ctil_hint,
            R.attr.ctil_editTextId, R.attr.ctil_errorViewId, R.attr.ctil_label,
            R.attr.ctil_passwordToggle
    };

    /** 0 hint, 1 auto-complete view id, 2 text input layout id, 3 helper text. */
    public static final int[] CustomDropdownInputLayout = {
            R.attr.cdil_hint, R.attr.cdil_autoCompleteViewId, R.attr.cdil_textInputLayoutId,
            R.attr.cdil_helperText
    };

    /** 0 scroll to the end once inflated. */
    public static final int[] CustomScrollView = {
            R.attr.csv_scrollToEnd
    };

    /** 0 unread, 1 button text. */
    public static final int[] CustomProgressButton = {
            R.attr.cpb_enabled, R.attr.cpb_text
    };

    /** 0 icon, 1 text. */
    public static final int[] ManageNavButton = {
            R.attr.mnb_icon, R.attr.mnb_text
    };

    /**
     * 0 icon colour, 1 bottom-end radius, 2 bottom-start radius, 3 arrow image, 4-7 padding bottom,
     * end, start, top, 8 title, 9 subtitle, 10 subtitle font, 11 text start margin, 12 top-start
     * radius, 13 top-end radius.
     */
    public static final int[] CustomCardView = {
            R.attr.ccv_iconColor, R.attr.ccv_radiusBottomEnd, R.attr.ccv_radiusBottomStart,
            R.attr.ccv_src, R.attr.ccv_paddingBottom, R.attr.ccv_paddingEnd,
            R.attr.ccv_paddingStart, R.attr.ccv_paddingTop, R.attr.ccv_title,
            R.attr.ccv_subtitle, R.attr.ccv_subtitleFont, R.attr.ccv_textMarginStart,
            R.attr.ccv_radiusTopStart, R.attr.ccv_radiusTopEnd
    };

    /** 0 bottom radius, 1 font, 2 text size, 3 top radius, 4 text. */
    public static final int[] CustomButtonCardView = {
            R.attr.cbcv_radiusBottom, R.attr.cbcv_font, R.attr.cbcv_textSize,
            R.attr.cbcv_radiusTop, R.attr.cbcv_text
    };

    /** 0 icon, 1 text. */
    public static final int[] CustomIconButtonCardView = {
            R.attr.cibcv_icon, R.attr.cibcv_text
    };
}
